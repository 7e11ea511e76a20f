/*
 * Mutable implementation of FonctionnalitesOrganisme. It holds the organisation code, four boolean
 * switches and the feature list. Values arrive through setters, the Builder or copyFrom, and
 * copyFrom gives every Fonctionnalite element its own FonctionnaliteImpl copy. applyDefaults
 * replaces a null feature list with a default list, while validateNonnull throws when the code or
 * the feature list is null. The Builder's build runs applyDefaults but not validateNonnull, so a
 * built object can still have a null code.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class FonctionnalitesOrganismeImpl extends FonctionnalitesOrganisme implements SCRATCHMutableCopyable<FonctionnalitesOrganisme> {
    /**
     * Required, but the no-argument constructor leaves it null until a setter, copyFrom or the
     * builder sets it.
     */
    @Nonnull
    String codeOrganisme;
    /**
     * Null until set; applyDefaults or validateNonnull is the point where a null list is handled.
     */
    @Nonnull
    List<Fonctionnalite> fonctionnalites;
    /**
     * Plain booleans default to false, so any switch left unset reads as false.
     */
    boolean isAppEnabled;
    boolean isClicEcoleAvailable;
    boolean isClicEcoleRequired;
    boolean isNotificationEnabled;

    /**
     * Deep copy: the scalar fields are copied directly, and the feature list is rebuilt with a new
     * FonctionnaliteImpl per element.
     */
    public FonctionnalitesOrganismeImpl(FonctionnalitesOrganisme fonctionnalitesOrganisme) {
        this();
        copyFrom(fonctionnalitesOrganisme);
    }

    /**
     * Package-private empty instance, reached from outside through the Builder.
     */
    FonctionnalitesOrganismeImpl() {
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Override
    public boolean isAppEnabled() {
        return isAppEnabled;
    }

    @Override
    public boolean isClicEcoleAvailable() {
        return isClicEcoleAvailable;
    }

    @Override
    public boolean isClicEcoleRequired() {
        return isClicEcoleRequired;
    }

    @Override
    public boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    @Nonnull
    @Override
    public List<Fonctionnalite> fonctionnalites() {
        return fonctionnalites;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setIsAppEnabled(boolean isAppEnabled) {
        this.isAppEnabled = isAppEnabled;
    }

    public void setIsClicEcoleAvailable(boolean isClicEcoleAvailable) {
        this.isClicEcoleAvailable = isClicEcoleAvailable;
    }

    public void setIsClicEcoleRequired(boolean isClicEcoleRequired) {
        this.isClicEcoleRequired = isClicEcoleRequired;
    }

    public void setIsNotificationEnabled(boolean isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    public void setFonctionnalites(@Nonnull List<Fonctionnalite> fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance equals only another FonctionnalitesOrganismeImpl and
        // never another subclass with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FonctionnalitesOrganisme that = (FonctionnalitesOrganisme) o;
        // Null-safe comparison: a null code equals only a null code; the list is compared the same
        // way at the end.
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) {
            return false;
        }
        if (isAppEnabled() != that.isAppEnabled()) {
            return false;
        }
        if (isClicEcoleAvailable() != that.isClicEcoleAvailable()) {
            return false;
        }
        if (isClicEcoleRequired() != that.isClicEcoleRequired()) {
            return false;
        }
        if (isNotificationEnabled() != that.isNotificationEnabled()) {
            return false;
        }
        if (fonctionnalites() != null ? !fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() != null) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over the same six fields that equals checks, each boolean
     * counting as 1 or 0. With a null code, only isAppEnabled true and a null list, the steps give
     * 0, 1, 31, 961, 29791 and 923521.
     */
    @Override
    public int hashCode() {
        int result = codeOrganisme() != null ? codeOrganisme().hashCode() : 0;
        result = 31 * result + (isAppEnabled() ? 1 : 0);
        result = 31 * result + (isClicEcoleAvailable() ? 1 : 0);
        result = 31 * result + (isClicEcoleRequired() ? 1 : 0);
        result = 31 * result + (isNotificationEnabled() ? 1 : 0);
        result = 31 * result + (fonctionnalites() != null ? fonctionnalites().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FonctionnalitesOrganisme{codeOrganisme=" + codeOrganisme
                + ", isAppEnabled=" + isAppEnabled
                + ", isClicEcoleAvailable=" + isClicEcoleAvailable
                + ", isClicEcoleRequired=" + isClicEcoleRequired
                + ", isNotificationEnabled=" + isNotificationEnabled
                + ", fonctionnalites=" + fonctionnalites + "}";
    }

    /**
     * Reports both required fields in one exception when both are null, for example "Null nonnull
     * fields: codeOrganisme, fonctionnalites"; it returns this when both are set.
     */
    @Nonnull
    public FonctionnalitesOrganisme validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (codeOrganisme() == null) {
            nullFields.add("codeOrganisme");
        }
        if (fonctionnalites() == null) {
            nullFields.add("fonctionnalites");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Only the feature list gets a default; a null codeOrganisme is left null, so validateNonnull
     * can still fail afterwards.
     */
    public FonctionnalitesOrganismeImpl applyDefaults() {
        if (fonctionnalites() == null) {
            Map params = SCRATCHMapBuilder.builder().build();
            setFonctionnalites(new SCRATCHDefaultProviderEmptyList().provide(List.class, params));
        }
        return this;
    }

    @Nonnull
    @Override
    public FonctionnalitesOrganismeImpl newCopy() {
        return new FonctionnalitesOrganismeImpl(this);
    }

    /**
     * Returns null for a null source; otherwise a new ArrayList in the same order, with null
     * elements kept as null and each other element copied into a new FonctionnaliteImpl.
     */
    private List<Fonctionnalite> deepCopyFonctionnalites(List<Fonctionnalite> source) {
        if (source == null) {
            return null;
        }
        List<Fonctionnalite> copy = new ArrayList<>();
        for (Fonctionnalite fonctionnalite : source) {
            copy.add(fonctionnalite == null ? null : new FonctionnaliteImpl(fonctionnalite));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull FonctionnalitesOrganisme fonctionnalitesOrganisme) {
        codeOrganisme = fonctionnalitesOrganisme.codeOrganisme();
        isAppEnabled = fonctionnalitesOrganisme.isAppEnabled();
        isClicEcoleAvailable = fonctionnalitesOrganisme.isClicEcoleAvailable();
        isClicEcoleRequired = fonctionnalitesOrganisme.isClicEcoleRequired();
        isNotificationEnabled = fonctionnalitesOrganisme.isNotificationEnabled();
        // Rebuilding the list keeps later changes to the source's feature entries from affecting
        // this instance.
        fonctionnalites = deepCopyFonctionnalites(fonctionnalitesOrganisme.fonctionnalites());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FonctionnalitesOrganisme fonctionnalitesOrganisme) {
        return new Builder(fonctionnalitesOrganisme);
    }

    /**
     * The builder writes into a single instance through its setters; an unset boolean stays false.
     */
    @SCRATCHBuilderCheck("codeOrganisme")
    public static class Builder {
        private final FonctionnalitesOrganismeImpl instance;

        public Builder() {
            instance = new FonctionnalitesOrganismeImpl();
        }

        /**
         * Starts from a deep copy, so the object passed in is not changed by later builder calls.
         */
        public Builder(@Nonnull FonctionnalitesOrganisme fonctionnalitesOrganisme) {
            instance = new FonctionnalitesOrganismeImpl(fonctionnalitesOrganisme);
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder isAppEnabled(boolean isAppEnabled) {
            instance.setIsAppEnabled(isAppEnabled);
            return this;
        }

        public Builder isClicEcoleAvailable(boolean isClicEcoleAvailable) {
            instance.setIsClicEcoleAvailable(isClicEcoleAvailable);
            return this;
        }

        public Builder isClicEcoleRequired(boolean isClicEcoleRequired) {
            instance.setIsClicEcoleRequired(isClicEcoleRequired);
            return this;
        }

        public Builder isNotificationEnabled(boolean isNotificationEnabled) {
            instance.setIsNotificationEnabled(isNotificationEnabled);
            return this;
        }

        public Builder fonctionnalites(@Nonnull List<Fonctionnalite> fonctionnalites) {
            instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        /**
         * Copies into a new list before appending, so a list passed earlier through
         * fonctionnalites(...) is not mutated; adding to an unset list gives a one-element list.
         */
        public Builder addFonctionnalitesElement(@Nonnull Fonctionnalite fonctionnalitesElement) {
            List<Fonctionnalite> list = new ArrayList<>();
            if (instance.fonctionnalites() != null) {
                list.addAll(instance.fonctionnalites());
            }
            list.add(fonctionnalitesElement);
            instance.setFonctionnalites(list);
            return this;
        }

        @Nonnull
        public FonctionnalitesOrganismeImpl build() {
            return instance.applyDefaults();
        }
    }
}

/*
 * Holds one mutable record of nine values read through the IndicateurRetenue accessors, and offers
 * three ways to fill it: setters, a copy from any IndicateurRetenue, and a Builder that wraps a
 * single instance. equals, hashCode and toString each cover all nine values, while validateNonnull
 * checks only the seven other than titre and texte. The mapper in this package fills an instance
 * with setters, then calls applyDefaults and then validateNonnull, so a record missing a required
 * value is rejected there and not at construction.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndicateurRetenueImpl implements IndicateurRetenue, SCRATCHMutableCopyable<IndicateurRetenue> {

    @Nonnull Integer idCommunique;
    @Nullable String titre;
    @Nullable String texte;
    @Nonnull IndicateurInteret.Action action;
    @Nonnull String codeOrganisme;
    @Nonnull Integer fiche;
    @Nonnull Integer idNotification;
    @Nonnull IndicateurInteret.TypeNotification typeNotif;
    @Nonnull Boolean vu;

    /**
     * Runs the empty constructor, then copyFrom, so the new object holds the same nine value
     * references as the original; a null original throws NullPointerException at its first
     * accessor call.
     */
    public IndicateurRetenueImpl(final IndicateurRetenue original) {
        this();
        copyFrom(original);
    }

    IndicateurRetenueImpl() {
        // Nothing
    }

    /* Integer idCommunique getter */

    @Override
    public @Nonnull Integer idCommunique() {
        return this.idCommunique;
    }

    /* String titre getter */

    @Override
    public @Nullable String titre() {
        return this.titre;
    }

    /* String texte getter */

    @Override
    public @Nullable String texte() {
        return this.texte;
    }

    /* Action action getter */

    @Override
    public @Nonnull IndicateurInteret.Action action() {
        return this.action;
    }

    /* String codeOrganisme getter */

    @Override
    public @Nonnull String codeOrganisme() {
        return this.codeOrganisme;
    }

    /* Integer fiche getter */

    @Override
    public @Nonnull Integer fiche() {
        return this.fiche;
    }

    /* Integer idNotification getter */

    @Override
    public @Nonnull Integer idNotification() {
        return this.idNotification;
    }

    /* TypeNotification typeNotif getter */

    @Override
    public @Nonnull IndicateurInteret.TypeNotification typeNotif() {
        return this.typeNotif;
    }

    /* Boolean vu getter */

    @Override
    public @Nonnull Boolean vu() {
        return this.vu;
    }

    /* Integer idCommunique setter */

    public void setIdCommunique(final @Nonnull Integer idCommunique) {
        // Stores the value as given with no null check; a null here goes unnoticed until
        // validateNonnull runs or a caller unboxes it.
        this.idCommunique = idCommunique;
    }

    /* String titre setter */

    public void setTitre(final @Nullable String titre) {
        this.titre = titre;
    }

    /* String texte setter */

    public void setTexte(final @Nullable String texte) {
        this.texte = texte;
    }

    /* Action action setter */

    public void setAction(final @Nonnull IndicateurInteret.Action action) {
        this.action = action;
    }

    /* String codeOrganisme setter */

    public void setCodeOrganisme(final @Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    /* Integer fiche setter */

    public void setFiche(final @Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    /* Integer idNotification setter */

    public void setIdNotification(final @Nonnull Integer idNotification) {
        this.idNotification = idNotification;
    }

    /* TypeNotification typeNotif setter */

    public void setTypeNotif(final @Nonnull IndicateurInteret.TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    /* Boolean vu setter */

    public void setVu(final @Nonnull Boolean vu) {
        this.vu = vu;
    }

    /* equals/hashCode/toString/validateNonnull */

    @Override
    public boolean equals(Object o) {
        // Only an object of exactly this runtime class can be equal, so a subclass or another
        // IndicateurRetenue implementation with identical values never is; the nine values are
        // then compared null-safely in turn, and the first mismatch returns false.
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final IndicateurRetenue that = (IndicateurRetenue) o;

        if (idCommunique() != null ? !idCommunique().equals(that.idCommunique()) : that.idCommunique() != null)
            return false;
        if (titre() != null ? !titre().equals(that.titre()) : that.titre() != null)
            return false;
        if (texte() != null ? !texte().equals(that.texte()) : that.texte() != null)
            return false;
        if (action() != null ? !action().equals(that.action()) : that.action() != null)
            return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null)
            return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null)
            return false;
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null)
            return false;
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null)
            return false;
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine values in the same order as equals, multiplying by 31 and using 0 for a
        // null, so equal objects get equal codes. Example: with only vu set to true, every step
        // before vu stays 0 and the result is Boolean.TRUE's hash, 1231; larger values may
        // overflow int, which simply wraps.
        int result = idCommunique() != null ? idCommunique().hashCode() : 0;
        result = 31 * result + (titre() != null ? titre().hashCode() : 0);
        result = 31 * result + (texte() != null ? texte().hashCode() : 0);
        result = 31 * result + (action() != null ? action().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
        result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
        result = 31 * result + (vu() != null ? vu().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors and prints null for any
        // unset value, e.g. titre=null.
        return "IndicateurRetenue{" +
                "idCommunique=" + idCommunique +
                ", titre=" + titre +
                ", texte=" + texte +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                '}';
    }

    /**
     * Gathers the name of every null required field instead of stopping at the first, then throws
     * once; with action and vu missing the message is "Null nonnull fields: action, vu", names in
     * check order. titre and texte are never checked. Returning this lets the mapper validate and
     * return in one expression.
     */
    @Nonnull
    public IndicateurRetenue validateNonnull() {
        final List<String> nullNonnullFields = new ArrayList<>();

        if (idCommunique() == null)
            nullNonnullFields.add("idCommunique");

        if (action() == null)
            nullNonnullFields.add("action");

        if (codeOrganisme() == null)
            nullNonnullFields.add("codeOrganisme");

        if (fiche() == null)
            nullNonnullFields.add("fiche");

        if (idNotification() == null)
            nullNonnullFields.add("idNotification");

        if (typeNotif() == null)
            nullNonnullFields.add("typeNotif");

        if (vu() == null)
            nullNonnullFields.add("vu");

        if (!nullNonnullFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));

        return this;
    }

    /* SCRATCHMutableCopyable newCopy/copyFrom */

    @Override
    @Nonnull
    public IndicateurRetenueImpl newCopy() {
        // Later setter calls on the copy or the original do not affect the other, though both
        // refer to the same value objects.
        return new IndicateurRetenueImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final IndicateurRetenue original) {
        // Overwrites all nine fields, nulls included, so values already held are replaced rather
        // than merged; no validation runs here.
        this.idCommunique = original.idCommunique();
        this.titre = original.titre();
        this.texte = original.texte();
        this.action = original.action();
        this.codeOrganisme = original.codeOrganisme();
        this.fiche = original.fiche();
        this.idNotification = original.idNotification();
        this.typeNotif = original.typeNotif();
        this.vu = original.vu();
    }

    /* Builder */

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final IndicateurRetenue original) {
        return new Builder(original);
    }

    /**
     * Supplies no defaults and returns this unchanged; both build and the mapper call it before
     * anything else uses the object, so a default added here reaches both paths, and in the mapper
     * it runs before validateNonnull.
     */
    public IndicateurRetenueImpl applyDefaults() {
        return this;
    }

    /**
     * The names listed are the same seven required fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({
            "idCommunique",
            "action",
            "codeOrganisme",
            "fiche",
            "idNotification",
            "typeNotif",
            "vu"
    })
    public static class Builder {
        // One instance per Builder: every setter writes into it and build returns this same
        // object, so Builder calls made after build still change an object already handed out.
        private final IndicateurRetenueImpl instance;

        public Builder() {
            this.instance = new IndicateurRetenueImpl();
        }

        public Builder(@Nonnull final IndicateurRetenue original) {
            this.instance = new IndicateurRetenueImpl(original);
        }

        public Builder idCommunique(final @Nonnull Integer idCommunique) {
            instance.setIdCommunique(idCommunique);
            return this;
        }

        public Builder titre(final @Nullable String titre) {
            instance.setTitre(titre);
            return this;
        }

        public Builder texte(final @Nullable String texte) {
            instance.setTexte(texte);
            return this;
        }

        public Builder action(final @Nonnull IndicateurInteret.Action action) {
            instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(final @Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(final @Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(final @Nonnull Integer idNotification) {
            instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(final @Nonnull IndicateurInteret.TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(final @Nonnull Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        @Nonnull
        public IndicateurRetenueImpl build() {
            // Does not call validateNonnull, so a built object may still hold null required
            // fields.
            return instance.applyDefaults();
        }
    }
}

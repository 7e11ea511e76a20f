/*
 * Mutable implementation of IndicateurPublication that holds eight values, compares and hashes
 * them by value, and reports any required values that are missing. Instances come from the
 * package-private constructor filled through setters (as the mapper does), from the copy
 * constructor or newCopy, or from the nested Builder, which writes into one wrapped instance and
 * returns it on build. The @Nonnull marks are not enforced on assignment. Only validateNonnull
 * checks them, and it runs only when a caller invokes it, not during building.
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

public class IndicateurPublicationImpl implements IndicateurPublication, SCRATCHMutableCopyable<IndicateurPublication> {
    /**
     * Fields are package-private and have no initializers, so each starts null until it is set or
     * copied.
     */
    @Nonnull Integer idPublication;
    @Nonnull String dateEvenement;
    @Nonnull IndicateurInteret.Action action;
    @Nonnull String codeOrganisme;
    @Nonnull Integer fiche;
    @Nonnull Integer idNotification;
    @Nonnull IndicateurInteret.TypeNotification typeNotif;
    @Nonnull Boolean vu;


    /**
     * Copies every value from the source, so later setter calls on either object do not affect the
     * other; the field values themselves are shared references, not cloned.
     */
    public IndicateurPublicationImpl(IndicateurPublication indicateurPublication) {
        this();
        copyFrom(indicateurPublication);
    }

    /**
     * Package-private, so code outside this package cannot create an empty instance directly; the
     * mapper in this package uses it and then fills the fields through setters.
     */
    IndicateurPublicationImpl() {
    }

    @Nonnull
    public Integer idPublication() {
        return idPublication;
    }

    @Nonnull
    public String dateEvenement() {
        return dateEvenement;
    }

    @Nonnull
    public Action action() {
        return action;
    }

    @Nonnull
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Nonnull
    public Integer idNotification() {
        return idNotification;
    }

    @Nonnull
    public TypeNotification typeNotif() {
        return typeNotif;
    }

    @Nonnull
    public Boolean vu() {
        return vu;
    }

    /**
     * Setters accept null despite the annotation; a null is only reported when validateNonnull
     * runs.
     */
    public void setIdPublication(@Nonnull Integer idPublication) {
        this.idPublication = idPublication;
    }

    public void setDateEvenement(@Nonnull String dateEvenement) {
        this.dateEvenement = dateEvenement;
    }

    public void setAction(@Nonnull Action action) {
        this.action = action;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    public void setIdNotification(@Nonnull Integer idNotification) {
        this.idNotification = idNotification;
    }

    public void setTypeNotif(@Nonnull TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    public void setVu(@Nonnull Boolean vu) {
        this.vu = vu;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        IndicateurPublication that = (IndicateurPublication)obj;

        // Each field is compared null-safely: two nulls count as equal, while one null and one
        // value count as different.
        if (idPublication() != null ? !idPublication().equals(that.idPublication()) : that.idPublication() != null) return false;
        if (dateEvenement() != null ? !dateEvenement().equals(that.dateEvenement()) : that.dateEvenement() != null) return false;
        if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) return false;
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, using 0 for a null
        // field; with only vu set to true the result is 1231, and with only idNotification set to
        // 1 it is 1 × 31 × 31 = 961.
        int result = idPublication() != null ? idPublication().hashCode() : 0;
        result = 31 * result + (dateEvenement() != null ? dateEvenement().hashCode() : 0);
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
        // Reads the fields directly rather than through the accessors; a null field prints as
        // null.
        return "IndicateurPublication{" +
                "idPublication=" + idPublication +
                ", dateEvenement=" + dateEvenement +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                '}';
    }

    /**
     * Collects every missing field before throwing, so one exception names all of them in field
     * order rather than only the first; on success it returns this, so it can end a chain such as
     * the mapper's return statement.
     */
    @Nonnull
    public IndicateurPublication validateNonnull() {
        List<String> errors = new ArrayList<>();
        if (idPublication() == null) errors.add("idPublication");
        if (dateEvenement() == null) errors.add("dateEvenement");
        if (action() == null) errors.add("action");
        if (codeOrganisme() == null) errors.add("codeOrganisme");
        if (fiche() == null) errors.add("fiche");
        if (idNotification() == null) errors.add("idNotification");
        if (typeNotif() == null) errors.add("typeNotif");
        if (vu() == null) errors.add("vu");
        if (!errors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
        }

        return this;
    }

    @Nonnull
    public IndicateurPublicationImpl newCopy() {
        return new IndicateurPublicationImpl(this);
    }

    /**
     * Assigns all eight fields without any null check, so nulls in the source are copied over too.
     */
    public void copyFrom(@Nonnull IndicateurPublication indicateurPublication) {
        idPublication = indicateurPublication.idPublication();
        dateEvenement = indicateurPublication.dateEvenement();
        action = indicateurPublication.action();
        codeOrganisme = indicateurPublication.codeOrganisme();
        fiche = indicateurPublication.fiche();
        idNotification = indicateurPublication.idNotification();
        typeNotif = indicateurPublication.typeNotif();
        vu = indicateurPublication.vu();
    }

    @Nonnull
    public static IndicateurPublicationImpl.Builder builder() {
        return new IndicateurPublicationImpl.Builder();
    }

    @Nonnull
    public static IndicateurPublicationImpl.Builder builder(@Nonnull IndicateurPublication indicateurPublication) {
        return new IndicateurPublicationImpl.Builder(indicateurPublication);
    }

    /**
     * Names the same eight properties that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({
            "idPublication",
            "dateEvenement",
            "action",
            "codeOrganisme",
            "fiche",
            "idNotification",
            "typeNotif",
            "vu"
    })
    public static class Builder {
        // The builder owns one instance for its whole life; build returns that same object, so
        // setter calls made after build change an object that has already been handed out.
        private final IndicateurPublicationImpl instance;

        public Builder() {
            instance = new IndicateurPublicationImpl();
        }

        // Starts from a copy of the given publication, so changes made through the builder do not
        // reach the original.
        public Builder(@Nonnull IndicateurPublication indicateurPublication) {
            instance = new IndicateurPublicationImpl(indicateurPublication);
        }

        public IndicateurPublicationImpl.Builder idPublication(@Nonnull Integer idPublication) {
            instance.setIdPublication(idPublication);
            return this;
        }

        public IndicateurPublicationImpl.Builder dateEvenement(@Nonnull String dateEvenement) {
            instance.setDateEvenement(dateEvenement);
            return this;
        }

        public IndicateurPublicationImpl.Builder action(@Nonnull Action action) {
            instance.setAction(action);
            return this;
        }

        public IndicateurPublicationImpl.Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public IndicateurPublicationImpl.Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public IndicateurPublicationImpl.Builder idNotification(@Nonnull Integer idNotification) {
            instance.setIdNotification(idNotification);
            return this;
        }

        public IndicateurPublicationImpl.Builder typeNotif(@Nonnull TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public IndicateurPublicationImpl.Builder vu(@Nonnull Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        // Applies defaults but does not call validateNonnull, so a build with fields left unset
        // returns an object holding nulls; call validateNonnull on the result when every field
        // must be present.
        @Nonnull
        public IndicateurPublicationImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults are defined for this type, so this only returns this; the Builder and the mapper
     * still call it before the object is used.
     */
    public IndicateurPublicationImpl applyDefaults() {
        return this;
    }
}

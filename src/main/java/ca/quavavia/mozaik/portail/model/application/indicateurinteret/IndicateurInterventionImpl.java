/*
 * Holds one mutable record of twelve values behind the IndicateurIntervention interface. Values
 * are read through accessors and written through setters or the nested Builder. Nothing is checked
 * when a value is set: the @Nonnull marks are only annotations, so fields stay null until
 * assigned, and validateNonnull is the step that enforces them. The copy constructor, newCopy and
 * Builder(object) all go through copyFrom, which takes every value from any
 * IndicateurIntervention. equals, hashCode, toString, validateNonnull and copyFrom each visit the
 * same twelve fields, so a new field must be added to all of them and to the Builder.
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

/**
 * Besides the interface accessors, it implements SCRATCHMutableCopyable, whose newCopy and
 * copyFrom are overridden further down.
 */
public class IndicateurInterventionImpl implements IndicateurIntervention, SCRATCHMutableCopyable<IndicateurIntervention> {
    /**
     * Fields are package-private, so other code in this package can read or write them directly
     * without going through the setters.
     */
    @Nonnull
    Integer idIntervention;
    @Nonnull
    String dateCreation;
    @Nonnull
    String dateEvenement;
    @Nonnull
    Boolean partagerAuxParents;
    @Nonnull
    Boolean partagerAuxEleves;
    @Nonnull
    String idDescripteur;
    @Nonnull
    Action action;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    Integer fiche;
    @Nonnull
    Integer idNotification;
    @Nonnull
    TypeNotification typeNotif;
    @Nonnull
    Boolean vu;

    // region Properties
    @Override
    @Nonnull
    public Integer idIntervention() {
        // Accessors return the stored reference as is, which can still be null despite the
        // annotation when the object was never validated.
        return idIntervention;
    }

    @Override
    @Nonnull
    public String dateCreation() {
        return dateCreation;
    }

    @Override
    @Nonnull
    public String dateEvenement() {
        return dateEvenement;
    }

    @Override
    @Nonnull
    public Boolean partagerAuxParents() {
        return partagerAuxParents;
    }

    @Override
    @Nonnull
    public Boolean partagerAuxEleves() {
        return partagerAuxEleves;
    }

    @Override
    @Nonnull
    public String idDescripteur() {
        return idDescripteur;
    }

    @Override
    @Nonnull
    public Action action() {
        return action;
    }

    @Override
    @Nonnull
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Override
    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Override
    @Nonnull
    public Integer idNotification() {
        return idNotification;
    }

    @Override
    @Nonnull
    public TypeNotification typeNotif() {
        return typeNotif;
    }

    @Override
    @Nonnull
    public Boolean vu() {
        return vu;
    }
    // endregion

    // region Setters
    public void setIdIntervention(@Nonnull final Integer idIntervention) {
        // Setters store the argument without a null check; a null passed here is only caught if
        // validateNonnull is called later.
        this.idIntervention = idIntervention;
    }

    public void setDateCreation(@Nonnull final String dateCreation) {
        this.dateCreation = dateCreation;
    }

    public void setDateEvenement(@Nonnull final String dateEvenement) {
        this.dateEvenement = dateEvenement;
    }

    public void setPartagerAuxParents(@Nonnull final Boolean partagerAuxParents) {
        this.partagerAuxParents = partagerAuxParents;
    }

    public void setPartagerAuxEleves(@Nonnull final Boolean partagerAuxEleves) {
        this.partagerAuxEleves = partagerAuxEleves;
    }

    public void setIdDescripteur(@Nonnull final String idDescripteur) {
        this.idDescripteur = idDescripteur;
    }

    public void setAction(@Nonnull final Action action) {
        this.action = action;
    }

    public void setCodeOrganisme(@Nonnull final String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setFiche(@Nonnull final Integer fiche) {
        this.fiche = fiche;
    }

    public void setIdNotification(@Nonnull final Integer idNotification) {
        this.idNotification = idNotification;
    }

    public void setTypeNotif(@Nonnull final TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    public void setVu(@Nonnull final Boolean vu) {
        this.vu = vu;
    }
    // endregion

    // region Equals
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips the twelve comparisons when an object is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means another class implementing
        // IndicateurIntervention never equals this one, even with identical values, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is to the interface and values are read through accessors, so every comparison
        // calls the other object's methods rather than touching its fields.
        final IndicateurIntervention that = (IndicateurIntervention) o;
        // Each test treats two nulls as equal and a null against a non-null as different, since
        // fields may still be unset at this point.
        if (idIntervention() != null ? !idIntervention().equals(that.idIntervention()) : that.idIntervention() != null) {
            return false;
        }
        if (dateCreation() != null ? !dateCreation().equals(that.dateCreation()) : that.dateCreation() != null) {
            return false;
        }
        if (dateEvenement() != null ? !dateEvenement().equals(that.dateEvenement()) : that.dateEvenement() != null) {
            return false;
        }
        if (partagerAuxParents() != null ? !partagerAuxParents().equals(that.partagerAuxParents()) : that.partagerAuxParents() != null) {
            return false;
        }
        if (partagerAuxEleves() != null ? !partagerAuxEleves().equals(that.partagerAuxEleves()) : that.partagerAuxEleves() != null) {
            return false;
        }
        if (idDescripteur() != null ? !idDescripteur().equals(that.idDescripteur()) : that.idDescripteur() != null) {
            return false;
        }
        if (action() != null ? !action().equals(that.action()) : that.action() != null) {
            return false;
        }
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) {
            return false;
        }
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) {
            return false;
        }
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) {
            return false;
        }
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) {
            return false;
        }
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) {
            return false;
        }
        // Reached only when all twelve values match.
        return true;
    }
    // endregion

    // region HashCode
    @Override
    public int hashCode() {
        // Starts from the first field and folds each next one in as 31 * result + hash, using 0
        // for null, so the same twelve values as equals feed it and equal objects get equal codes.
        // With every field null the result is 0; with only idIntervention set to 2, the first step
        // gives 2 and each of the eleven later steps multiplies by 31, letting int arithmetic wrap
        // on overflow.
        int result = idIntervention() != null ? idIntervention().hashCode() : 0;
        result = 31 * result + (dateCreation() != null ? dateCreation().hashCode() : 0);
        result = 31 * result + (dateEvenement() != null ? dateEvenement().hashCode() : 0);
        result = 31 * result + (partagerAuxParents() != null ? partagerAuxParents().hashCode() : 0);
        result = 31 * result + (partagerAuxEleves() != null ? partagerAuxEleves().hashCode() : 0);
        result = 31 * result + (idDescripteur() != null ? idDescripteur().hashCode() : 0);
        result = 31 * result + (action() != null ? action().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
        result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
        result = 31 * result + (vu() != null ? vu().hashCode() : 0);
        return result;
    }
    // endregion

    // region ToString
    @Override
    public String toString() {
        // Fields are copied into locals first; the string then shows each one under its name in
        // declaration order, with an unset field printed as null, for example idIntervention=null.
        final Integer idIntervention = this.idIntervention;
        final String dateCreation = this.dateCreation;
        final String dateEvenement = this.dateEvenement;
        final Boolean partagerAuxParents = this.partagerAuxParents;
        final Boolean partagerAuxEleves = this.partagerAuxEleves;
        final String idDescripteur = this.idDescripteur;
        final IndicateurInteret.Action action = this.action;
        final String codeOrganisme = this.codeOrganisme;
        final Integer fiche = this.fiche;
        final Integer idNotification = this.idNotification;
        final IndicateurInteret.TypeNotification typeNotif = this.typeNotif;
        final Boolean vu = this.vu;
        return "IndicateurIntervention{" +
                "idIntervention=" + idIntervention +
                ", dateCreation=" + dateCreation +
                ", dateEvenement=" + dateEvenement +
                ", partagerAuxParents=" + partagerAuxParents +
                ", partagerAuxEleves=" + partagerAuxEleves +
                ", idDescripteur=" + idDescripteur +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                "}";
    }
    // endregion

    // region Validate
    @Nonnull
    public IndicateurIntervention validateNonnull() {
        // Every field is checked before anything is thrown, so one exception names all missing
        // fields at once rather than only the first.
        final List<String> nullFields = new ArrayList<String>();
        if (idIntervention() == null) {
            nullFields.add("idIntervention");
        }
        if (dateCreation() == null) {
            nullFields.add("dateCreation");
        }
        if (dateEvenement() == null) {
            nullFields.add("dateEvenement");
        }
        if (partagerAuxParents() == null) {
            nullFields.add("partagerAuxParents");
        }
        if (partagerAuxEleves() == null) {
            nullFields.add("partagerAuxEleves");
        }
        if (idDescripteur() == null) {
            nullFields.add("idDescripteur");
        }
        if (action() == null) {
            nullFields.add("action");
        }
        if (codeOrganisme() == null) {
            nullFields.add("codeOrganisme");
        }
        if (fiche() == null) {
            nullFields.add("fiche");
        }
        if (idNotification() == null) {
            nullFields.add("idNotification");
        }
        if (typeNotif() == null) {
            nullFields.add("typeNotif");
        }
        if (vu() == null) {
            nullFields.add("vu");
        }
        // With fiche and vu both null, the message reads Null nonnull fields: fiche, vu; with no
        // field null, nothing is thrown.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        // Returning this lets callers such as the mapper validate and hand back the object in one
        // expression.
        return this;
    }
    // endregion

    // region Constructor
    public IndicateurInterventionImpl(final IndicateurIntervention indicateurIntervention) {
        // Runs the empty constructor, then copies every value from the source; a null source makes
        // copyFrom throw NullPointerException at its first accessor call.
        this();
        copyFrom(indicateurIntervention);
    }

    /**
     * Package-private, so code outside this package can only get an empty instance through
     * builder(); the mapper in this package calls it directly.
     */
    IndicateurInterventionImpl() {
    }
    // endregion

    // region Copy
    @Nonnull
    @Override
    public IndicateurInterventionImpl newCopy() {
        // The copy holds the same field references, but later setter calls on either object do not
        // affect the other.
        return new IndicateurInterventionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final IndicateurIntervention object) {
        // Copies values exactly as they are, nulls included, and runs no validation, so a copy of
        // an unvalidated object may still hold nulls.
        idIntervention = object.idIntervention();
        dateCreation = object.dateCreation();
        dateEvenement = object.dateEvenement();
        partagerAuxParents = object.partagerAuxParents();
        partagerAuxEleves = object.partagerAuxEleves();
        idDescripteur = object.idDescripteur();
        action = object.action();
        codeOrganisme = object.codeOrganisme();
        fiche = object.fiche();
        idNotification = object.idNotification();
        typeNotif = object.typeNotif();
        vu = object.vu();
    }
    // endregion

    // region Builder
    @Nonnull
    public static Builder builder() {
        // Starts from an empty instance with every field null.
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final IndicateurIntervention object) {
        // Starts from a copy of object, so calls on this builder never change object itself.
        return new Builder(object);
    }
    // endregion

    // region Defaults
    public IndicateurInterventionImpl applyDefaults() {
        // Sets nothing and returns this unchanged; both build and the mapper call it, the mapper
        // just before validating.
        return this;
    }
    // endregion

    // region BuilderClass
    @SCRATCHBuilderCheck({
            "idIntervention", "dateCreation", "dateEvenement", "partagerAuxParents", "partagerAuxEleves",
            "idDescripteur", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"
    })
    public static class Builder {
        // The builder owns a single instance from construction on; each setter-style method writes
        // into it directly and returns the builder for chaining.
        private final IndicateurInterventionImpl instance;

        public Builder() {
            instance = new IndicateurInterventionImpl();
        }

        public Builder(@Nonnull final IndicateurIntervention object) {
            instance = new IndicateurInterventionImpl(object);
        }

        // Values pass straight to the setter, so a null is accepted here and is only caught if
        // validateNonnull is later called.
        public Builder idIntervention(@Nonnull final Integer idIntervention) {
            instance.setIdIntervention(idIntervention);
            return this;
        }

        public Builder dateCreation(@Nonnull final String dateCreation) {
            instance.setDateCreation(dateCreation);
            return this;
        }

        public Builder dateEvenement(@Nonnull final String dateEvenement) {
            instance.setDateEvenement(dateEvenement);
            return this;
        }

        public Builder partagerAuxParents(@Nonnull final Boolean partagerAuxParents) {
            instance.setPartagerAuxParents(partagerAuxParents);
            return this;
        }

        public Builder partagerAuxEleves(@Nonnull final Boolean partagerAuxEleves) {
            instance.setPartagerAuxEleves(partagerAuxEleves);
            return this;
        }

        public Builder idDescripteur(@Nonnull final String idDescripteur) {
            instance.setIdDescripteur(idDescripteur);
            return this;
        }

        public Builder action(@Nonnull final Action action) {
            instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull final String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull final Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull final Integer idNotification) {
            instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull final TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull final Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        @Nonnull
        public IndicateurInterventionImpl build() {
            // Returns the builder's own instance rather than a copy, and runs no null check, so
            // the result can still hold null fields. Calling a setter-style method on the same
            // builder afterwards also changes the object already returned.
            return instance.applyDefaults();
        }
    }
    // endregion
}

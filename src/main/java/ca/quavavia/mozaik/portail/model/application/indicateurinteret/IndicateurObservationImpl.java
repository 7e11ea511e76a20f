/*
 * Mutable value object holding the twelve fields of an interest-indicator observation. It exposes
 * them through the IndicateurObservation accessors and plain setters. An instance is filled either
 * through the nested Builder, which writes into one wrapped instance via the setters, or by
 * copying another IndicateurObservation with copyFrom. Nothing enforces the @Nonnull annotations
 * until validateNonnull is called, and build does not call it. equals and hashCode use all twelve
 * fields, so changing a field through a setter while the object sits in a hash-based collection
 * changes its hash.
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

public class IndicateurObservationImpl implements IndicateurObservation, SCRATCHMutableCopyable<IndicateurObservation> {
    /**
     * The fields are package-private, so code in this package can assign them without the setters.
     * A fresh instance from the no-arg constructor starts with all twelve set to null, whatever
     * the annotations say.
     */
    @Nonnull
    Integer idObservation;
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
    IndicateurInteret.Action action;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    Integer fiche;
    @Nonnull
    Integer idNotification;
    @Nonnull
    IndicateurInteret.TypeNotification typeNotif;
    @Nonnull
    Boolean vu;

    /**
     * Package-private, so outside code obtains empty instances only through builder(); every field
     * stays null until set.
     */
    IndicateurObservationImpl() {
    }

    /**
     * Shallow copy: each field takes the reference that the model's accessor returns, nulls
     * included.
     */
    public IndicateurObservationImpl(IndicateurObservation model) {
        this();
        this.copyFrom(model);
    }

    /**
     * The accessors return the raw fields, so they can yield null on an instance that has not been
     * fully populated or validated.
     */
    @Nonnull
    @Override
    public Integer idObservation() {
        return this.idObservation;
    }

    @Nonnull
    @Override
    public String dateCreation() {
        return this.dateCreation;
    }

    @Nonnull
    @Override
    public String dateEvenement() {
        return this.dateEvenement;
    }

    @Nonnull
    @Override
    public Boolean partagerAuxParents() {
        return this.partagerAuxParents;
    }

    @Nonnull
    @Override
    public Boolean partagerAuxEleves() {
        return this.partagerAuxEleves;
    }

    @Nonnull
    @Override
    public String idDescripteur() {
        return this.idDescripteur;
    }

    @Nonnull
    @Override
    public Action action() {
        return this.action;
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return this.codeOrganisme;
    }

    @Nonnull
    @Override
    public Integer fiche() {
        return this.fiche;
    }

    @Nonnull
    @Override
    public Integer idNotification() {
        return this.idNotification;
    }

    @Nonnull
    @Override
    public TypeNotification typeNotif() {
        return this.typeNotif;
    }

    @Nonnull
    @Override
    public Boolean vu() {
        return this.vu;
    }

    /**
     * The setters perform no null check; a null passed here is only detected later by
     * validateNonnull.
     */
    public void setIdObservation(@Nonnull Integer value) {
        this.idObservation = value;
    }

    public void setDateCreation(@Nonnull String value) {
        this.dateCreation = value;
    }

    public void setDateEvenement(@Nonnull String value) {
        this.dateEvenement = value;
    }

    public void setPartagerAuxParents(@Nonnull Boolean value) {
        this.partagerAuxParents = value;
    }

    public void setPartagerAuxEleves(@Nonnull Boolean value) {
        this.partagerAuxEleves = value;
    }

    public void setIdDescripteur(@Nonnull String value) {
        this.idDescripteur = value;
    }

    public void setAction(@Nonnull Action value) {
        this.action = value;
    }

    public void setCodeOrganisme(@Nonnull String value) {
        this.codeOrganisme = value;
    }

    public void setFiche(@Nonnull Integer value) {
        this.fiche = value;
    }

    public void setIdNotification(@Nonnull Integer value) {
        this.idNotification = value;
    }

    public void setTypeNotif(@Nonnull TypeNotification value) {
        this.typeNotif = value;
    }

    public void setVu(@Nonnull Boolean value) {
        this.vu = value;
    }

    /**
     * Equality requires the exact same runtime class, so another IndicateurObservation
     * implementation with identical values is not equal to this one. After that check, the fields
     * are compared through the accessors in declaration order, with null equal only to null, and
     * the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            // The cast cannot fail, because the class check above guarantees the object is an
            // IndicateurObservationImpl.
            IndicateurObservation instance = (IndicateurObservation) object;

            if (idObservation() != null ? !idObservation().equals(instance.idObservation()) : instance.idObservation() != null) {
                return false;
            } else if (dateCreation() != null ? !dateCreation().equals(instance.dateCreation()) : instance.dateCreation() != null) {
                return false;
            } else if (dateEvenement() != null ? !dateEvenement().equals(instance.dateEvenement()) : instance.dateEvenement() != null) {
                return false;
            } else if (partagerAuxParents() != null ? !partagerAuxParents().equals(instance.partagerAuxParents()) : instance.partagerAuxParents() != null) {
                return false;
            } else if (partagerAuxEleves() != null ? !partagerAuxEleves().equals(instance.partagerAuxEleves()) : instance.partagerAuxEleves() != null) {
                return false;
            } else if (idDescripteur() != null ? !idDescripteur().equals(instance.idDescripteur()) : instance.idDescripteur() != null) {
                return false;
            } else if (action() != null ? !action().equals(instance.action()) : instance.action() != null) {
                return false;
            } else if (codeOrganisme() != null ? !codeOrganisme().equals(instance.codeOrganisme()) : instance.codeOrganisme() != null) {
                return false;
            } else if (fiche() != null ? !fiche().equals(instance.fiche()) : instance.fiche() != null) {
                return false;
            } else if (idNotification() != null ? !idNotification().equals(instance.idNotification()) : instance.idNotification() != null) {
                return false;
            } else if (typeNotif() != null ? !typeNotif().equals(instance.typeNotif()) : instance.typeNotif() != null) {
                return false;
            } else if (vu() != null ? !vu().equals(instance.vu()) : instance.vu() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds each field hash into the result with multiplier 31, starting from 0, with a null field
     * contributing 0. It uses the same fields as equals, so equal instances hash alike. Example:
     * with only vu set to TRUE (hash 1231), the first eleven steps leave 0, and the last gives
     * 31*0+1231 = 1231.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (idObservation() != null ? idObservation().hashCode() : 0);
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


    /**
     * Reads the fields directly rather than through the accessors, and StringBuilder prints a null
     * field as "null". For example, the output starts "IndicateurObservation{idObservation=5,
     * dateCreation=null, …".
     */
    @Override
    public String toString() {
        Integer idObservation = this.idObservation;

        String dateCreation = this.dateCreation;

        String dateEvenement = this.dateEvenement;

        Boolean partagerAuxParents = this.partagerAuxParents;

        Boolean partagerAuxEleves = this.partagerAuxEleves;

        String idDescripteur = this.idDescripteur;

        Action action = this.action;

        String codeOrganisme = this.codeOrganisme;

        Integer fiche = this.fiche;

        Integer idNotification = this.idNotification;

        TypeNotification typeNotif = this.typeNotif;

        Boolean vu = this.vu;

        StringBuilder string = new StringBuilder("IndicateurObservation").append("{");
        string.append("idObservation=").append(idObservation);
        string.append(", ").append("dateCreation=").append(dateCreation);
        string.append(", ").append("dateEvenement=").append(dateEvenement);
        string.append(", ").append("partagerAuxParents=").append(partagerAuxParents);
        string.append(", ").append("partagerAuxEleves=").append(partagerAuxEleves);
        string.append(", ").append("idDescripteur=").append(idDescripteur);
        string.append(", ").append("action=").append(action);
        string.append(", ").append("codeOrganisme=").append(codeOrganisme);
        string.append(", ").append("fiche=").append(fiche);
        string.append(", ").append("idNotification=").append(idNotification);
        string.append(", ").append("typeNotif=").append(typeNotif);
        string.append(", ").append("vu=").append(vu);
        string.append("}");

        return string.toString();
    }

    /**
     * Checks every field and collects the names of the null ones in declaration order, so a single
     * exception reports all of them. For example, with only action and vu null, the message is
     * "Null nonnull fields: " followed by the two names joined with ", ". It returns this on
     * success so it can be chained after build().
     */
    @Nonnull
    public IndicateurObservation validateNonnull() {
        List<String> nullableAttrs = new ArrayList<>();

        if (idObservation() == null) {
            nullableAttrs.add("idObservation");
        }
        if (dateCreation() == null) {
            nullableAttrs.add("dateCreation");
        }
        if (dateEvenement() == null) {
            nullableAttrs.add("dateEvenement");
        }
        if (partagerAuxParents() == null) {
            nullableAttrs.add("partagerAuxParents");
        }
        if (partagerAuxEleves() == null) {
            nullableAttrs.add("partagerAuxEleves");
        }
        if (idDescripteur() == null) {
            nullableAttrs.add("idDescripteur");
        }
        if (action() == null) {
            nullableAttrs.add("action");
        }
        if (codeOrganisme() == null) {
            nullableAttrs.add("codeOrganisme");
        }
        if (fiche() == null) {
            nullableAttrs.add("fiche");
        }
        if (idNotification() == null) {
            nullableAttrs.add("idNotification");
        }
        if (typeNotif() == null) {
            nullableAttrs.add("typeNotif");
        }
        if (vu() == null) {
            nullableAttrs.add("vu");
        }

        if (!nullableAttrs.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullableAttrs, ", "));
        }

        return this;
    }

    /**
     * Returns a separate instance built through the copy constructor; setters called on the copy
     * leave this object unchanged.
     */
    @Override
    @Nonnull
    public IndicateurObservationImpl newCopy() {
        return new IndicateurObservationImpl(this);
    }

    /**
     * Overwrites all twelve fields unconditionally, copying nulls from the source as well and
     * running no validation.
     */
    @Override
    public void copyFrom(@Nonnull IndicateurObservation sourceModel) {
        this.idObservation = sourceModel.idObservation();
        this.dateCreation = sourceModel.dateCreation();
        this.dateEvenement = sourceModel.dateEvenement();
        this.partagerAuxParents = sourceModel.partagerAuxParents();
        this.partagerAuxEleves = sourceModel.partagerAuxEleves();
        this.idDescripteur = sourceModel.idDescripteur();
        this.action = sourceModel.action();
        this.codeOrganisme = sourceModel.codeOrganisme();
        this.fiche = sourceModel.fiche();
        this.idNotification = sourceModel.idNotification();
        this.typeNotif = sourceModel.typeNotif();
        this.vu = sourceModel.vu();
    }

    /**
     * Starts the builder from an empty instance, so any field that is not set stays null.
     */
    @Nonnull
    public static IndicateurObservationImpl.Builder builder() {
        return new Builder();
    }

    /**
     * Starts the builder from a copy of the model, so the builder's setters never modify the model
     * itself.
     */
    @Nonnull
    public static IndicateurObservationImpl.Builder builder(@Nonnull IndicateurObservation model) {
        return new Builder(model);
    }

    /**
     * Sets nothing and returns this; build depends on that return value to hand back the built
     * instance.
     */
    public IndicateurObservationImpl applyDefaults() {
        return this;
    }

    /**
     * Chained setters over one wrapped instance; each method stores its value and returns the same
     * builder.
     */
    @SCRATCHBuilderCheck(value = {"idObservation", "dateCreation", "dateEvenement", "partagerAuxParents", "partagerAuxEleves", "idDescripteur", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {
        // The same object is returned by every call to build(). Setter calls made after build
        // therefore change the already-built instance, and repeated build calls return one shared
        // reference.
        private final IndicateurObservationImpl instance;

        public Builder() {
            this.instance = new IndicateurObservationImpl();
        }

        public Builder(@Nonnull IndicateurObservation model) {
            this.instance = new IndicateurObservationImpl(model);
        }

        public IndicateurObservationImpl.Builder idObservation(@Nonnull Integer value) {
            this.instance.setIdObservation(value);
            return this;
        }

        public IndicateurObservationImpl.Builder dateCreation(@Nonnull String value) {
            this.instance.setDateCreation(value);
            return this;
        }

        public IndicateurObservationImpl.Builder dateEvenement(@Nonnull String value) {
            this.instance.setDateEvenement(value);
            return this;
        }

        public IndicateurObservationImpl.Builder partagerAuxParents(@Nonnull Boolean value) {
            this.instance.setPartagerAuxParents(value);
            return this;
        }

        public IndicateurObservationImpl.Builder partagerAuxEleves(@Nonnull Boolean value) {
            this.instance.setPartagerAuxEleves(value);
            return this;
        }

        public IndicateurObservationImpl.Builder idDescripteur(@Nonnull String value) {
            this.instance.setIdDescripteur(value);
            return this;
        }

        public IndicateurObservationImpl.Builder action(@Nonnull Action value) {
            this.instance.setAction(value);
            return this;
        }

        public IndicateurObservationImpl.Builder codeOrganisme(@Nonnull String value) {
            this.instance.setCodeOrganisme(value);
            return this;
        }

        public IndicateurObservationImpl.Builder fiche(@Nonnull Integer value) {
            this.instance.setFiche(value);
            return this;
        }

        public IndicateurObservationImpl.Builder idNotification(@Nonnull Integer value) {
            this.instance.setIdNotification(value);
            return this;
        }

        public IndicateurObservationImpl.Builder typeNotif(@Nonnull TypeNotification value) {
            this.instance.setTypeNotif(value);
            return this;
        }

        public IndicateurObservationImpl.Builder vu(@Nonnull Boolean value) {
            this.instance.setVu(value);
            return this;
        }

        // Performs no null check; callers that need the @Nonnull guarantees must call
        // validateNonnull on the result.
        @Nonnull
        public IndicateurObservationImpl build() {
            return this.instance.applyDefaults();
        }
    }
}

/*
 * Holds an IndicateurTravail record made of two int ids, three optional strings and six fields
 * marked @Nonnull. Instances come from the package-private no-arg constructor, from a template
 * through copyFrom, or from the nested Builder. The Builder fills one instance through the public
 * setters and hands that same instance back. The @Nonnull marks are not enforced on assignment;
 * validateNonnull is the only check and has to be called explicitly once the fields are filled.
 * equals, hashCode and toString cover all eleven fields in the same order.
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

public class IndicateurTravailImpl implements IndicateurTravail, SCRATCHMutableCopyable<IndicateurTravail> {
    /**
     * Primitive ids stay 0 until set, so an unset id and a real 0 cannot be told apart; equals and
     * hashCode use plain int arithmetic on them.
     */
    int idMatEle;
    int idTrav;
    /**
     * The three strings here are optional: nothing rejects null, and equals and hashCode treat
     * null as a distinct value.
     */
    String matiere;
    String groupe;
    String descriptionAbregee;
    /**
     * The annotation only documents intent; the setters, copyFrom and the builder all accept null,
     * and only validateNonnull reports it.
     */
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
     * Runs the empty constructor, then copies every field from template by reference; a null
     * template fails on its first accessor call.
     */
    public IndicateurTravailImpl(IndicateurTravail template){
        this();
        this.copyFrom(template);
    }

    /**
     * Package-private, so code outside this package creates instances through builder() or the
     * copy constructor; the mapper in this package calls it directly.
     */
    IndicateurTravailImpl() {
    }

    @Override
    public int idMatEle() {
        return idMatEle;
    }

    @Override
    public int idTrav() {
        return idTrav;
    }

    @Override
    public String matiere() {
        return matiere;
    }

    @Override
    public String groupe() {
        return groupe;
    }

    @Override
    public String descriptionAbregee() {
        return descriptionAbregee;
    }

    @Override
    @Nonnull
    public IndicateurInteret.Action action() {
        return this.action;
    }

    @Override
    @Nonnull
    public String codeOrganisme() {
        return this.codeOrganisme;
    }

    @Override
    @Nonnull
    public Integer fiche() {
        return this.fiche;
    }

    @Override
    @Nonnull
    public Integer idNotification() {
        return this.idNotification;
    }

    @Override
    @Nonnull
    public IndicateurInteret.TypeNotification typeNotif() {
        return this.typeNotif;
    }

    @Override
    @Nonnull
    public Boolean vu() {
        return this.vu;
    }

    /**
     * Setters store values exactly as given with no validation, so they can leave an instance in a
     * state that validateNonnull rejects.
     */
    public void setIdMatEle(final int idMatEle) {
        this.idMatEle = idMatEle;
    }

    public void setIdTrav(final int idTrav) {
        this.idTrav = idTrav;
    }

    public void setMatiere(final String matiere) {
        this.matiere = matiere;
    }

    public void setGroupe(final String groupe) {
        this.groupe = groupe;
    }

    public void setDescriptionAbregee(final String descriptionAbregee) {
        this.descriptionAbregee = descriptionAbregee;
    }

    public void setAction(@Nonnull final IndicateurInteret.Action action) {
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

    public void setTypeNotif(@Nonnull final IndicateurInteret.TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    public void setVu(@Nonnull final Boolean vu) {
        this.vu = vu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            IndicateurTravail that = (IndicateurTravail)o;
            // Compares the two ints first, then each object field in declaration order with
            // null-aware equals; the first mismatch returns false.
            if (this.idMatEle() != that.idMatEle()) {
                return false;
            } else if (this.idTrav() != that.idTrav()) {
                return false;
            } else {
                if (this.matiere() != null) {
                    if (!this.matiere().equals(that.matiere())) {
                        return false;
                    }
                } else if (that.matiere() != null) {
                    return false;
                }

                if (this.groupe() != null) {
                    if (!this.groupe().equals(that.groupe())) {
                        return false;
                    }
                } else if (that.groupe() != null) {
                    return false;
                }

                if (this.descriptionAbregee() != null) {
                    if (!this.descriptionAbregee().equals(that.descriptionAbregee())) {
                        return false;
                    }
                } else if (that.descriptionAbregee() != null) {
                    return false;
                }

                // The @Nonnull fields get the same null handling as the optional ones, so two
                // instances that both have a null action still compare equal.
                if (this.action() != null) {
                    if (!this.action().equals(that.action())) {
                        return false;
                    }
                } else if (that.action() != null) {
                    return false;
                }

                if (this.codeOrganisme() != null) {
                    if (!this.codeOrganisme().equals(that.codeOrganisme())) {
                        return false;
                    }
                } else if (that.codeOrganisme() != null) {
                    return false;
                }

                if (this.fiche() != null) {
                    if (!this.fiche().equals(that.fiche())) {
                        return false;
                    }
                } else if (that.fiche() != null) {
                    return false;
                }

                if (this.idNotification() != null) {
                    if (!this.idNotification().equals(that.idNotification())) {
                        return false;
                    }
                } else if (that.idNotification() != null) {
                    return false;
                }

                if (this.typeNotif() != null) {
                    if (!this.typeNotif().equals(that.typeNotif())) {
                        return false;
                    }
                } else if (that.typeNotif() != null) {
                    return false;
                }

                if (this.vu() != null) {
                    if (!this.vu().equals(that.vu())) {
                        return false;
                    }
                } else if (that.vu() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, using multiplier 31 and
        // counting null as 0, so equal objects hash equally; for example idMatEle 2 and idTrav 5
        // give 31*2+5 = 67 before the first string is folded in.
        int result = this.idMatEle();
        result = 31 * result + this.idTrav();
        result = 31 * result + (this.matiere() != null ? this.matiere().hashCode() : 0);
        result = 31 * result + (this.groupe() != null ? this.groupe().hashCode() : 0);
        result = 31 * result + (this.descriptionAbregee() != null ? this.descriptionAbregee().hashCode() : 0);
        result = 31 * result + (this.action() != null ? this.action().hashCode() : 0);
        result = 31 * result + (this.codeOrganisme() != null ? this.codeOrganisme().hashCode() : 0);
        result = 31 * result + (this.fiche() != null ? this.fiche().hashCode() : 0);
        result = 31 * result + (this.idNotification() != null ? this.idNotification().hashCode() : 0);
        result = 31 * result + (this.typeNotif() != null ? this.typeNotif().hashCode() : 0);
        result = 31 * result + (this.vu() != null ? this.vu().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors; null values print as the
        // text null.
        int idMatEle = this.idMatEle;
        int idTrav = this.idTrav;
        String matiere = this.matiere;
        String groupe = this.groupe;
        String descriptionAbregee = this.descriptionAbregee;
        IndicateurInteret.Action action = this.action;
        String codeOrganisme = this.codeOrganisme;
        Integer fiche = this.fiche;
        Integer idNotification = this.idNotification;
        IndicateurInteret.TypeNotification typeNotif = this.typeNotif;
        Boolean vu = this.vu;
        return "IndicateurTravail{idMatEle=" + idMatEle + ", idTrav=" + idTrav + ", matiere=" + matiere + ", groupe=" + groupe + ", descriptionAbregee=" + descriptionAbregee + ", action=" + action + ", codeOrganisme=" + codeOrganisme + ", fiche=" + fiche + ", idNotification=" + idNotification + ", typeNotif=" + typeNotif + ", vu=" + vu + "}";
    }

    @Nonnull
    public IndicateurTravail validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if(this.action() == null) {
            nullFields.add("action");
        }

        if(this.codeOrganisme() == null) {
            nullFields.add("codeOrganisme");
        }

        if(this.fiche() == null) {
            nullFields.add("fiche");
        }

        if(this.idNotification() == null) {
            nullFields.add("idNotification");
        }

        if(this.typeNotif() == null) {
            nullFields.add("typeNotif");
        }

        if(this.vu() == null) {
            nullFields.add("vu");
        }

        if(!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    @Override
    @Nonnull
    public IndicateurTravailImpl newCopy() {
        // Goes through the copy constructor, so the new instance shares the field objects rather
        // than duplicating them.
        return new IndicateurTravailImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IndicateurTravail copyFrom) {
        this.idMatEle = copyFrom.idMatEle();
        this.idTrav = copyFrom.idTrav();
        this.matiere = copyFrom.matiere();
        this.groupe = copyFrom.groupe();
        this.descriptionAbregee = copyFrom.descriptionAbregee();
        this.action = copyFrom.action();
        this.codeOrganisme = copyFrom.codeOrganisme();
        this.fiche = copyFrom.fiche();
        this.idNotification = copyFrom.idNotification();
        this.typeNotif = copyFrom.typeNotif();
        this.vu = copyFrom.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final IndicateurTravail template){
        return new Builder(template);
    }

    /**
     * Sets no values and returns this; both build and the mapper pass through it, so any defaults
     * placed here reach both paths.
     */
    public IndicateurTravailImpl applyDefaults() {
        return this;
    }

    /**
     * Lists the same six fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({"action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {
        // Every setter call mutates this single instance, and build returns it without copying, so
        // calls made on the builder after build change the object already handed out.
        private final IndicateurTravailImpl instance;

        public Builder() {
            this.instance = new IndicateurTravailImpl();
        }

        // Starts from a copy of the template, so the template itself is not modified by the
        // builder's setters.
        public Builder(@Nonnull final IndicateurTravail template){
            this.instance = new IndicateurTravailImpl(template);
        }

        public Builder idMatEle(final int value) {
            this.instance.setIdMatEle(value);
            return this;
        }

        public Builder idTrav(final int value) {
            this.instance.setIdTrav(value);
            return this;
        }

        public Builder matiere(final String value) {
            this.instance.setMatiere(value);
            return this;
        }

        public Builder groupe(final String value) {
            this.instance.setGroupe(value);
            return this;
        }

        public Builder descriptionAbregee(final String value) {
            this.instance.setDescriptionAbregee(value);
            return this;
        }

        public Builder action(@Nonnull final IndicateurInteret.Action value) {
            this.instance.setAction(value);
            return this;
        }

        public Builder codeOrganisme(@Nonnull final String value) {
            this.instance.setCodeOrganisme(value);
            return this;
        }

        public Builder fiche(@Nonnull final Integer value) {
            this.instance.setFiche(value);
            return this;
        }

        public Builder idNotification(@Nonnull final Integer value) {
            this.instance.setIdNotification(value);
            return this;
        }

        public Builder typeNotif(@Nonnull final IndicateurInteret.TypeNotification value) {
            this.instance.setTypeNotif(value);
            return this;
        }

        public Builder vu(@Nonnull final Boolean value) {
            this.instance.setVu(value);
            return this;
        }

        // Does not call validateNonnull; a caller that needs the @Nonnull fields guaranteed must
        // call it on the result.
        @Nonnull
        public IndicateurTravailImpl build() {
            return this.instance.applyDefaults();
        }
    }
}

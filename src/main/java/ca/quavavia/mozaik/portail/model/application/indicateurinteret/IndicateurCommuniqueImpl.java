/*
 * Holds one IndicateurCommunique as a mutable value object whose nine fields are read through the
 * interface accessors and written through setters, copyFrom or a fluent Builder that fills a
 * single instance in place. Nothing checks the @Nonnull annotations when a value is assigned;
 * callers must call validateNonnull to reject an instance whose seven required fields are not all
 * set. equals and hashCode cover all nine fields, so an instance used as a hash key should not be
 * changed afterward.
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

public class IndicateurCommuniqueImpl implements IndicateurCommunique, SCRATCHMutableCopyable<IndicateurCommunique> {
    @Nonnull
    Integer idCommunique;

    /**
     * titre and texte are the two optional fields: validateNonnull skips them, so they may stay
     * null on a valid instance.
     */
    @Nullable
    String titre;
    @Nullable
    String texte;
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
     * Runs the empty constructor and then copyFrom, so the new object takes the source's nine
     * values without any null check.
     */
    public IndicateurCommuniqueImpl(IndicateurCommunique indicateurCommunique) {
        this();
        copyFrom(indicateurCommunique);
    }

    /**
     * Leaves every field null; package access lets the mapper and the Builder start from an empty
     * instance and fill it field by field.
     */
    IndicateurCommuniqueImpl() {

    }

    @Nonnull
    @Override
    public Integer idCommunique() {
        return idCommunique;
    }

    @Nullable
    @Override
    public String titre() {
        return titre;
    }

    @Nullable
    @Override
    public String texte() {
        return texte;
    }

    @Nonnull
    @Override
    public IndicateurInteret.Action action() {
        return action;
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Nonnull
    @Override
    public Integer fiche() {
        return fiche;
    }

    @Nonnull
    @Override
    public Integer idNotification() {
        return idNotification;
    }

    @Nonnull
    @Override
    public IndicateurInteret.TypeNotification typeNotif() {
        return typeNotif;
    }

    @Nonnull
    @Override
    public Boolean vu() {
        return vu;
    }

    public void setIdCommunique(@Nonnull Integer idCommunique) {
        this.idCommunique = idCommunique;
    }

    public void setTitre(@Nullable String titre) {
        this.titre = titre;
    }

    public void setTexte(@Nullable String texte) {
        this.texte = texte;
    }

    public void setAction(@Nonnull IndicateurInteret.Action action) {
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

    public void setTypeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    public void setVu(@Nonnull Boolean vu) {
        this.vu = vu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, this class never equals another IndicateurCommunique
        // implementation or a subclass, even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        IndicateurCommunique
                that = (IndicateurCommunique) o;

        // Each field is compared null-safely: both null counts as equal, and one null against a
        // value counts as different.
        if (idCommunique() != null ? !idCommunique().equals(that.idCommunique()) : that.idCommunique() != null)
            return false;
        if (titre() != null ? !titre().equals(that.titre()) : that.titre() != null) return false;
        if (texte() != null ? !texte().equals(that.texte()) : that.texte() != null) return false;
        if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null)
            return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null)
            return false;
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields equals compares, multiplying by 31 at each step, with null
        // adding 0; with only vu set to true the result is 1231, the hash of Boolean.TRUE, because
        // every earlier step stays 0.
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
        // Reads the fields directly rather than through the accessors; null values print as null.
        return "IndicateurCommunique{" +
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

    @Nonnull
    public IndicateurCommunique validateNonnull() {
        // Collects every missing required field before throwing, so one exception names them all;
        // with only fiche and vu unset the message is Null nonnull fields: fiche, vu, in the order
        // checked.
        List<String> nullFields = new ArrayList<>();
        if (idCommunique() == null) {
            nullFields.add("idCommunique");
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

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                    + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns this so the check can end a call chain, as the mapper does when it returns the
        // parsed object.
        return this;
    }

    @Nonnull
    @Override
    public IndicateurCommuniqueImpl newCopy() {
        // Builds a separate instance through the copy constructor, so later setters on either
        // object leave the other unchanged.
        return new IndicateurCommuniqueImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IndicateurCommunique indicateurCommunique) {
        // Overwrites all nine fields from the source's accessors, nulls included, and performs no
        // validation.
        this.idCommunique = indicateurCommunique.idCommunique();
        this.titre = indicateurCommunique.titre();
        this.texte = indicateurCommunique.texte();
        this.action = indicateurCommunique.action();
        this.codeOrganisme = indicateurCommunique.codeOrganisme();
        this.fiche = indicateurCommunique.fiche();
        this.idNotification = indicateurCommunique.idNotification();
        this.typeNotif = indicateurCommunique.typeNotif();
        this.vu = indicateurCommunique.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurCommunique valueObject) {
        return new Builder(valueObject);
    }

    /**
     * No field gets a default: the instance comes back unchanged, so build yields exactly what the
     * builder set.
     */
    public IndicateurCommuniqueImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation lists the same seven fields that validateNonnull requires.
     */
    @SCRATCHBuilderCheck({"idCommunique", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {
        // The single instance every builder method mutates; build hands out this same object
        // rather than a copy, so builder calls made after build still change it.
        private final IndicateurCommuniqueImpl instance;

        public Builder() {
            instance = new IndicateurCommuniqueImpl();
        }

        public Builder(@Nonnull IndicateurCommunique valueObject) {
            // Starts from a copy of valueObject, so the builder's changes affect only the new
            // instance.
            instance = new IndicateurCommuniqueImpl(valueObject);
        }

        public Builder idCommunique(@Nonnull Integer idCommunique) {
            instance.setIdCommunique(idCommunique);
            return this;
        }

        public Builder titre(@Nullable String titre) {
            instance.setTitre(titre);
            return this;
        }

        public Builder texte(@Nullable String texte) {
            instance.setTexte(texte);
            return this;
        }

        public Builder action(@Nonnull IndicateurInteret.Action action) {
            instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull Integer idNotification) {
            instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        @Nonnull
        public IndicateurCommuniqueImpl build() {
            // build neither copies nor validates; call validateNonnull on the result to enforce
            // the required fields.
            return instance.applyDefaults();
        }
    }

}

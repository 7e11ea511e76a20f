/*
 * Holds the values of an IndicateurBase as mutable fields, filled through setters, a copy
 * constructor or the nested Builder. Accessors return the fields as they are, so a required value
 * reads null until something sets it. validateNonnull is the only check on the seven @Nonnull
 * fields, and IndicateurBaseMapper calls it after filling an instance from JSON. copyFrom, the
 * copy constructor and newCopy all read through the IndicateurBase accessors, so any
 * implementation can serve as the source.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndicateurBaseImpl implements IndicateurBase, SCRATCHMutableCopyable<IndicateurBase> {
    @Nonnull
    Integer idCommunique;

    @Nullable
    String titre;

    @Nullable
    String texte;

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

    /**
     * Starts from the empty package-private constructor, then copyFrom overwrites all nine fields,
     * including nulls, from the source.
     */
    public IndicateurBaseImpl(IndicateurBase copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Package-private so only the Builder and the mapper in this package can create an empty, not
     * yet valid instance.
     */
    IndicateurBaseImpl() {}

    @Override
    @Nonnull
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
    public Action action() {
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
    public TypeNotification typeNotif() {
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

    /**
     * Two objects are equal only if they are of exactly the same runtime class and all nine fields
     * are equal, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Because getClass is compared, a subclass instance or another IndicateurBase
        // implementation with identical values is still not equal.
        if (o == null || getClass() != o.getClass()) return false;

        IndicateurBase that = (IndicateurBase) o;

        if (idCommunique() != null ? !idCommunique().equals(that.idCommunique()) : that.idCommunique() != null) {
            return false;
        }
        if (titre() != null ? !titre().equals(that.titre()) : that.titre() != null) {
            return false;
        }
        if (texte() != null ? !texte().equals(that.texte()) : that.texte() != null) {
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
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;

        return true;
    }

    /**
     * Folds the nine fields in equals order, with each null counting as 0. For example, with only
     * vu set to true, every step before the last stays 0 and the result is
     * Boolean.TRUE.hashCode(), which is 1231. Larger values wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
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

    /**
     * Reads the fields directly rather than through the accessors, and prints nulls as "null".
     */
    @Override
    public String toString() {
        return "IndicateurBase{"
            + "idCommunique=" + idCommunique
            + ", titre=" + titre
            + ", texte=" + texte
            + ", action=" + action
            + ", codeOrganisme=" + codeOrganisme
            + ", fiche=" + fiche
            + ", idNotification=" + idNotification
            + ", typeNotif=" + typeNotif
            + ", vu=" + vu
            + '}';
    }

    /**
     * Collects every missing required field before throwing, so one exception names them all. For
     * example, a value with both codeOrganisme and vu unset fails with "Null nonnull fields:
     * codeOrganisme, vu". The nullable titre and texte are not checked, and on success the same
     * instance is returned for chaining.
     */
    @Nonnull
    public IndicateurBase validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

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
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * The copy is a new object, but it shares the same field references as this one.
     */
    @Nonnull
    @Override
    public IndicateurBaseImpl newCopy() {
        return new IndicateurBaseImpl(this);
    }

    /**
     * Assigns every field, including nulls, so any earlier state of this instance is replaced
     * entirely.
     */
    @Override
    public void copyFrom(@Nonnull IndicateurBase copy) {
        this.idCommunique = copy.idCommunique();
        this.titre = copy.titre();
        this.texte = copy.texte();
        this.action = copy.action();
        this.codeOrganisme = copy.codeOrganisme();
        this.fiche = copy.fiche();
        this.idNotification = copy.idNotification();
        this.typeNotif = copy.typeNotif();
        this.vu = copy.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts the builder from a copy of the source, so changes made through the builder do not
     * touch the source.
     */
    @Nonnull
    public static Builder builder(@Nonnull IndicateurBase source) {
        return new Builder(source);
    }

    /**
     * Lists the same seven required fields that validateNonnull checks; the two lists must change
     * together.
     */
    @SCRATCHBuilderCheck({
        "idCommunique",
        "action",
        "codeOrganisme",
        "fiche",
        "idNotification",
        "typeNotif",
        "vu",
    })
    public static class Builder {
        // Each setter call on the builder writes straight into this single instance.
        private final IndicateurBaseImpl instance;

        public Builder() {
            this.instance = new IndicateurBaseImpl();
        }

        public Builder(@Nonnull IndicateurBase source) {
            this.instance = new IndicateurBaseImpl(source);
        }

        public Builder idCommunique(@Nonnull Integer idCommunique) {
            this.instance.setIdCommunique(idCommunique);
            return this;
        }

        public Builder titre(@Nullable String titre) {
            this.instance.setTitre(titre);
            return this;
        }

        public Builder texte(@Nullable String texte) {
            this.instance.setTexte(texte);
            return this;
        }

        public Builder action(@Nonnull Action action) {
            this.instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            this.instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            this.instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull Integer idNotification) {
            this.instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull TypeNotification typeNotif) {
            this.instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull Boolean vu) {
            this.instance.setVu(vu);
            return this;
        }

        // Runs applyDefaults but not validateNonnull, so a builder missing required values still
        // returns an instance.
        @Nonnull
        public IndicateurBaseImpl build() {
            return this.instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged; both build and IndicateurBaseMapper.toObject call it before the
     * object is used.
     */
    public IndicateurBaseImpl applyDefaults() {
        return this;
    }
}

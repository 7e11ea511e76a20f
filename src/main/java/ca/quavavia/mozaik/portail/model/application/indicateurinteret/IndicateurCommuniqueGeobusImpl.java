/*
 * Holds a model value made of nine mutable fields. There are three ways to fill them: setters,
 * copyFrom from any IndicateurCommuniqueGeobus, or a Builder that wraps a single instance. The
 * usual path is builder(), a chain of field calls, build(), then validateNonnull().
 * validateNonnull throws if any of the seven @Nonnull fields is still null, while titre and texte
 * may stay null. equals and hashCode cover all nine fields in the same order, and newCopy gives a
 * separate object holding the same field values.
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

/**
 * The accessors override IndicateurCommuniqueGeobus, while the setters are defined only on this
 * class. copyFrom and newCopy fulfil the SCRATCHMutableCopyable contract for that same interface
 * type.
 */
public class IndicateurCommuniqueGeobusImpl implements IndicateurCommuniqueGeobus, SCRATCHMutableCopyable<IndicateurCommuniqueGeobus> {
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
     * Copy constructor: takes every field from template through its accessors. A null template
     * fails with NullPointerException inside copyFrom.
     */
    public IndicateurCommuniqueGeobusImpl(final IndicateurCommuniqueGeobus template) {
        this();
        copyFrom(template);
    }

    /**
     * Package-private, so outside code goes through builder() or the copy constructor. All fields
     * start null.
     */
    IndicateurCommuniqueGeobusImpl() {
    }

    /**
     * Sets nothing and returns the same object. Because build() returns its result, build hands
     * back the builder's own instance.
     */
    public IndicateurCommuniqueGeobusImpl applyDefaults() {
        return this;
    }

    @Nonnull
    @Override
    public Integer idCommunique() {
        return this.idCommunique;
    }

    @Nullable
    @Override
    public String titre() {
        return this.titre;
    }

    @Nullable
    @Override
    public String texte() {
        return this.texte;
    }

    @Nonnull
    @Override
    public IndicateurInteret.Action action() {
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
    public IndicateurInteret.TypeNotification typeNotif() {
        return this.typeNotif;
    }

    @Nonnull
    @Override
    public Boolean vu() {
        return this.vu;
    }

    public void setIdCommunique(@Nonnull final Integer idCommunique) {
        this.idCommunique = idCommunique;
    }

    public void setTitre(@Nullable final String titre) {
        this.titre = titre;
    }

    public void setTexte(@Nullable final String texte) {
        this.texte = texte;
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
    public boolean equals(final Object o) {
        if (this == o) 
            return true;
        // Compares exact runtime classes, so a subclass or another IndicateurCommuniqueGeobus
        // implementation is never equal to this one even with identical values. It also means the
        // cast below cannot fail.
        if (o == null || getClass() != o.getClass()) 
            return false;

        final IndicateurCommuniqueGeobus geobus = (IndicateurCommuniqueGeobus) o;

        // Each comparison treats two nulls as equal and a null against a value as different. The
        // @Nullable titre and texte rely on this, as do the other fields before validation.
        if (idCommunique() != null ? !idCommunique().equals(geobus.idCommunique()) : geobus.idCommunique() != null) 
            return false;
        if (titre() != null ? !titre().equals(geobus.titre()) : geobus.titre() != null) 
            return false;
        if (texte() != null ? !texte().equals(geobus.texte()) : geobus.texte() != null) 
            return false;
        if (action() != null ? !action().equals(geobus.action()) : geobus.action() != null) 
            return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(geobus.codeOrganisme()) : geobus.codeOrganisme() != null) 
            return false;
        if (fiche() != null ? !fiche().equals(geobus.fiche()) : geobus.fiche() != null) 
            return false;
        if (idNotification() != null ? !idNotification().equals(geobus.idNotification()) : geobus.idNotification() != null) 
            return false;
        if (typeNotif() != null ? !typeNotif().equals(geobus.typeNotif()) : geobus.typeNotif() != null) 
            return false;
        if (vu() != null ? !vu().equals(geobus.vu()) : geobus.vu() != null) 
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields in the same order as equals, so equal objects hash alike. Each
        // step multiplies by 31 and adds the next field's hash, or 0 for null. Example: with every
        // field null except vu = TRUE, the result stays 0 through eight steps, then 31*0 + 1231 =
        // 1231.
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
    @SuppressWarnings("StringBufferReplaceableByString")
    public String toString() {
        // Reads the fields directly rather than through accessors. StringBuilder writes a null
        // field as the text null.
        final StringBuilder sb = new StringBuilder("IndicateurCommuniqueGeobus{");
        sb.append("idCommunique=").append(idCommunique);
        sb.append(", titre=").append(titre);
        sb.append(", texte=").append(texte);
        sb.append(", action=").append(action);
        sb.append(", codeOrganisme=").append(codeOrganisme);
        sb.append(", fiche=").append(fiche);
        sb.append(", idNotification=").append(idNotification);
        sb.append(", typeNotif=").append(typeNotif);
        sb.append(", vu=").append(vu);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public IndicateurCommuniqueGeobus validateNonnull() {
        final List<String> nonnullFieldsWithNullValue = new ArrayList<>();

        if (idCommunique() == null) {
            nonnullFieldsWithNullValue.add("idCommunique");
        }
        if (action() == null) {
            nonnullFieldsWithNullValue.add("action");
        }
        if (codeOrganisme() == null) {
            nonnullFieldsWithNullValue.add("codeOrganisme");
        }
        if (fiche() == null) {
            nonnullFieldsWithNullValue.add("fiche");
        }
        if (idNotification() == null) {
            nonnullFieldsWithNullValue.add("idNotification");
        }
        if (typeNotif() == null) {
            nonnullFieldsWithNullValue.add("typeNotif");
        }
        if (vu() == null) {
            nonnullFieldsWithNullValue.add("vu");
        }

        if (!nonnullFieldsWithNullValue.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFieldsWithNullValue, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public IndicateurCommuniqueGeobusImpl newCopy() {
        // Goes through the copy constructor, so the copy starts with the same field references.
        // Setting a field on one object afterwards does not affect the other.
        return new IndicateurCommuniqueGeobusImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final IndicateurCommuniqueGeobus template) {
        // Overwrites all nine fields, even with null, so nothing from the previous state survives.
        // No validation happens here.
        this.idCommunique = template.idCommunique();
        this.titre = template.titre();
        this.texte = template.texte();
        this.action = template.action();
        this.codeOrganisme = template.codeOrganisme();
        this.fiche = template.fiche();
        this.idNotification = template.idNotification();
        this.typeNotif = template.typeNotif();
        this.vu = template.vu();
    }

    @Nonnull
    public static IndicateurCommuniqueGeobusImpl.Builder builder() {
        return new IndicateurCommuniqueGeobusImpl.Builder();
    }

    @Nonnull
    public static IndicateurCommuniqueGeobusImpl.Builder builder(@Nonnull final IndicateurCommuniqueGeobus template) {
        return new IndicateurCommuniqueGeobusImpl.Builder(template);
    }

    @SCRATCHBuilderCheck(value = {"idCommunique", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    @SuppressWarnings("UnusedReturnValue")
    public static class Builder {
        // The one object every builder call mutates. It is created once per Builder and never
        // replaced.
        private final IndicateurCommuniqueGeobusImpl instance;

        public Builder() {
            this.instance = new IndicateurCommuniqueGeobusImpl();
        }

        public Builder(@Nonnull final IndicateurCommuniqueGeobus template) {
            this.instance = new IndicateurCommuniqueGeobusImpl(template);
        }

        public Builder idCommunique(@Nonnull final Integer idCommunique) {
            this.instance.setIdCommunique(idCommunique);
            return this;
        }

        public Builder titre(@Nullable final String titre) {
            this.instance.setTitre(titre);
            return this;
        }

        public Builder texte(@Nullable final String texte) {
            this.instance.setTexte(texte);
            return this;
        }

        public Builder action(@Nonnull final IndicateurInteret.Action action) {
            this.instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull final String codeOrganisme) {
            this.instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull final Integer fiche) {
            this.instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull final Integer idNotification) {
            this.instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull final IndicateurInteret.TypeNotification typeNotif) {
            this.instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull final Boolean vu) {
            this.instance.setVu(vu);
            return this;
        }

        @Nonnull
        public IndicateurCommuniqueGeobusImpl build() {
            // Returns that same instance rather than a copy, so calling build twice yields one
            // object, and builder calls made after build still change it. No nonnull check happens
            // here; callers run validateNonnull themselves.
            return this.instance.applyDefaults();
        }
    }
}

/*
 * Mutable implementation of IntervenantHoraires holding idIntervenant, courrielPublic, courriel,
 * nom and prenom. The nested Builder writes into one wrapped instance, and build() runs
 * applyDefaults, which fills courrielPublic from a Boolean provider and the three strings from a
 * string provider whenever they are still null. idIntervenant is the one nullable field: it is
 * neither defaulted nor checked. validateNonnull rejects the other four when null, and copyFrom
 * and the copy constructor take all five values from any IntervenantHoraires.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IntervenantHorairesImpl extends IntervenantHoraires implements
        SCRATCHMutableCopyable<IntervenantHoraires> {

    /**
     * Nullable: validateNonnull skips it and applyDefaults leaves it unset.
     */
    @Nullable
    String idIntervenant;
    /**
     * Boxed Boolean, so it can be null until a setter or applyDefaults fills it; equals compares
     * it by value.
     */
    @Nonnull
    Boolean courrielPublic;
    @Nonnull
    String courriel;
    @Nonnull
    String nom;
    @Nonnull
    String prenom;

    /**
     * Copy constructor: all fields start null and are then taken from the given instance through
     * copyFrom, with no defaults applied; a null instance fails inside copyFrom.
     */
    public IntervenantHorairesImpl(IntervenantHoraires instance) {
        this();
        copyFrom(instance);
    }

    IntervenantHorairesImpl() {
    }

    @Nullable
    @Override
    public String idIntervenant() {
        return idIntervenant;
    }

    @Nonnull
    @Override
    public Boolean courrielPublic() {
        return courrielPublic;
    }

    @Nonnull
    @Override
    public String courriel() {
        return courriel;
    }

    @Nonnull
    @Override
    public String nom() {
        return nom;
    }

    @Nonnull
    @Override
    public String prenom() {
        return prenom;
    }

    public void setIdIntervenant(@Nullable String idIntervenant) {
        this.idIntervenant = idIntervenant;
    }

    public void setCourrielPublic(@Nonnull Boolean courrielPublic) {
        this.courrielPublic = courrielPublic;
    }

    public void setCourriel(@Nonnull String courriel) {
        this.courriel = courriel;
    }

    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    public void setPrenom(@Nonnull String prenom) {
        this.prenom = prenom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another IntervenantHorairesImpl can be equal, even though
        // the cast below is to the abstract type.
        if (o == null || getClass() != o.getClass()) return false;

        IntervenantHoraires intervenantHoraires = (IntervenantHoraires) o;

        // Each of the five fields is compared null-safely, so two instances with idIntervenant
        // unset still match on that field.
        if (idIntervenant() != null ? !idIntervenant().equals(intervenantHoraires.idIntervenant()) : intervenantHoraires.idIntervenant() != null)
            return false;
        if (courrielPublic() != null ? !courrielPublic().equals(intervenantHoraires.courrielPublic()) : intervenantHoraires.courrielPublic() != null)
            return false;
        if (courriel() != null ? !courriel().equals(intervenantHoraires.courriel()) : intervenantHoraires.courriel() != null)
            return false;
        if (nom() != null ? !nom().equals(intervenantHoraires.nom()) : intervenantHoraires.nom() != null) return false;
        if (prenom() != null ? !prenom().equals(intervenantHoraires.prenom()) : intervenantHoraires.prenom() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals with the multiply-by-31 pattern; a null field
        // contributes 0.
        int result = idIntervenant() != null ? idIntervenant().hashCode() : 0;
        result = 31 * result + (courrielPublic() != null ? courrielPublic().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (prenom() != null ? prenom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; unset values print as null.
        @Nullable String _idIntervenant = this.idIntervenant;
        @Nonnull Boolean _courrielPublic = this.courrielPublic;
        @Nonnull String _courriel = this.courriel;
        @Nonnull String _nom = this.nom;
        @Nonnull String _prenom = this.prenom;

        StringBuilder sb = new StringBuilder();
        sb.append("IntervenantHoraires{");
        sb.append("idIntervenant=").append(_idIntervenant);
        sb.append(", courrielPublic=").append(_courrielPublic);
        sb.append(", courriel=").append(_courriel);
        sb.append(", nom=").append(_nom);
        sb.append(", prenom=").append(_prenom);
        sb.append("}");

        return sb.toString();
    }

    @Nonnull
    public IntervenantHoraires validateNonnull() {
        // Gathers all null names before throwing one exception, for example nom and prenom
        // together when both are unset; idIntervenant is not checked because it may be null.
        List<String> nullFieldsNames = new ArrayList<String>();
        if (courrielPublic() == null) {
            nullFieldsNames.add("courrielPublic");
        }
        if (courriel() == null) {
            nullFieldsNames.add("courriel");
        }
        if (nom() == null) {
            nullFieldsNames.add("nom");
        }
        if (prenom() == null) {
            nullFieldsNames.add("prenom");
        }
        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames,
                    ", "));
        }

        return this;
    }

    /**
     * Replaces each of the four non-null fields only while it is null, so values set through the
     * builder or setters are kept.
     */
    public IntervenantHorairesImpl applyDefaults() {
        if (courrielPublic() == null) {
            // Passes false under the key value to the Boolean provider; every other default here
            // gets an empty map.
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            setCourrielPublic(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, annotationData));
        }
        if (courriel() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setCourriel(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }
        if (nom() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }
        if (prenom() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setPrenom(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }

        return this;
    }

    @Nonnull
    @Override
    public IntervenantHorairesImpl newCopy() {
        // Built through the copy constructor; every field is a String or Boolean, both immutable,
        // so sharing the references leaves the copy independent.
        return new IntervenantHorairesImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IntervenantHoraires instance) {
        // Overwrites all five fields, nulls included, with the source's references.
        this.idIntervenant = instance.idIntervenant();
        this.courrielPublic = instance.courrielPublic();
        this.courriel = instance.courriel();
        this.nom = instance.nom();
        this.prenom = instance.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IntervenantHoraires instance) {
        return new Builder(instance);
    }

    /**
     * Lists no fields, unlike the ActiviteImpl builder, which lists id and titre.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        // The single object the setters write into and that build() returns as is, so builder
        // calls made after build() change the built object.
        private final IntervenantHorairesImpl instance;

        public Builder() {
            this.instance = new IntervenantHorairesImpl();
        }

        public Builder(@Nonnull IntervenantHoraires instance) {
            this.instance = new IntervenantHorairesImpl(instance);
        }

        public Builder idIntervenant(@Nullable String idIntervenant) {
            instance.setIdIntervenant(idIntervenant);
            return this;
        }

        public Builder courrielPublic(@Nonnull Boolean courrielPublic) {
            instance.setCourrielPublic(courrielPublic);
            return this;
        }

        public Builder courriel(@Nonnull String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder prenom(@Nonnull String prenom) {
            instance.setPrenom(prenom);
            return this;
        }

        @Nonnull
        public IntervenantHorairesImpl build() {
            // Fills courrielPublic, courriel, nom and prenom if still null and returns the wrapped
            // instance; idIntervenant may remain null.
            return instance.applyDefaults();
        }

    }

}

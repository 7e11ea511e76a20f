/*
 * Holds a mutable result record made of a required Integer fiche, four optional strings, an
 * optional Resultat sommaire and two lists, etapes and objectifs, that are declared non-null.
 * Objects come from the Builder, from the copying constructor or from the mapper. Builder.build
 * and the mapper both finish with applyDefaults, which fills the two lists when they are null.
 * copyFrom passes sommaire and every list element through their Impl copy constructors, while the
 * setters and Builder methods store references as given. equals and hashCode cover all eight
 * fields in the same order, so the two stay consistent.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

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
import javax.annotation.Nullable;

public class ResultatMatiereEleveImpl implements ResultatMatiereEleve, SCRATCHMutableCopyable<ResultatMatiereEleve> {
    /**
     * Required, yet nothing here fills it: applyDefaults and build leave a null fiche in place,
     * and only validateNonnull reports it.
     */
    @Nonnull
    Integer fiche;

    @Nullable
    String idGroupe;

    @Nullable
    String codeMatiere;

    @Nullable
    String groupe;

    @Nullable
    String descriptionMatiere;

    @Nullable
    Resultat sommaire;

    /**
     * Declared non-null, and applyDefaults fills it when it is null. setEtapes keeps the caller's
     * list itself, so later changes to that list show through this object.
     */
    @Nonnull
    List<ResultatEtape> etapes;

    @Nonnull
    List<ResultatObjectif> objectifs;

    /**
     * Leaves every field null. The Builder, the mapper and the copying constructor set the fields
     * afterwards.
     */
    ResultatMatiereEleveImpl() {

    }

    @Nonnull
    @Override
    public Integer fiche() {
        return fiche;
    }

    @Nullable
    @Override
    public String idGroupe() {
        return idGroupe;
    }

    @Nullable
    @Override
    public String codeMatiere() {
        return codeMatiere;
    }

    @Nullable
    @Override
    public String groupe() {
        return groupe;
    }

    @Nullable
    @Override
    public String descriptionMatiere() {
        return descriptionMatiere;
    }

    @Nullable
    @Override
    public Resultat sommaire() {
        return sommaire;
    }

    @Nonnull
    @Override
    public List<ResultatEtape> etapes() {
        // Returns the stored list, not a copy, so a caller can change this object's contents
        // through it when that list is mutable.
        return etapes;
    }

    @Nonnull
    @Override
    public List<ResultatObjectif> objectifs() {
        return objectifs;
    }

    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    public void setIdGroupe(@Nullable String idGroupe) {
        this.idGroupe = idGroupe;
    }

    public void setCodeMatiere(@Nullable String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setGroupe(@Nullable String groupe) {
        this.groupe = groupe;
    }

    public void setDescriptionMatiere(@Nullable String descriptionMatiere) {
        this.descriptionMatiere = descriptionMatiere;
    }

    public void setSommaire(@Nullable Resultat sommaire) {
        this.sommaire = sommaire;
    }

    public void setEtapes(@Nonnull List<ResultatEtape> etapes) {
        this.etapes = etapes;
    }

    public void setObjectifs(@Nonnull List<ResultatObjectif> objectifs) {
        this.objectifs = objectifs;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // An exact class match rather than instanceof means an object of any other
        // ResultatMatiereEleve implementation never equals this one, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ResultatMatiereEleve that = (ResultatMatiereEleve) o;

        if (this.fiche() != null ? !this.fiche().equals(that.fiche()) : that.fiche() != null) {
            return false;
        }

        if (this.idGroupe() != null ? !this.idGroupe().equals(that.idGroupe()) : that.idGroupe() != null) {
            return false;
        }

        if (this.codeMatiere() != null ? !this.codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null) {
            return false;
        }

        if (this.groupe() != null ? !this.groupe().equals(that.groupe()) : that.groupe() != null) {
            return false;
        }

        if (this.descriptionMatiere() != null ? !this.descriptionMatiere().equals(that.descriptionMatiere()) : that.descriptionMatiere() != null) {
            return false;
        }

        if (this.sommaire() != null ? !this.sommaire().equals(that.sommaire()) : that.sommaire() != null) {
            return false;
        }

        // These null checks, and the one on objectifs, matter for objects made with the no-arg
        // constructor before applyDefaults has run.
        if (this.etapes() != null ? !this.etapes().equals(that.etapes()) : that.etapes() != null) {
            return false;
        }

        return this.objectifs() != null ? this.objectifs().equals(that.objectifs()) : that.objectifs() == null;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields with the usual multiplier 31 in the same order as equals,
        // counting null as 0. For example, fiche 5 with every other field null gives 5 × 31^7,
        // wrapped to int.
        int result = fiche() != null ? fiche().hashCode() : 0;
        result = 31 * result + (idGroupe() != null ? idGroupe().hashCode() : 0);
        result = 31 * result + (codeMatiere() != null ? codeMatiere().hashCode() : 0);
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (descriptionMatiere() != null ? descriptionMatiere().hashCode() : 0);
        result = 31 * result + (sommaire() != null ? sommaire().hashCode() : 0);
        result = 31 * result + (etapes() != null ? etapes().hashCode() : 0);
        result = 31 * result + (objectifs() != null ? objectifs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so the nested Resultat and the lists print through their own
        // toString.
        return "ResultatMatiereEleve{" +
                "fiche=" + this.fiche +
                ", idGroupe=" + this.idGroupe +
                ", codeMatiere=" + this.codeMatiere +
                ", groupe=" + this.groupe +
                ", descriptionMatiere=" + this.descriptionMatiere +
                ", sommaire=" + this.sommaire +
                ", etapes=" + this.etapes +
                ", objectifs=" + this.objectifs +
                "}";
    }

    /**
     * Gathers every missing required field before throwing, so a single
     * SCRATCHModelNullFieldException names all of them, e.g. "Null nonnull fields: fiche, etapes".
     * Returns this so the call can end a chain, as the mapper's does.
     */
    @Nonnull
    public ResultatMatiereEleve validateNonnull() {
        final List<String> nullFields = new ArrayList<>();
        if (this.fiche() == null) {
            nullFields.add("fiche");
        }

        if (this.etapes() == null) {
            nullFields.add("etapes");
        }

        if (this.objectifs() == null) {
            nullFields.add("objectifs");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Touches only etapes and objectifs, and only when null; lists already present are left as
     * they are, and fiche has no default. Each default comes from a new
     * SCRATCHDefaultProviderEmptyList given an empty map of extra properties.
     */
    public ResultatMatiereEleveImpl applyDefaults() {
        if (this.etapes() == null) {
            Map<String, Object> additionalProperties = SCRATCHMapBuilder.<String, Object>builder().build();
            this.setEtapes(new SCRATCHDefaultProviderEmptyList().provide(List.class, additionalProperties));
        }

        if (this.objectifs() == null) {
            Map<String, Object> additionalProperties = SCRATCHMapBuilder.<String, Object>builder().build();
            this.setObjectifs(new SCRATCHDefaultProviderEmptyList().provide(List.class, additionalProperties));
        }

        return this;
    }

    @Nonnull
    @Override
    public ResultatMatiereEleveImpl newCopy() {
        return new ResultatMatiereEleveImpl(this);
    }

    /**
     * Builds a fresh ArrayList, copying each element through ResultatEtapeImpl. Null elements stay
     * null, and a null list gives null rather than a default.
     */
    @Nullable
    private List<ResultatEtape> copyEtapes(List<ResultatEtape> list) {
        if (list == null) {
            return null;
        } else {
            List<ResultatEtape> result = new ArrayList<>();
            for (ResultatEtape item : list) {
                result.add(item != null ? new ResultatEtapeImpl(item) : null);
            }

            return result;
        }
    }

    /**
     * Same pattern as copyEtapes, with each element copied through ResultatObjectifImpl.
     */
    @Nullable
    private List<ResultatObjectif> copyObjectifs(List<ResultatObjectif> list) {
        if (list == null) {
            return null;
        } else {
            List<ResultatObjectif> result = new ArrayList<>();
            for (ResultatObjectif item : list) {
                result.add(item != null ? new ResultatObjectifImpl(item) : null);
            }

            return result;
        }
    }

    /**
     * Overwrites every field. The Integer and the strings are shared, which is harmless because
     * they are immutable, while sommaire and each list element go through their Impl copy
     * constructors. The copied lists are new ArrayLists, so they can be edited even when the
     * source lists are unmodifiable.
     */
    @Override
    public void copyFrom(@Nonnull ResultatMatiereEleve another) {
        this.fiche = another.fiche();
        this.idGroupe = another.idGroupe();
        this.codeMatiere = another.codeMatiere();
        this.groupe = another.groupe();
        this.descriptionMatiere = another.descriptionMatiere();
        this.sommaire = another.sommaire() != null ? new ResultatImpl(another.sommaire()) : null;
        this.etapes = copyEtapes(another.etapes());
        this.objectifs = copyObjectifs(another.objectifs());
    }

    /**
     * Runs copyFrom after the no-arg constructor and does not call applyDefaults, so null lists in
     * the source stay null in the copy.
     */
    public ResultatMatiereEleveImpl(ResultatMatiereEleve another) {
        this();
        copyFrom(another);
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ResultatMatiereEleve instance) {
        return new Builder(instance);
    }

    @SCRATCHBuilderCheck("fiche")
    public static class Builder {
        private final ResultatMatiereEleveImpl instance;

        public Builder() {
            this.instance = new ResultatMatiereEleveImpl();
        }

        /**
         * Starts from a copy made by the copying constructor, so building never changes the
         * instance passed in.
         */
        public Builder(@Nonnull ResultatMatiereEleve instance) {
            this.instance = new ResultatMatiereEleveImpl(instance);
        }

        public Builder fiche(@Nonnull Integer fiche) {
            this.instance.setFiche(fiche);
            return this;
        }

        public Builder idGroupe(@Nullable String idGroupe) {
            this.instance.setIdGroupe(idGroupe);
            return this;
        }

        public Builder codeMatiere(@Nullable String codeMatiere) {
            this.instance.setCodeMatiere(codeMatiere);
            return this;
        }

        public Builder groupe(@Nullable String groupe) {
            this.instance.setGroupe(groupe);
            return this;
        }

        public Builder descriptionMatiere(@Nullable String descriptionMatiere) {
            this.instance.setDescriptionMatiere(descriptionMatiere);
            return this;
        }

        public Builder sommaire(@Nullable Resultat sommaire) {
            this.instance.setSommaire(sommaire);
            return this;
        }

        public Builder etapes(@Nonnull List<ResultatEtape> etapes) {
            this.instance.setEtapes(etapes);
            return this;
        }

        /**
         * Copies the current list into a new ArrayList before appending, so neither a list given
         * earlier to etapes nor an unmodifiable list from the mapper is modified. When etapes is
         * still null, the result is a one-element list.
         */
        public Builder addEtapesElement(@Nonnull ResultatEtape etapes) {
            List<ResultatEtape> list = new ArrayList<>();
            if (this.instance.etapes() != null) {
                list.addAll(this.instance.etapes());
            }

            list.add(etapes);
            this.instance.setEtapes(list);
            return this;
        }

        public Builder objectifs(@Nonnull List<ResultatObjectif> objectifs) {
            this.instance.setObjectifs(objectifs);
            return this;
        }

        /**
         * Same copy-then-append steps as addEtapesElement, applied to objectifs.
         */
        public Builder addObjectifsElement(@Nonnull ResultatObjectif objectifs) {
            List<ResultatObjectif> list = new ArrayList<>();
            if (this.instance.objectifs() != null) {
                list.addAll(this.instance.objectifs());
            }

            list.add(objectifs);
            this.instance.setObjectifs(list);
            return this;
        }

        @Nonnull
        public ResultatMatiereEleveImpl build() {
            return this.instance.applyDefaults();
        }
    }
}

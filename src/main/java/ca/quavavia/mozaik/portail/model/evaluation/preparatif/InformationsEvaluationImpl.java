/*
 * Holds one evaluation's data as a mutable object: four required lists plus a nullable code, flag,
 * Disciplinaire and Commentaire. Instances come from three places: the nested Builder, the copy
 * constructor, or a mapper that calls the package-private constructor and the setters.
 * applyDefaults fills null lists and validateNonnull rejects any list still null, so callers run
 * them in that order before handing the object out. copyFrom rebuilds lists and nested objects
 * through their Impl constructors, giving copies their own containers, while equals and hashCode
 * compare all eight values through the accessors.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

/**
 * Implémentation de [InformationsEvaluation]
 */
public class InformationsEvaluationImpl implements InformationsEvaluation, SCRATCHMutableCopyable<InformationsEvaluation> {

    /**
     * Fields have package access and no initializers, so a freshly constructed instance holds null
     * in all eight until a setter, copyFrom or applyDefaults runs.
     */
    @Nullable
    String codeEtapeActuelle;

    /**
     * Setters store the caller's list by reference, so later changes to that list show through
     * this object and through its equals and hashCode.
     */
    @Nonnull
    List<InformationEtape> informationsEtapes;

    @Nonnull
    List<Epreuve> epreuves;

    @Nonnull
    List<IdentifiantCommunicationEcrite> communicationsEcrites;

    /**
     * Three states: null, true and false; equals treats null and false as different values.
     */
    @Nullable
    Boolean calculsNonSupportes;

    @Nullable
    Disciplinaire disciplinaire;

    @Nonnull
    List<Competence> competences;

    @Nullable
    Commentaire commentaires;

    /**
     * Builder writes straight into one InformationsEvaluationImpl, and build hands back that same
     * instance rather than a copy, so further calls on this builder change the object already
     * returned.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final InformationsEvaluationImpl instance;

        public Builder() {
            instance = new InformationsEvaluationImpl();
        }

        // Starts from an instance made by the copy constructor, so builder calls replace values in
        // that copy and leave the model's own lists as they were.
        public Builder(@Nonnull InformationsEvaluation model) {
            instance = new InformationsEvaluationImpl(model);
        }

        public Builder codeEtapeActuelle(@Nullable String codeEtapeActuelle) {
            instance.setCodeEtapeActuelle(codeEtapeActuelle);
            return this;
        }

        public Builder informationsEtapes(@Nonnull List<InformationEtape> informationsEtapes) {
            instance.setInformationsEtapes(informationsEtapes);
            return this;
        }

        // Copies the current list into a new ArrayList, appends, and installs the new list, so a
        // list given earlier to informationsEtapes(...) is never modified. Each call copies the
        // whole list: three adds in a row copy 0, 1 and 2 existing elements, 3 in all, and n adds
        // cost about n²/2 copies.
        public Builder addInformationsEtapesElement(@Nonnull InformationEtape informationsEtapesElement) {
            List<InformationEtape> value = new ArrayList<>();
            // Null on a fresh builder, since nothing has set or defaulted the field yet; the new
            // list then simply starts empty.
            if (instance.informationsEtapes() != null) {
                value.addAll(instance.informationsEtapes());
            }
            value.add(informationsEtapesElement);
            instance.setInformationsEtapes(value);
            return this;
        }

        public Builder epreuves(@Nonnull List<Epreuve> epreuves) {
            instance.setEpreuves(epreuves);
            return this;
        }

        // Same copy-then-append pattern as addInformationsEtapesElement, applied to epreuves.
        public Builder addEpreuvesElement(@Nonnull Epreuve epreuvesElement) {
            List<Epreuve> value = new ArrayList<>();
            if (instance.epreuves() != null) {
                value.addAll(instance.epreuves());
            }
            value.add(epreuvesElement);
            instance.setEpreuves(value);
            return this;
        }

        public Builder communicationsEcrites(@Nonnull List<IdentifiantCommunicationEcrite> communicationsEcrites) {
            instance.setCommunicationsEcrites(communicationsEcrites);
            return this;
        }

        // Same copy-then-append pattern, applied to communicationsEcrites.
        public Builder addCommunicationsEcritesElement(@Nonnull IdentifiantCommunicationEcrite communicationsEcritesElement) {
            List<IdentifiantCommunicationEcrite> value = new ArrayList<>();
            if (instance.communicationsEcrites() != null) {
                value.addAll(instance.communicationsEcrites());
            }
            value.add(communicationsEcritesElement);
            instance.setCommunicationsEcrites(value);
            return this;
        }

        public Builder calculsNonSupportes(@Nullable Boolean calculsNonSupportes) {
            instance.setCalculsNonSupportes(calculsNonSupportes);
            return this;
        }

        public Builder disciplinaire(@Nullable Disciplinaire disciplinaire) {
            instance.setDisciplinaire(disciplinaire);
            return this;
        }

        public Builder competences(@Nonnull List<Competence> competences) {
            instance.setCompetences(competences);
            return this;
        }

        // Same copy-then-append pattern, applied to competences.
        public Builder addCompetencesElement(@Nonnull Competence competencesElement) {
            List<Competence> value = new ArrayList<>();
            if (instance.competences() != null) {
                value.addAll(instance.competences());
            }
            value.add(competencesElement);
            instance.setCompetences(value);
            return this;
        }

        public Builder commentaires(@Nullable Commentaire commentaires) {
            instance.setCommentaires(commentaires);
            return this;
        }

        // Fills null lists through applyDefaults but does not call validateNonnull; nullable
        // fields never set stay null.
        @Nonnull
        public InformationsEvaluationImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Source must be non-null, since copyFrom calls its accessors; null lists in the source stay
     * null here because no defaults are applied.
     */
    public InformationsEvaluationImpl(InformationsEvaluation source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so outside this package instances are made only through the Builder or the
     * copy constructor; the mapper here uses it directly.
     */
    InformationsEvaluationImpl() {
    }

    public void setCodeEtapeActuelle(@Nullable String codeEtapeActuelle) {
        this.codeEtapeActuelle = codeEtapeActuelle;
    }

    public void setInformationsEtapes(@Nonnull List<InformationEtape> informationsEtapes) {
        this.informationsEtapes = informationsEtapes;
    }

    public void setEpreuves(@Nonnull List<Epreuve> epreuves) {
        this.epreuves = epreuves;
    }

    public void setCommunicationsEcrites(@Nonnull List<IdentifiantCommunicationEcrite> communicationsEcrites) {
        this.communicationsEcrites = communicationsEcrites;
    }

    public void setCalculsNonSupportes(@Nullable Boolean calculsNonSupportes) {
        this.calculsNonSupportes = calculsNonSupportes;
    }

    public void setDisciplinaire(@Nullable Disciplinaire disciplinaire) {
        this.disciplinaire = disciplinaire;
    }

    public void setCompetences(@Nonnull List<Competence> competences) {
        this.competences = competences;
    }

    public void setCommentaires(@Nullable Commentaire commentaires) {
        this.commentaires = commentaires;
    }

    /**
     * The getClass comparison means only objects of exactly this class can be equal, never another
     * InformationsEvaluation implementation or a subclass. Values are compared through the
     * accessors with null matching only null, and the lists by List.equals, so the same elements
     * in another order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InformationsEvaluation that = (InformationsEvaluation) o;
        if (codeEtapeActuelle() != null ? !codeEtapeActuelle().equals(that.codeEtapeActuelle()) : that.codeEtapeActuelle() != null) {
            return false;
        }
        if (informationsEtapes() != null ? !informationsEtapes().equals(that.informationsEtapes()) : that.informationsEtapes() != null) {
            return false;
        }
        if (epreuves() != null ? !epreuves().equals(that.epreuves()) : that.epreuves() != null) {
            return false;
        }
        if (communicationsEcrites() != null ? !communicationsEcrites().equals(that.communicationsEcrites()) : that.communicationsEcrites() != null) {
            return false;
        }
        if (calculsNonSupportes() != null ? !calculsNonSupportes().equals(that.calculsNonSupportes()) : that.calculsNonSupportes() != null) {
            return false;
        }
        if (disciplinaire() != null ? !disciplinaire().equals(that.disciplinaire()) : that.disciplinaire() != null) {
            return false;
        }
        if (competences() != null ? !competences().equals(that.competences()) : that.competences() != null) {
            return false;
        }
        if (commentaires() != null ? !commentaires().equals(that.commentaires()) : that.commentaires() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same eight values as equals in the same order, each null counting 0, with the
     * multiply-by-31 step, so equal objects hash equal. Example: with only codeEtapeActuelle set
     * and the rest null, the result is that string's hash times 31 to the seventh power, wrapping
     * on int overflow.
     */
    @Override
    public int hashCode() {
        int result = codeEtapeActuelle() != null ? codeEtapeActuelle().hashCode() : 0;
        result = 31 * result + (informationsEtapes() != null ? informationsEtapes().hashCode() : 0);
        result = 31 * result + (epreuves() != null ? epreuves().hashCode() : 0);
        result = 31 * result + (communicationsEcrites() != null ? communicationsEcrites().hashCode() : 0);
        result = 31 * result + (calculsNonSupportes() != null ? calculsNonSupportes().hashCode() : 0);
        result = 31 * result + (disciplinaire() != null ? disciplinaire().hashCode() : 0);
        result = 31 * result + (competences() != null ? competences().hashCode() : 0);
        result = 31 * result + (commentaires() != null ? commentaires().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly and uses the interface name as prefix; nested values and lists
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "InformationsEvaluation{" +
            "codeEtapeActuelle=" + codeEtapeActuelle +
            ", informationsEtapes=" + informationsEtapes +
            ", epreuves=" + epreuves +
            ", communicationsEcrites=" + communicationsEcrites +
            ", calculsNonSupportes=" + calculsNonSupportes +
            ", disciplinaire=" + disciplinaire +
            ", competences=" + competences +
            ", commentaires=" + commentaires +
            '}';
    }

    /**
     * Checks only the four list fields and gathers every missing name before throwing, so one
     * exception names them all, for instance "Null nonnull fields: epreuves, competences" when
     * those two are null. Returns this so a successful check can be chained.
     */
    @Nonnull
    public InformationsEvaluation validateNonnull() {
        List<String> missingValues = new ArrayList<>();
        if (informationsEtapes() == null) {
            missingValues.add("informationsEtapes");
        }
        if (epreuves() == null) {
            missingValues.add("epreuves");
        }
        if (communicationsEcrites() == null) {
            missingValues.add("communicationsEcrites");
        }
        if (competences() == null) {
            missingValues.add("competences");
        }
        if (!missingValues.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingValues, ", "));
        }
        return this;
    }

    /**
     * Touches only list fields that are null, leaving set lists and all nullable fields as they
     * are; each default comes from a SCRATCHDefaultProviderEmptyList called with the List type and
     * an empty data map. Returns this so build and the mapper can chain it.
     */
    public InformationsEvaluationImpl applyDefaults() {
        if (informationsEtapes() == null) {
            Map<String, Object> data = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList<InformationEtape> propertyDefaultProvider = new SCRATCHDefaultProviderEmptyList<>();
            setInformationsEtapes(propertyDefaultProvider.provide(List.class, data));
        }
        if (epreuves() == null) {
            Map<String, Object> data = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList<Epreuve> propertyDefaultProvider = new SCRATCHDefaultProviderEmptyList<>();
            setEpreuves(propertyDefaultProvider.provide(List.class, data));
        }
        if (communicationsEcrites() == null) {
            Map<String, Object> data = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList<IdentifiantCommunicationEcrite> propertyDefaultProvider = new SCRATCHDefaultProviderEmptyList<>();
            setCommunicationsEcrites(propertyDefaultProvider.provide(List.class, data));
        }
        if (competences() == null) {
            Map<String, Object> data = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList<Competence> propertyDefaultProvider = new SCRATCHDefaultProviderEmptyList<>();
            setCompetences(propertyDefaultProvider.provide(List.class, data));
        }
        return this;
    }

    @Nullable
    @Override
    public String codeEtapeActuelle() {
        return codeEtapeActuelle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object;
     * it is null on an instance whose field was never set or defaulted.
     */
    @Nonnull
    @Override
    public List<InformationEtape> informationsEtapes() {
        return informationsEtapes;
    }

    @Nonnull
    @Override
    public List<Epreuve> epreuves() {
        return epreuves;
    }

    @Nonnull
    @Override
    public List<IdentifiantCommunicationEcrite> communicationsEcrites() {
        return communicationsEcrites;
    }

    @Nullable
    @Override
    public Boolean calculsNonSupportes() {
        return calculsNonSupportes;
    }

    @Nullable
    @Override
    public Disciplinaire disciplinaire() {
        return disciplinaire;
    }

    @Nonnull
    @Override
    public List<Competence> competences() {
        return competences;
    }

    @Nullable
    @Override
    public Commentaire commentaires() {
        return commentaires;
    }

    /**
     * Produces an independent instance through the copy constructor; copyFrom decides how each
     * field is carried over.
     */
    @Nonnull
    @Override
    public InformationsEvaluationImpl newCopy() {
        return new InformationsEvaluationImpl(this);
    }

    /**
     * Builds a new ArrayList in the same order, rebuilding each element through
     * InformationEtapeImpl's constructor and keeping null elements as null at their position; a
     * null list gives null rather than an empty list.
     */
    private List<InformationEtape> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_InformationEtape_(List<InformationEtape> original) {
        if (original == null) {
            return null;
        }
        List<InformationEtape> result = new ArrayList<>();
        for (InformationEtape collectionElement : original) {
            result.add(collectionElement == null ? null : new InformationEtapeImpl(collectionElement));
        }
        return result;
    }

    /**
     * Same pattern for Epreuve elements, rebuilt through EpreuveImpl.
     */
    private List<Epreuve> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_Epreuve_(List<Epreuve> original) {
        if (original == null) {
            return null;
        }
        List<Epreuve> result = new ArrayList<>();
        for (Epreuve collectionElement : original) {
            result.add(collectionElement == null ? null : new EpreuveImpl(collectionElement));
        }
        return result;
    }

    /**
     * Same pattern for IdentifiantCommunicationEcrite elements, rebuilt through
     * IdentifiantCommunicationEcriteImpl.
     */
    private List<IdentifiantCommunicationEcrite> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_IdentifiantCommunicationEcrite_(List<IdentifiantCommunicationEcrite> original) {
        if (original == null) {
            return null;
        }
        List<IdentifiantCommunicationEcrite> result = new ArrayList<>();
        for (IdentifiantCommunicationEcrite collectionElement : original) {
            result.add(collectionElement == null ? null : new IdentifiantCommunicationEcriteImpl(collectionElement));
        }
        return result;
    }

    /**
     * Same pattern for Competence elements, rebuilt through CompetenceImpl.
     */
    private List<Competence> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_Competence_(List<Competence> original) {
        if (original == null) {
            return null;
        }
        List<Competence> result = new ArrayList<>();
        for (Competence collectionElement : original) {
            result.add(collectionElement == null ? null : new CompetenceImpl(collectionElement));
        }
        return result;
    }

    /**
     * Overwrites every field from source, so nothing of this object's previous state survives. The
     * String and Boolean are shared as they are, while lists and the two nested objects are
     * rebuilt through their Impl constructors; a null source list is copied as null, not
     * defaulted.
     */
    @Override
    public void copyFrom(@Nonnull InformationsEvaluation source) {
        codeEtapeActuelle = source.codeEtapeActuelle();
        informationsEtapes = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_InformationEtape_(source.informationsEtapes());
        epreuves = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_Epreuve_(source.epreuves());
        communicationsEcrites = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_IdentifiantCommunicationEcrite_(source.communicationsEcrites());
        calculsNonSupportes = source.calculsNonSupportes();
        // A null Disciplinaire, like a null Commentaire below, stays null; otherwise a new Impl is
        // built from the source's value.
        disciplinaire = source.disciplinaire() == null ? null : new DisciplinaireImpl(source.disciplinaire());
        competences = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_preparatif_Competence_(source.competences());
        commentaires = source.commentaires() != null ? new CommentaireImpl(source.commentaires()) : null;
    }

    /**
     * Returns a new instance of a [InformationsEvaluation] builder. All fields will be null.
     * @return a new builder instance. Never null.
     * @see #builder(InformationsEvaluation) for a custom builder instance
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new instance of a [InformationsEvaluation] builder with initial values extracted from the [model] instance.
     * @param model the model instance to use as a base. Must not be null.
     * @return a new builder instance. Never null.
     */
    @Nonnull
    public static Builder builder(@Nonnull InformationsEvaluation model) {
        return new Builder(model);
    }
}

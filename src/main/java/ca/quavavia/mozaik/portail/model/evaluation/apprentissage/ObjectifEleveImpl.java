/*
 * Mutable model behind ObjectifEleve, holding four optional strings and one required list of
 * integers. The Builder or the copy constructor fills an instance. applyDefaults gives a null list
 * a value from the empty-list provider, and validateNonnull throws if the list is still null.
 * Copies get their own list, while the Integer values are shared, since they are immutable.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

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

public class ObjectifEleveImpl implements ObjectifEleve, SCRATCHMutableCopyable<ObjectifEleve> {
    /**
     * The four strings have no defaults and stay null unless set.
     */
    @Nullable String codeMatiere;
    @Nullable String numero;
    @Nullable String description;
    @Nullable String descriptionAbregee;
    /**
     * Marked Nonnull, yet null after the no-argument constructor until a setter, copyFrom or
     * applyDefaults fills it.
     */
    @Nonnull List<Integer> etapesEvaluees;

    /**
     * Runs the no-argument constructor and then copyFrom without applying defaults, so a null
     * origin list stays null here.
     */
    public ObjectifEleveImpl(ObjectifEleve origin) {
        this();

        copyFrom(origin);
    }

    /**
     * Package-private: outside the package, instances come from the Builder or the copy
     * constructor.
     */
    ObjectifEleveImpl() {

    }

    @Override
    public @Nullable String codeMatiere() {
        return codeMatiere;
    }

    @Override
    public @Nullable String numero() {
        return numero;
    }

    @Override
    public @Nullable String description() {
        return description;
    }

    @Override
    public @Nullable String descriptionAbregee() {
        return descriptionAbregee;
    }

    @Override
    public @Nonnull List<Integer> etapesEvaluees() {
        // Returns the held list itself, not a copy.
        return etapesEvaluees;
    }

    public void setCodeMatiere(@Nullable String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setNumero(@Nullable String numero) {
        this.numero = numero;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setDescriptionAbregee(@Nullable String descriptionAbregee) {
        this.descriptionAbregee = descriptionAbregee;
    }

    /**
     * Stores the caller's list without copying; a null passed here is replaced by applyDefaults or
     * reported by validateNonnull.
     */
    public void setEtapesEvaluees(@Nonnull List<Integer> etapesEvaluees) {
        this.etapesEvaluees = etapesEvaluees;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so objects of different runtime classes are never equal, even with
        // equal values.
        if (o == null || getClass() != o.getClass()) return false;

        ObjectifEleve that = (ObjectifEleve) o;

        if (codeMatiere() != null ? !codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null) return false;
        if (numero() != null ? !numero().equals(that.numero()) : that.numero() != null) return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null) return false;
        if (descriptionAbregee() != null ? !descriptionAbregee().equals(that.descriptionAbregee()) : that.descriptionAbregee() != null) return false;
        // List equality compares the integers pairwise in order, so [1, 2] and [2, 1] differ.
        if (etapesEvaluees() != null ? !etapesEvaluees().equals(that.etapesEvaluees()) : that.etapesEvaluees() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. With all four strings null and an empty list, the first
        // four steps give 0, and the last gives 31 times 0 plus the empty list's hash of 1, so the
        // result is 1.
        int result = codeMatiere() != null ? codeMatiere().hashCode() : 0;
        result = 31 * result + (numero() != null ? numero().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (descriptionAbregee() != null ? descriptionAbregee().hashCode() : 0);
        result = 31 * result + (etapesEvaluees() != null ? etapesEvaluees().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectifEleve{" +
                "codeMatiere=" + codeMatiere +
                ", numero=" + numero +
                ", description=" + description +
                ", descriptionAbregee=" + descriptionAbregee +
                ", etapesEvaluees=" + etapesEvaluees +
                "}";
    }

    /**
     * Only etapesEvaluees is checked. When it is null, the method throws with "Null nonnull
     * fields: etapesEvaluees"; otherwise it returns this unchanged.
     */
    public @Nonnull ObjectifEleve validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (etapesEvaluees() == null) {
            nullFields.add("etapesEvaluees");
        }

        if(!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException(String.format("Null nonnull fields: %s", SCRATCHStringUtils.join(nullFields, ", ")));
        }

        return this;
    }

    /**
     * Replaces only a null list, using the empty-list provider with an empty options map; an
     * existing list, even an empty one, is kept.
     */
    public ObjectifEleveImpl applyDefaults() {
        if (etapesEvaluees() == null) {
            Map<String, String> options = SCRATCHMapBuilder.<String, String>builder().build();
            setEtapesEvaluees(new SCRATCHDefaultProviderEmptyList<Integer>().provide(List.class, options));
        }

        return this;
    }

    @Override
    public @Nonnull ObjectifEleveImpl newCopy() {
        return new ObjectifEleveImpl(this);
    }

    /**
     * Null stays null. Otherwise the values are copied into a new ArrayList in the same order, and
     * null entries are copied as null; sharing the immutable Integer values keeps the copy
     * independent.
     */
    private List<Integer> deepCopyEtapesEvaluees(List<Integer> etapesEvaluees) {
        if (etapesEvaluees == null) {
            return null;
        }

        List<Integer> etapesEvalueesCopy = new ArrayList<>();

        for (Integer element : etapesEvaluees) {
            etapesEvalueesCopy.add(element);
        }

        return etapesEvalueesCopy;
    }

    @Override
    public void copyFrom(@Nonnull final ObjectifEleve origin) {
        this.codeMatiere = origin.codeMatiere();
        this.numero = origin.numero();
        this.description = origin.description();
        this.descriptionAbregee = origin.descriptionAbregee();
        this.etapesEvaluees = deepCopyEtapesEvaluees(origin.etapesEvaluees());
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull ObjectifEleve origin) {
        return new Builder(origin);
    }

    /**
     * Mutates a single held instance, and build returns it after applyDefaults, so the builder and
     * the result stay linked.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final ObjectifEleveImpl instance;

        public Builder() {
            instance = new ObjectifEleveImpl();
        }

        // Works on a copy, leaving origin untouched.
        public Builder(@Nonnull ObjectifEleve origin) {
            instance = new ObjectifEleveImpl(origin);
        }

        public Builder codeMatiere(@Nullable String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);
            return this;
        }

        public Builder numero(@Nullable String numero) {
            instance.setNumero(numero);
            return this;
        }

        public Builder description(@Nullable String description) {
            instance.setDescription(description);
            return this;
        }

        public Builder descriptionAbregee(@Nullable String descriptionAbregee) {
            instance.setDescriptionAbregee(descriptionAbregee);
            return this;
        }

        // Keeps a reference to the caller's list; later addEtapesEvalueesElement calls swap in a
        // new list instead of changing it.
        public Builder etapesEvaluees(@Nonnull List<Integer> etapesEvaluees) {
            instance.setEtapesEvaluees(etapesEvaluees);
            return this;
        }

        // Copies the held list, appends the element and stores the copy, so an unmodifiable list
        // is never written to. For example, held [1, 2] plus 3 stores a new [1, 2, 3], while the
        // old list stays [1, 2]. A null held list starts the copy empty.
        public Builder addEtapesEvalueesElement(@Nonnull Integer element) {
            List<Integer> list = new ArrayList<>();
            if(instance.etapesEvaluees() != null) {
                list.addAll(instance.etapesEvaluees());
            }
            list.add(element);
            instance.setEtapesEvaluees(list);
            return this;
        }

        // Applies defaults so a never-set list is filled, without running validateNonnull.
        public @Nonnull ObjectifEleveImpl build() {
            return instance.applyDefaults();
        }
    }
}

/*
 * A mutable model for an objective's result: a subject code, a number, an optional final result
 * and a list of step results, with getters, setters, a copy constructor and a fluent builder.
 * Copying always goes through copyFrom, which makes new ResultatImpl and ResultatEtapeImpl objects
 * for the nested values but shares the two strings. The builder's build and the JSON mapper both
 * call applyDefaults, which fills a missing step list. After that, validateNonnull can check that
 * the list is present. Equality and hashing cover all four values and require the exact same
 * runtime class.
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

public class ResultatObjectifImpl implements ResultatObjectif, SCRATCHMutableCopyable<ResultatObjectif> {
    @Nullable String codeMatiere;
    @Nullable String numero;
    @Nullable Resultat resultatObjectifFinal;
    /**
     * Marked non-null, but it is still null after the no-argument constructor until a setter,
     * copyFrom or applyDefaults assigns it.
     */
    @Nonnull List<ResultatEtape> etapes;

    public ResultatObjectifImpl(ResultatObjectif o) {
        // The no-argument constructor sets nothing, so every field of the new object comes from
        // copyFrom.
        this();
        copyFrom(o);
    }

    ResultatObjectifImpl() {
    }

    @Nullable public String codeMatiere() {
        return codeMatiere;
    }
    @Nullable public String numero() {
        return numero;
    }
    @Nullable public Resultat resultatObjectifFinal() {
        return resultatObjectifFinal;
    }
    @Nonnull public List<ResultatEtape> etapes() {
        // Returns the stored list itself, not a copy.
        return etapes;
    }

    public void setCodeMatiere(@Nullable String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }
    public void setNumero(@Nullable String numero) {
        this.numero = numero;
    }
    public void setResultatObjectifFinal(@Nullable Resultat resultatObjectifFinal) {
        this.resultatObjectifFinal = resultatObjectifFinal;
    }
    public void setEtapes(@Nonnull List<ResultatEtape> etapes) {
        // Keeps the given reference as is, so later changes to the caller's list show through this
        // object.
        this.etapes = etapes;
    }

    // Equals & hash code
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means another ResultatObjectif implementation holding the same
        // four values is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        ResultatObjectif that = (ResultatObjectif) o;

        if (codeMatiere() != null ? !codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null) return false;
        if (numero() != null ? !numero().equals(that.numero()) : that.numero() != null) return false;
        if (resultatObjectifFinal() != null ? !resultatObjectifFinal().equals(that.resultatObjectifFinal()) : that.resultatObjectifFinal() != null) return false;
        if (etapes() != null ? !etapes().equals(that.etapes()) : that.etapes() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, with 31 as the multiplier and 0 for
        // null; with all four null the result is 0.
        int result = codeMatiere() != null ? codeMatiere().hashCode() : 0;
        result = 31 * result + (numero() != null ? numero().hashCode() : 0);
        result = 31 * result + (resultatObjectifFinal() != null ? resultatObjectifFinal().hashCode() : 0);
        result = 31 * result + (etapes() != null ? etapes().hashCode() : 0);
        return result;
    }

    // to string
    public String toString() {
        return "ResultatObjectif{" +
                "codeMatiere=" + codeMatiere +
                ", numero=" + numero +
                ", resultatObjectifFinal=" + resultatObjectifFinal +
                ", etapes=" + etapes +
            '}';
    }

    // Utility methods
    @Nonnull public ResultatObjectif validateNonnull() {
        // Collects the names of null required fields. Only the step list is checked, so the
        // message can only read "Null nonnull fields: etapes".
        List<String> errorKeys = new ArrayList<>();
        if (etapes() == null) {
            errorKeys.add("etapes");
        }
        if(!errorKeys.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorKeys, ", "));
        }
        return this;
    }

    public ResultatObjectifImpl applyDefaults() {
        if (etapes() == null) {
            // The default provider gets an empty argument map and List.class, and its result
            // becomes the step list.
            Map arguments = SCRATCHMapBuilder.builder()
                .build();

            setEtapes(new SCRATCHDefaultProviderEmptyList<ResultatEtape>().provide(List.class, arguments));
        }
        return this;
    }

    @Nonnull public ResultatObjectifImpl newCopy() {
        return new ResultatObjectifImpl(this);
    }
    /**
     * A null list stays null and null elements stay null. Each other element is rebuilt through
     * ResultatEtapeImpl into a new ArrayList, so the copy and the source never share step objects.
     */
    private List<ResultatEtape> deepCopyEtapes(List<ResultatEtape> list) {
        if(list == null) {
            return null;
        }
        List<ResultatEtape> newList = new ArrayList<>();
        for (ResultatEtape item : list) {
            newList.add(item == null ? null : new ResultatEtapeImpl(item));
        }
        return newList;
    }
    public void copyFrom(@Nonnull ResultatObjectif source) {
        this.codeMatiere = source.codeMatiere();
        this.numero = source.numero();
        // The final result is rebuilt through ResultatImpl so that changes made to the copy do not
        // reach the source; the strings can be shared because Java strings are immutable.
        this.resultatObjectifFinal = source.resultatObjectifFinal() == null ? null : new ResultatImpl(source.resultatObjectifFinal());
        this.etapes = deepCopyEtapes(source.etapes());
    }

    // Builder
    @Nonnull static public Builder builder() {
        return new Builder();
    }
    @Nonnull static public Builder builder(@Nonnull ResultatObjectif source) {
        return new Builder(source);
    }
    @SCRATCHBuilderCheck({})
    static public class Builder {
        // Every builder call changes this one instance, and build returns that same object, so
        // calling builder methods after build still changes the built result.
        private final ResultatObjectifImpl instance;

        public Builder() {
            instance = new ResultatObjectifImpl();
        }

        public Builder(@Nonnull ResultatObjectif source) {
            instance = new ResultatObjectifImpl(source);
        }

        public Builder codeMatiere(@Nullable String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);
            return this;
        }
        public Builder numero(@Nullable String numero) {
            instance.setNumero(numero);
            return this;
        }
        public Builder resultatObjectifFinal(@Nullable Resultat resultatObjectifFinal) {
            instance.setResultatObjectifFinal(resultatObjectifFinal);
            return this;
        }
        public Builder etapes(@Nonnull List<ResultatEtape> etapes) {
            instance.setEtapes(etapes);
            return this;
        }
        // Copies the current steps into a new ArrayList before appending. This works when the
        // current list cannot be modified, and it leaves any list passed through etapes untouched;
        // for example, two existing steps plus one become a new three-element list.
        public Builder addEtapesElement(@Nonnull ResultatEtape etapesElement) {
            List<ResultatEtape> list = new ArrayList<>();
            if (instance.etapes() != null) {
                list.addAll(instance.etapes());
            }
            list.add(etapesElement);
            instance.setEtapes(list);
            return this;
        }

        @Nonnull public ResultatObjectifImpl build() {
            // Fills in a step list that was never set, so built objects do not carry a null list.
            instance.applyDefaults();
            return instance;
        }
    }
}

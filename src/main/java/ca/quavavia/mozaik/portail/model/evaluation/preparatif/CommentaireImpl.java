/*
 * A mutable implementation of Commentaire whose only field, etapes, is declared non-null. Copying
 * goes through copyFrom, which deep-copies the list so that no list or element is shared with the
 * original. The Builder fills one instance, and build calls applyDefaults, which supplies a list
 * when none was set. validateNonnull is separate: it throws when etapes is still null, and the
 * mapper calls it after applyDefaults.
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

import javax.annotation.Nonnull;

public class CommentaireImpl implements Commentaire, SCRATCHMutableCopyable<Commentaire> {
    @Nonnull
    List<EtapeCommentaire> etapes;

    /**
     * Package-private, so code outside this package creates instances through the copy constructor
     * or the Builder.
     */
    CommentaireImpl() {
    }

    public CommentaireImpl(Commentaire original) {
        this();
        copyFrom(original);
    }

    @Nonnull
    @Override
    public List<EtapeCommentaire> etapes() {
        return etapes;
    }

    public void setEtapes(@Nonnull List<EtapeCommentaire> etapes) {
        this.etapes = etapes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requiring the exact same runtime class means other Commentaire implementations never
        // compare equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Commentaire that = (Commentaire) other;

        // List.equals makes element order matter and compares entries with their own equals.
        if (etapes() != null ? !etapes().equals(that.etapes()) : that.etapes() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (etapes() != null ? etapes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the list reference as it stands, so a null etapes shows as null.
        return "Commentaire{etapes=" + etapes + '}';
    }

    @Nonnull
    public Commentaire validateNonnull() {
        List<String> missingFields = new ArrayList<>();
        // This is the only non-null field, so it is the only one checked.
        if (etapes() == null) { missingFields.add("etapes"); }

        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    public CommentaireImpl applyDefaults() {
        // When etapes is null, the list comes from the library's default provider, called with an
        // empty parameter map. A list that is already set is kept.
        if (etapes() == null) { setEtapes(new SCRATCHDefaultProviderEmptyList().provide(List.class, SCRATCHMapBuilder.builder().build())); }
        return this;
    }

    @Nonnull
    @Override
    public CommentaireImpl newCopy() {
        return new CommentaireImpl(this);
    }

    private List<EtapeCommentaire> deepCopyEtapes(List<EtapeCommentaire> list) {
        if (list == null) { return null; }
        List<EtapeCommentaire> listCopy = new ArrayList<>();
        for (EtapeCommentaire val : list) {
            // Null entries stay null. Each other entry is copied through the EtapeCommentaireImpl
            // copy constructor, so changing the copy leaves the original's entries alone.
            listCopy.add(val == null ? null : new EtapeCommentaireImpl(val));
        }
        // Returns a modifiable ArrayList even when the source list was read-only.
        return listCopy;
    }

    @Override
    public void copyFrom(@Nonnull Commentaire original) {
        // original must not be null. A null list stays null here and is filled only by
        // applyDefaults.
        etapes = deepCopyEtapes(original.etapes());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Commentaire original) {
        return new Builder(original);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final CommentaireImpl instance;

        public Builder() {
            instance = new CommentaireImpl();
        }

        public Builder(@Nonnull Commentaire original) {
            // Builds from a deep copy, so builder changes never reach original.
            instance = new CommentaireImpl(original);
        }

        public Builder etapes(@Nonnull List<EtapeCommentaire> val) {
            instance.setEtapes(val);
            return this;
        }

        public Builder addEtapesElement(@Nonnull EtapeCommentaire val) {
            // Each call copies the current list into a new one, so a list passed to etapes is
            // never mutated. Example: after etapes(listA) and then addEtapesElement(b), the
            // instance holds a new list of listA's entries followed by b, and listA is unchanged.
            List<EtapeCommentaire> newList = new ArrayList<>();
            if (instance.etapes() != null) {
                newList.addAll(instance.etapes());
            }
            newList.add(val);
            instance.setEtapes(newList);
            return this;
        }

        @Nonnull
        public CommentaireImpl build() {
            // Defaults are applied, but validateNonnull is not called. It returns the builder's
            // own instance.
            return instance.applyDefaults();
        }
    }
}

/*
 * Mutable holder for a response's list of absence motifs, with value equality, copying and a
 * builder. The copy constructor, newCopy and Builder(copyInstance) all go through copyFrom.
 * copyFrom rebuilds the list and wraps each motif in a new MotifAbsenceImpl, so a copy shares
 * neither the list nor any motif object with its source. The plain Builder works on one instance
 * it owns and returns that same instance from build.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MotifAbsenceResponseImpl implements MotifAbsenceResponse, SCRATCHMutableCopyable<MotifAbsenceResponse> {
    /**
     * May be null. It is package-private, so same-package code can assign it directly. When it is
     * set by MotifAbsenceResponseMapper.toObject, it holds whatever MotifAbsenceMapper.toList
     * returns, which is an unmodifiable list unless the array was null.
     */
    List<MotifAbsence> motifsAbsence;

    public MotifAbsenceResponseImpl(MotifAbsenceResponse source) {
        this();
        this.copyFrom(source);
    }

    public MotifAbsenceResponseImpl() {
    }

    public List<MotifAbsence> motifsAbsence() {
        return this.motifsAbsence;
    }

    public void setMotifsAbsence(List<MotifAbsence> motifsAbsence) {
        this.motifsAbsence = motifsAbsence;
    }

    /**
     * Requires the exact same runtime class, so another MotifAbsenceResponse implementation is
     * never equal to this one, even with an equal list; a null list equals only a null list.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            MotifAbsenceResponse that = (MotifAbsenceResponse)obj;
            if (this.motifsAbsence() != null) {
                if (!this.motifsAbsence().equals(that.motifsAbsence())) {
                    return false;
                }
            } else if (that.motifsAbsence() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return this.motifsAbsence() != null ? this.motifsAbsence().hashCode() : 0;
    }

    public String toString() {
        return "MotifAbsenceResponse{motifsAbsence=" + this.motifsAbsence + "}";
    }

    @Nonnull
    public MotifAbsenceResponse validateNonnull() {
        // No field is checked, so nullFields stays empty and the method returns this.
        List<String> nullFields = new ArrayList();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    @Nonnull
    public MotifAbsenceResponseImpl newCopy() {
        return new MotifAbsenceResponseImpl(this);
    }

    /**
     * Copies one level below the list: each non-null motif becomes a new MotifAbsenceImpl built
     * from it, and null entries stay null. The result is a modifiable ArrayList even when the
     * source list was unmodifiable.
     */
    private List<MotifAbsence> deepCopyList(List<MotifAbsence> source) {
        if (source == null) {
            return null;
        } else {
            List<MotifAbsence> result = new ArrayList();

            for(MotifAbsence item : source) {
                result.add(item == null ? null : new MotifAbsenceImpl(item));
            }

            return result;
        }
    }

    public void copyFrom(@Nonnull MotifAbsenceResponse source) {
        this.motifsAbsence = this.deepCopyList(source.motifsAbsence());
    }

    @Nonnull
    public static MotifAbsenceResponseImpl.Builder builder() {
        return new MotifAbsenceResponseImpl.Builder();
    }

    @Nonnull
    public static MotifAbsenceResponseImpl.Builder builder(@Nonnull MotifAbsenceResponse copyInstance) {
        return new MotifAbsenceResponseImpl.Builder(copyInstance);
    }

    /**
     * There are no defaults to set; returning this lets build hand back the instance.
     */
    public MotifAbsenceResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final MotifAbsenceResponseImpl instance;

        public Builder() {
            this.instance = new MotifAbsenceResponseImpl();
        }

        public Builder(@Nonnull MotifAbsenceResponse copyInstance) {
            this.instance = new MotifAbsenceResponseImpl(copyInstance);
        }

        public MotifAbsenceResponseImpl.Builder motifsAbsence(List<MotifAbsence> motifsAbsence) {
            this.instance.setMotifsAbsence(motifsAbsence);
            return this;
        }

        public MotifAbsenceResponseImpl.Builder addMotifsAbsenceElement(@Nonnull MotifAbsence element) {
            // Copies the current list into a new ArrayList before appending, so a list set
            // earlier, which may be unmodifiable, is never changed. For example, [a, b] plus c
            // gives a new list [a, b, c], and starting from null gives [c].
            List<MotifAbsence> newList = new ArrayList();
            if (this.instance.motifsAbsence() != null) {
                newList.addAll(this.instance.motifsAbsence());
            }

            newList.add(element);
            this.instance.setMotifsAbsence(newList);
            return this;
        }

        @Nonnull
        public MotifAbsenceResponseImpl build() {
            // Returns the builder's own instance rather than a copy, so any builder call made
            // after build still changes the returned object.
            return this.instance.applyDefaults();
        }
    }
}

/*
 * Mutable implementation of MotivationAbsenceBody, with value equality, copying, a null check and
 * a builder. All five fields are annotated nonnull, but neither the setters nor the builder
 * enforce this. validateNonnull is the check, and MotivationAbsenceBodyMapper.toObject runs it
 * after reading JSON. Copies go through copyFrom, which shares the four strings and rebuilds the
 * periods list. The Builder mutates one instance it owns and returns it from build without running
 * validateNonnull.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MotivationAbsenceBodyImpl implements MotivationAbsenceBody, SCRATCHMutableCopyable<MotivationAbsenceBody> {
    /**
     * The nonnull annotations state the contract only; a newly constructed instance has all five
     * fields null until they are set.
     */
    @Nonnull
    String dateAbsence;
    @Nonnull
    String motif;
    @Nonnull
    String explication;
    @Nonnull
    String courrielDemandeur;
    /**
     * Compared in order by equals, so [1, 2] and [2, 1] are different bodies.
     */
    @Nonnull
    List<Integer> periodesAbsences;

    /**
     * copyFrom calls every getter on source, so a null source throws NullPointerException.
     */
    public MotivationAbsenceBodyImpl(MotivationAbsenceBody source) {
        this();
        this.copyFrom(source);
    }

    /**
     * Package-private, so code outside the package creates instances through the builder or the
     * copy constructor.
     */
    MotivationAbsenceBodyImpl() {
    }

    @Nonnull
    public String dateAbsence() {
        return this.dateAbsence;
    }

    @Nonnull
    public String motif() {
        return this.motif;
    }

    @Nonnull
    public String explication() {
        return this.explication;
    }

    @Nonnull
    public String courrielDemandeur() {
        return this.courrielDemandeur;
    }

    @Nonnull
    public List<Integer> periodesAbsences() {
        return this.periodesAbsences;
    }

    public void setDateAbsence(@Nonnull String dateAbsence) {
        this.dateAbsence = dateAbsence;
    }

    public void setMotif(@Nonnull String motif) {
        this.motif = motif;
    }

    public void setExplication(@Nonnull String explication) {
        this.explication = explication;
    }

    public void setCourrielDemandeur(@Nonnull String courrielDemandeur) {
        this.courrielDemandeur = courrielDemandeur;
    }

    public void setPeriodesAbsences(@Nonnull List<Integer> periodesAbsences) {
        this.periodesAbsences = periodesAbsences;
    }

    /**
     * Uses the same exact-class rule as the response type. It compares the five fields in
     * declaration order and returns false at the first mismatch; a null field equals only a null
     * field, even though the fields are declared nonnull.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            MotivationAbsenceBody that = (MotivationAbsenceBody)obj;
            if (this.dateAbsence() != null) {
                if (!this.dateAbsence().equals(that.dateAbsence())) {
                    return false;
                }
            } else if (that.dateAbsence() != null) {
                return false;
            }

            if (this.motif() != null) {
                if (!this.motif().equals(that.motif())) {
                    return false;
                }
            } else if (that.motif() != null) {
                return false;
            }

            if (this.explication() != null) {
                if (!this.explication().equals(that.explication())) {
                    return false;
                }
            } else if (that.explication() != null) {
                return false;
            }

            if (this.courrielDemandeur() != null) {
                if (!this.courrielDemandeur().equals(that.courrielDemandeur())) {
                    return false;
                }
            } else if (that.courrielDemandeur() != null) {
                return false;
            }

            if (this.periodesAbsences() != null) {
                if (!this.periodesAbsences().equals(that.periodesAbsences())) {
                    return false;
                }
            } else if (that.periodesAbsences() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the five fields in the same order as equals, multiplying by 31 at each step; a
        // null field contributes 0, and int overflow simply wraps. For example, if only
        // periodesAbsences is non-null with hash h, every earlier term is 0 and the result is h.
        int result = this.dateAbsence() != null ? this.dateAbsence().hashCode() : 0;
        result = 31 * result + (this.motif() != null ? this.motif().hashCode() : 0);
        result = 31 * result + (this.explication() != null ? this.explication().hashCode() : 0);
        result = 31 * result + (this.courrielDemandeur() != null ? this.courrielDemandeur().hashCode() : 0);
        result = 31 * result + (this.periodesAbsences() != null ? this.periodesAbsences().hashCode() : 0);
        return result;
    }

    public String toString() {
        // Reads the fields directly and prints all five values as they are, including nulls.
        return "MotivationAbsenceBody{dateAbsence=" + this.dateAbsence + ", motif=" + this.motif + ", explication=" + this.explication + ", courrielDemandeur=" + this.courrielDemandeur + ", periodesAbsences=" + this.periodesAbsences + "}";
    }

    @Nonnull
    public MotivationAbsenceBody validateNonnull() {
        // Collects the name of every null field in declaration order before throwing, so one
        // exception reports them all. For example, with motif and periodesAbsences null, the names
        // joined with ", " give "Null nonnull fields: motif, periodesAbsences".
        List<String> nullFields = new ArrayList();
        if (this.dateAbsence() == null) {
            nullFields.add("dateAbsence");
        }

        if (this.motif() == null) {
            nullFields.add("motif");
        }

        if (this.explication() == null) {
            nullFields.add("explication");
        }

        if (this.courrielDemandeur() == null) {
            nullFields.add("courrielDemandeur");
        }

        if (this.periodesAbsences() == null) {
            nullFields.add("periodesAbsences");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    @Nonnull
    public MotivationAbsenceBodyImpl newCopy() {
        return new MotivationAbsenceBodyImpl(this);
    }

    /**
     * Builds a new modifiable ArrayList holding the same Integer references. Since Integer is
     * immutable, later changes to either list do not show in the other; a null source gives null.
     */
    private List<Integer> deepCopyList(List<Integer> source) {
        if (source == null) {
            return null;
        } else {
            List<Integer> result = new ArrayList();

            for(Integer item : source) {
                result.add(item);
            }

            return result;
        }
    }

    public void copyFrom(@Nonnull MotivationAbsenceBody source) {
        // The strings are shared because String is immutable; only the periods list is rebuilt, so
        // editing one body's list cannot change the other's.
        this.dateAbsence = source.dateAbsence();
        this.motif = source.motif();
        this.explication = source.explication();
        this.courrielDemandeur = source.courrielDemandeur();
        this.periodesAbsences = this.deepCopyList(source.periodesAbsences());
    }

    @Nonnull
    public static MotivationAbsenceBodyImpl.Builder builder() {
        return new MotivationAbsenceBodyImpl.Builder();
    }

    @Nonnull
    public static MotivationAbsenceBodyImpl.Builder builder(@Nonnull MotivationAbsenceBody copyInstance) {
        return new MotivationAbsenceBodyImpl.Builder(copyInstance);
    }

    /**
     * There are no defaults to set; returning this lets build and the mapper chain the call.
     */
    public MotivationAbsenceBodyImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation lists the same five fields that validateNonnull checks, but build does not
     * verify them itself.
     */
    @SCRATCHBuilderCheck({"dateAbsence", "motif", "explication", "courrielDemandeur", "periodesAbsences"})
    public static class Builder {
        private final MotivationAbsenceBodyImpl instance;

        public Builder() {
            this.instance = new MotivationAbsenceBodyImpl();
        }

        public Builder(@Nonnull MotivationAbsenceBody copyInstance) {
            this.instance = new MotivationAbsenceBodyImpl(copyInstance);
        }

        public MotivationAbsenceBodyImpl.Builder dateAbsence(@Nonnull String dateAbsence) {
            this.instance.setDateAbsence(dateAbsence);
            return this;
        }

        public MotivationAbsenceBodyImpl.Builder motif(@Nonnull String motif) {
            this.instance.setMotif(motif);
            return this;
        }

        public MotivationAbsenceBodyImpl.Builder explication(@Nonnull String explication) {
            this.instance.setExplication(explication);
            return this;
        }

        public MotivationAbsenceBodyImpl.Builder courrielDemandeur(@Nonnull String courrielDemandeur) {
            this.instance.setCourrielDemandeur(courrielDemandeur);
            return this;
        }

        public MotivationAbsenceBodyImpl.Builder periodesAbsences(@Nonnull List<Integer> periodesAbsences) {
            this.instance.setPeriodesAbsences(periodesAbsences);
            return this;
        }

        public MotivationAbsenceBodyImpl.Builder addPeriodesAbsencesElement(@Nonnull Integer element) {
            // Rebuilds the list on every call, so a list passed in earlier, which may be
            // unmodifiable, is never changed. For example, [1, 2] plus 3 gives a new list [1, 2,
            // 3], and starting from null gives [3]; each call copies the whole list.
            List<Integer> newList = new ArrayList();
            if (this.instance.periodesAbsences() != null) {
                newList.addAll(this.instance.periodesAbsences());
            }

            newList.add(element);
            this.instance.setPeriodesAbsences(newList);
            return this;
        }

        @Nonnull
        public MotivationAbsenceBodyImpl build() {
            // Returns the builder's own instance, not a copy, and runs no null check; call
            // validateNonnull on the result when every field must be present.
            return this.instance.applyDefaults();
        }
    }
}

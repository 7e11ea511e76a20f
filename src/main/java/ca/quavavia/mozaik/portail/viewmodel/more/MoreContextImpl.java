/*
 * Mutable holder for a list of Ecole and a Fonctionnalites, with value equality, null validation
 * and deep copying. The copy constructor, newCopy and Builder(base) all go through copyFrom, which
 * rebuilds each Ecole and the Fonctionnalites through their Impl copy constructors. The setters
 * and the Builder setters store the given objects as they are.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.organisationscolaire.EcoleImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MoreContextImpl implements MoreContext, SCRATCHMutableCopyable<MoreContext> {

    /**
     * Marked non-null but left unset by the no-argument constructor; validateNonnull is the only
     * check that enforces it.
     */
    @Nonnull
    List<Ecole> ecoles;
    @Nonnull
    Fonctionnalites fonctionnalites;

    public MoreContextImpl(MoreContext original) {
        this();
        copyFrom(original);
    }

    MoreContextImpl() {
    }

    @Nonnull
    public List<Ecole> ecoles() {
        return ecoles;
    }

    @Nonnull
    public Fonctionnalites fonctionnalites() {
        return fonctionnalites;
    }

    public void setEcoles(@Nonnull List<Ecole> ecoles) {
        this.ecoles = ecoles;
    }

    public void setFonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means another MoreContext implementation holding the same data
        // is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        MoreContext that = (MoreContext) o;

        if (ecoles() != null ? !ecoles().equals(that.ecoles()) : that.ecoles() != null)
            return false;
        if (fonctionnalites() != null ? !fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. For example, ecoles hashing to 2 and fonctionnalites
        // hashing to 5 gives 31 * 2 + 5 = 67.
        int result = (ecoles() != null ? ecoles().hashCode() : 0);
        result = 31 * result + (fonctionnalites() != null ? fonctionnalites().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MoreContext{" + "ecoles=" + ecoles + ", fonctionnalites=" + fonctionnalites + '}';
    }

    @Nonnull
    public MoreContext validateNonnull() {
        // Both fields are checked before throwing, so one exception names every missing field,
        // e.g. "Null nonnull fields: ecoles, fonctionnalites".
        List<String> nullFieldNames = new ArrayList<>();
        if (ecoles() == null) {
            nullFieldNames.add("ecoles");
        }
        if (fonctionnalites() == null) {
            nullFieldNames.add("fonctionnalites");
        }
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Nonnull
    public MoreContextImpl newCopy() {
        return new MoreContextImpl(this);
    }

    private List<Ecole> deepCopyEcoles(List<Ecole> ecoles) {
        if (ecoles == null) {
            return null;
        }
        List<Ecole> result = new ArrayList<>();
        for (Ecole item : ecoles) {
            // Null entries stay null in the copy, so the list size and positions match the source.
            result.add(item == null ? null : new EcoleImpl(item));
        }
        return result;
    }

    public void copyFrom(@Nonnull MoreContext from) {
        ecoles = deepCopyEcoles(from.ecoles());
        // Both fields are overwritten, so a null field in the source clears the matching field
        // here.
        fonctionnalites = from.fonctionnalites() != null ? new FonctionnalitesImpl(from.fonctionnalites()) : null;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MoreContext base) {
        return new Builder(base);
    }

    public MoreContextImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"ecoles", "fonctionnalites"})
    public static class Builder {

        private final MoreContextImpl instance;

        public Builder() {
            instance = new MoreContextImpl();
        }

        public Builder(@Nonnull MoreContext base) {
            // Starts from a deep copy, so builder calls never change base.
            instance = new MoreContextImpl(base);
        }

        public Builder ecoles(@Nonnull List<Ecole> ecoles) {
            instance.setEcoles(ecoles);
            return this;
        }

        public Builder addEcolesElement(@Nonnull Ecole element) {
            // A new list is built on every call instead of adding in place, so a list passed to
            // ecoles earlier is left untouched. Making n calls copies O(n²) elements in total.
            List<Ecole> elements = new ArrayList<>();
            if (instance.ecoles() != null) {
                elements.addAll(instance.ecoles());
            }
            elements.add(element);
            instance.setEcoles(elements);
            return this;
        }

        public Builder fonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
            instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        @Nonnull
        public MoreContextImpl build() {
            // Returns the builder's own instance with no null check, so builder calls made after
            // build still change the built object.
            return instance.applyDefaults();
        }
    }
}

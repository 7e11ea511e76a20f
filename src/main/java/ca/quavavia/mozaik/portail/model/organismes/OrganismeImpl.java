/*
 * Mutable implementation of Organisme that holds the two strings, with copying, value equality, a
 * string form and a fluent builder. A Builder wraps one instance, sets its fields through the
 * setters and returns that same instance from build, so builder calls made after build still
 * change the built object. The copy constructor, newCopy and copyFrom all read the source through
 * its accessors. Null values are only detected when validateNonnull is called.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OrganismeImpl implements Organisme, SCRATCHMutableCopyable<Organisme> {

    @Nonnull
    String code;
    @Nonnull
    String nom;

    /**
     * Copy constructor: copyFrom reads both values from the given source, so a null source fails
     * with a NullPointerException there.
     */
    public OrganismeImpl(Organisme organisme) {
        this();
        copyFrom(organisme);
    }

    /**
     * Package-private, so outside this package instances come from the builder or the copy
     * constructor; both fields start out null.
     */
    OrganismeImpl() {
    }

    @Override
    @Nonnull
    public String code() {
        return code;
    }
    @Override
    @Nonnull
    public String nom() {
        return nom;
    }

    public void setCode(@Nonnull String code) {
        this.code = code;
    }
    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    /**
     * Equal only to an object of exactly this class whose code and nom are both equal; a null
     * field matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Organisme that = (Organisme) o;

        if (code() != null ? !this.code().equals(that.code()) : that.code() != null) return false;
        if (nom() != null ? !this.nom().equals(that.nom()) : that.nom() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * hash(code) + hash(nom), with null counting as 0, so equal
        // objects hash alike; for example, code "a" and nom "b" give 31 * 97 + 98 = 3105.
        int result = code() != null ? this.code().hashCode() : 0;
        result = 31 * result + (nom() != null ? this.nom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Organisme{" +
                "code=" + code +
                ", nom=" + nom +
                "}";
    }

    /**
     * Gathers every null field before throwing, so one exception names all of them in the order
     * code, then nom; if only nom is null, the list holds just "nom"; otherwise this same instance
     * is returned.
     */
    @Nonnull
    public Organisme validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (this.code() == null) {
            nullFields.add("code");
        }
        if (this.nom() == null) {
            nullFields.add("nom");
        }


        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * The copy is a separate OrganismeImpl, so later setter calls on either object leave the other
     * unchanged.
     */
    @Override
    @Nonnull
    public OrganismeImpl newCopy() {
        return new OrganismeImpl(this);
    }

    /**
    * Copy values from the given object in this one
    *
    * @param source source object to copy
    */
    @Override
    public void copyFrom(@Nonnull Organisme source) {
        // Overwrites both fields unconditionally, taking a null too if the source returns one.
        this.code = source.code();
        this.nom = source.nom();
    }

    @Nonnull
    static public Builder builder() {
        return new Builder();
    }
    @Nonnull
    static public Builder builder(@Nonnull Organisme source) {
        return new Builder(source);
    }

    /**
     * There are no defaults to fill in, so this returns the same instance, which lets build and
     * the mapper chain the call.
     */
    public OrganismeImpl applyDefaults() {
        return this;
    }

    /**
     * The builder mutates a single OrganismeImpl, and each build call returns that same instance
     * rather than a copy.
     */
    @SCRATCHBuilderCheck(value = {"code", "nom" })
    static public class Builder {
        private final OrganismeImpl instance;

        public Builder() {
            this.instance = new OrganismeImpl();
        }

        // Starts from a copy of source, so the builder's setters leave source untouched.
        public Builder(@Nonnull Organisme source) {
            this.instance = new OrganismeImpl(source);
        }

        public Builder code(@Nonnull String code) {
            this.instance.setCode(code);
            return this;
        }
        public Builder nom(@Nonnull String nom) {
            this.instance.setNom(nom);
            return this;
        }

        @Nonnull
        public OrganismeImpl build() {
            return this.instance.applyDefaults();
        }
    }

}

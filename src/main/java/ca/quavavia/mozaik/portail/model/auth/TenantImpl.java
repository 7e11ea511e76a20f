/*
 * Holds a tenant's id and nom in a mutable object behind the Tenant interface. Instances come from
 * the package-private constructor, from the copy constructor or from the nested Builder, which
 * writes into a single instance through the setters. Nothing enforces the @Nonnull fields while
 * they are set. validateNonnull is the explicit check, and TenantMapper runs it after parsing.
 * equals and hashCode use both fields, so an instance used as a map key must not be changed
 * afterwards.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TenantImpl implements Tenant, SCRATCHMutableCopyable<Tenant> {
    @Nonnull String id;
    @Nonnull String nom;

    /**
     * Reads the source's two accessors through copyFrom, so a null source fails there with a
     * NullPointerException.
     */
    public TenantImpl(Tenant source) {
        this();
        copyFrom(source);
    }


    TenantImpl() {
    }


    @Nonnull
    @Override
    public String id() {
        return id;
    }




    @Nonnull
    @Override
    public String nom() {
        return nom;
    }


    public void setId(@Nonnull String id) {
        this.id = id;
    }


    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    /**
     * The getClass check means another Tenant implementation with the same values is never equal
     * to a TenantImpl.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Tenant that = (Tenant) object;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;

        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;

        return true;
    }

    public int hashCode() {
        int result;

        // For example, id "a" (hash 97) and nom null give 31 * 97 + 0 = 3007. Null counts as 0,
        // and int overflow wraps.
        result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);

        return result;
    }

    public String toString() {
        return "Tenant{" +
                "id=" + id +
                ", " + "nom=" + nom +
                '}';
    }


    @Nonnull
    public Tenant validateNonnull() {
        // Checks every field before throwing, so when both are null one exception reports "id,
        // nom".
        List<String> errorFields = new ArrayList<>();

        if (id() == null) {
            errorFields.add("id");
        }
        if (nom() == null) {
            errorFields.add("nom");
        }
        if (!errorFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public TenantImpl newCopy() {
        return new TenantImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Tenant source) {
        id = source.id();
        nom = source.nom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Tenant source) {
        return new Builder(source);
    }

    /**
     * build returns the same instance the setters wrote into, so later calls on this Builder still
     * change an object already handed out. build does not reject null fields.
     */
    @SCRATCHBuilderCheck({"id", "nom"})
    public static class Builder {
        private final TenantImpl instance;

        public Builder() {
            instance = new TenantImpl();
        }

        public Builder(@Nonnull Tenant source) {
            instance = new TenantImpl(source);
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            instance.setNom(nom);
            return this;
        }

        @Nonnull
        public TenantImpl build() {
            return instance.applyDefaults();
        }
    }

    public TenantImpl applyDefaults() {
        return this;
    }
}

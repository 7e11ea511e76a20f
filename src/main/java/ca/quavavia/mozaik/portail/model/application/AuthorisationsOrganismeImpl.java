/*
 * Holds one organisation's authorisations as a map from names to arbitrary values and gives it
 * value semantics. The builder fills a single instance through the public setter, and build
 * returns that same instance after applyDefaults, which changes nothing. Equality and hashing
 * depend only on the map, and validateNonnull checks no field.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AuthorisationsOrganismeImpl implements AutorisationsResponse.AuthorisationsOrganisme {

    /**
     * Package-private and mutable, and null until set. The caller's map is kept by reference, so
     * later changes to that map show through this object.
     */
    Map<CharSequence,Object> autorisations;
    public AuthorisationsOrganismeImpl() {}



    /**
     * Client authorisations
     *
     * @return attribute
     */
    @Override
    public Map<CharSequence, Object> autorisations() {
        return autorisations;
    }

    /**
     * Setter for client authorisations
     *
     * @param autorisations value to set
     */
    public void setAutorisations(Map<CharSequence, Object> autorisations) {
        this.autorisations = autorisations;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of any other AuthorisationsOrganisme
        // implementation is never equal, even when its map is equal.
        if (o == null || getClass() != o.getClass()) return false;
        final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrganisme = (AutorisationsResponse.AuthorisationsOrganisme) o;
        // Two null maps count as equal; otherwise the maps' own equals decides.
        if (autorisations() != null ? !autorisations().equals(authorisationsOrganisme.autorisations()) : authorisationsOrganisme.autorisations() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null map hashes to 0, which matches equals treating two null maps as equal.
        return autorisations() != null ? autorisations().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AuthorisationsOrganisme{" + "autorisations=" + autorisations + "}";
    }

    @Nonnull
    public AutorisationsResponse.AuthorisationsOrganisme validateNonnull() {
        final List<String> nullFieldNames = new ArrayList<String>();

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }

        return this;
    }

    @Nonnull
    public static AuthorisationsOrganismeImpl.Builder builder() {
        return new AuthorisationsOrganismeImpl.Builder();
    }

    public AuthorisationsOrganismeImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * Every build returns this same instance, so a setter call after build changes an object
         * already returned.
         */
        private final AuthorisationsOrganismeImpl instance = new AuthorisationsOrganismeImpl();

        public Builder autorisations(final Map<CharSequence, Object> autorisations) {
            instance.setAutorisations(autorisations);
            return this;
        }


        @Nonnull
        public AuthorisationsOrganismeImpl build() {
            return instance.applyDefaults();
        }

    }

}

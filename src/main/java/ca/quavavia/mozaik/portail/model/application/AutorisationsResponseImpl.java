/*
 * Mutable value object for an authorisations response that holds a map from string keys to
 * AuthorisationsOrganisme values. A Builder fills one instance through the setter, and build
 * returns it after applyDefaults, which changes nothing. Equality and hashing rest only on the
 * organismes map, and validateNonnull checks no field. The class also nests its own
 * AuthorisationsOrganismeImpl. It has the same shape as the top-level class of that name but is a
 * different type, and the nested mapper in AutorisationsResponseMapper builds it.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AutorisationsResponseImpl implements AutorisationsResponse {

    /**
     * Null until set; the caller's map is kept by reference, not copied.
     */
    Map<String,AutorisationsResponse.AuthorisationsOrganisme> organismes;
    public AutorisationsResponseImpl() {}



    /**
     * Client authorisations response
     *
     * @return attribute
     */
    @Override
    public Map<String,AutorisationsResponse.AuthorisationsOrganisme> organismes() {
        return organismes;
    }

    /**
     * Setter for client authorisations response
     *
     * @param organismes value to set
     */
    public void setOrganismes(Map<String,AutorisationsResponse.AuthorisationsOrganisme> organismes) {
        this.organismes = organismes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because exact classes are compared, another AutorisationsResponse implementation with
        // the same map is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        final AutorisationsResponse autorisationsResponse = (AutorisationsResponse) o;
        // Map equality compares entries, so it relies on each AuthorisationsOrganisme value's
        // equals; two null maps are equal.
        if (organismes() != null ? !organismes().equals(autorisationsResponse.organismes()) : autorisationsResponse.organismes() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null map keeps hashCode consistent with equals.
        return organismes() != null ? organismes().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AutorisationsResponse{" + "organismes=" + organismes + "}";
    }

    @Nonnull
    public AutorisationsResponse validateNonnull() {
        // Nothing is ever added to this list, so no exception is thrown and this is returned.
        final List<String> nullFieldNames = new ArrayList<String>();

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }

        return this;
    }

    @Nonnull
    public static AutorisationsResponseImpl.Builder builder() {
        return new AutorisationsResponseImpl.Builder();
    }

    public AutorisationsResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * A builder owns exactly one instance, so a second build returns the same object, and
         * setters called after build change it.
         */
        private final AutorisationsResponseImpl instance = new AutorisationsResponseImpl();

        public Builder organismes(final Map<String,AutorisationsResponse.AuthorisationsOrganisme> organismes) {
            instance.setOrganismes(organismes);
            return this;
        }


        @Nonnull
        public AutorisationsResponseImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Nested twin of the top-level AuthorisationsOrganismeImpl. Because equals compares exact
     * classes, an instance of one is never equal to an instance of the other, even when their maps
     * are equal.
     */
    public static class AuthorisationsOrganismeImpl implements AutorisationsResponse.AuthorisationsOrganisme{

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
            if (o == null || getClass() != o.getClass()) return false;
            final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrganisme = (AutorisationsResponse.AuthorisationsOrganisme) o;
            // Null maps on both sides count as equal; otherwise the maps' equals decides.
            if (autorisations() != null ? !autorisations().equals(authorisationsOrganisme.autorisations()) : authorisationsOrganisme.autorisations() != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals: 0 for a null map, otherwise the map's own hash.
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
             * As in the outer builder, build hands back this single instance each time.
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

}

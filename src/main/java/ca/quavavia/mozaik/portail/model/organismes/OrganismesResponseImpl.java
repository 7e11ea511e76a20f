/*
 * Mutable holder for one map from string keys to lists of Organisme, with value equality, a string
 * form and a builder that fills in and returns a single instance. The setter stores the map
 * reference as given, so later changes the caller makes to that map show through organismes().
 */
package ca.quavavia.mozaik.portail.model.organismes;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class OrganismesResponseImpl implements OrganismesResponse {

    Map<String, List<Organisme>> organismes;

    @Override
    public Map<String, List<Organisme>> organismes() {
        return organismes;
    }

    public void setOrganismes(Map<String, List<Organisme>> organismes) {
        this.organismes = organismes;
    }

    /**
     * Equal only to an object of exactly this class whose map is equal under the Map contract, so
     * key order does not matter; two null maps are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrganismesResponse that = (OrganismesResponse) o;

        if (organismes() != null ? !this.organismes().equals(that.organismes()) : that.organismes() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the map's own hash, or 0 when the map is null, so the result stays consistent with
        // equals.
        int result = organismes() != null ? this.organismes().hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "OrganismesResponse{" +
                "organismes=" + organismes +
                "}";
    }

    @Nonnull
    public OrganismesResponse validateNonnull() {
        List<String> nullFields = new ArrayList<>();


        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    static public Builder builder() {
        return new Builder();
    }

    public OrganismesResponseImpl applyDefaults() {
        return this;
    }

    /**
     * Every build call returns the same wrapped instance, so two builds from one Builder give a
     * single shared object.
     */
    static public class Builder {
        private final OrganismesResponseImpl instance;

        public Builder() {
            this.instance = new OrganismesResponseImpl();
        }

        public Builder organismes(Map<String, List<Organisme>> organismes) {
            this.instance.setOrganismes(organismes);
            return this;
        }

        @Nonnull
        public OrganismesResponseImpl build() {
            return this.instance.applyDefaults();
        }
    }

}

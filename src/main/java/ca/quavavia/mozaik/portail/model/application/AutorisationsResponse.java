/*
 * Declares the authorisations response: a map from string keys to per-organisation authorisation
 * maps.
 */
package ca.quavavia.mozaik.portail.model.application;

import java.util.Map;

public interface AutorisationsResponse {

    /**
     * Client authorisations response
     *
     * @return attribute
     */
    Map<String, AuthorisationsOrganisme> organismes();

    interface AuthorisationsOrganisme {

        Map<CharSequence, Object> autorisations();

    }

}

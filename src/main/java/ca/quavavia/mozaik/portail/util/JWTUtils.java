package ca.quavavia.mozaik.portail.util;

import ca.quavavia.mozaik.portail.model.auth.JWKS;

/**
 * Checks a signed token against a key set.
 */
public interface JWTUtils {
    /**
     * True when the token's signature verifies with the matching key of the set.
     */
    boolean isValid(JWKS jwks, String token);
}

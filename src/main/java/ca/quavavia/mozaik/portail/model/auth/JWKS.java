/*
 * Read-only view of a key set: a list of keys, each exposing string fields and a string list.
 */
package ca.quavavia.mozaik.portail.model.auth;

import java.util.List;

public interface JWKS {

    List<Keys> keys();

    interface Keys {
        String alg();

        String use();

        String e();

        String n();

        String kty();

        String kid();

        List<String> x5c();

        String x5t();
    }


}

/*
 * Exposes stored tokens as a map from string keys to Token values; the map itself may be null.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import java.util.Map;

import javax.annotation.Nullable;

public interface Tokens {
    @Nullable
    Map<String, Token> tokens();
}

/*
 * Any model exposing an email address that is declared never null.
 */
package ca.quavavia.mozaik.portail.model;

import javax.annotation.Nonnull;

public interface Courriel {

    @Nonnull String courriel();
}

/*
 * Read-only contract exposing two strings, code and nom, both marked non-null.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import javax.annotation.Nonnull;

public interface Organisme {

    @Nonnull
    String code();
    @Nonnull
    String nom();

}

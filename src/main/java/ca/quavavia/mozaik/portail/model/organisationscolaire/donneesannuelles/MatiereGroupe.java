/*
 * Read-only view of two string codes, codeMatiere and codeGroupe, both declared non-null.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import javax.annotation.Nonnull;

public interface MatiereGroupe {
    @Nonnull
    String codeMatiere();
    @Nonnull
    String codeGroupe();
}

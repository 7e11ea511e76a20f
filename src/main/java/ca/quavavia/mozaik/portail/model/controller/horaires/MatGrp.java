/*
 * Read-only pair of codes, codeMatiere and codeGroupe, both declared non-null.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import javax.annotation.Nonnull;

public interface MatGrp {

    @Nonnull String codeMatiere();
    @Nonnull String codeGroupe();
}

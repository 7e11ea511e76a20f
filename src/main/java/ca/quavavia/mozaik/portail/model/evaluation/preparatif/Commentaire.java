/*
 * A comment made of a non-null list of per-step EtapeCommentaire entries.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.List;

import javax.annotation.Nonnull;

public interface Commentaire {
    @Nonnull
    List<EtapeCommentaire> etapes();
}

/*
 * Read-only accessors: nullable code, categorieMessageCode1 and categorieMessageCode2, plus a
 * commentaire string list declared @Nonnull.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface EtapeCommentaire {

    @Nullable
    String code();

    @Nonnull
    List<String> commentaire();

    @Nullable
    String categorieMessageCode1();

    @Nullable
    String categorieMessageCode2();
}

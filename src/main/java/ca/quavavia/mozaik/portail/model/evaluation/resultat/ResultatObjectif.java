/*
 * Read-only accessors: codeMatiere, numero and resultatObjectifFinal may be null, while etapes is
 * declared non-null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ResultatObjectif {
    @Nullable
    String codeMatiere();

    @Nonnull
    List<ResultatEtape> etapes();

    @Nullable
    String numero();

    @Nullable
    Resultat resultatObjectifFinal();
}

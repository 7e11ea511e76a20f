/*
 * Pairs an optional Resultat with the two non-null sequence numbers sequenceEtapeCycle and
 * sequenceEtapeAnnee.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ResultatEtape {

    @Nonnull
    Integer sequenceEtapeCycle();

    @Nonnull
    Integer sequenceEtapeAnnee();

    @Nullable
    Resultat resultat();
}

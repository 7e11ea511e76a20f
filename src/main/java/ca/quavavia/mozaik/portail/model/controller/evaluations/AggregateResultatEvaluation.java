/*
 * Declares accessors for codeEtape, eleveResultat and three Double result values on top of
 * AggregateEvaluation; codeEtape is marked Nonnull.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AggregateResultatEvaluation extends AggregateEvaluation {
    @Nonnull
    String codeEtape();

    @Nullable
    String eleveResultat();

    @Nullable
    Double elevePourcent();

    @Nullable
    Double groupePourcent();

    @Nullable
    Double groupeResultat();
}

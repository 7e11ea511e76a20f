/*
 * A competence view with a nullable code, a nullable final result given as a Base, a non-null list
 * of per-step entries and a nullable global weighting.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Competence {
    @Nullable
    String code();

    @Nullable
    Base competenceFinal();

    @Nonnull
    List<EtapeCompetence> etapes();

    @Nullable
    Integer ponderationGlobale();
}

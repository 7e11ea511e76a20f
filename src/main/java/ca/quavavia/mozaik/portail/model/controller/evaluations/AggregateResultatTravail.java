/*
 * Extends AggregateResultatEvaluation with seven more accessors: idTravail, date, three
 * description strings, codeMatiere and groupe; idTravail, descriptionTravail and codeMatiere are
 * marked Nonnull.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AggregateResultatTravail extends AggregateResultatEvaluation {
    @Nonnull
    Integer idTravail();

    @Nullable
    Date date();

    @Nullable
    String descriptionEtape();

    @Nullable
    String descriptionCompetence();

    @Nonnull
    String descriptionTravail();

    @Nonnull
    String codeMatiere();

    @Nullable
    String groupe();
}

/*
 * Read-only view of an evaluated competence: a nonnull description and note and an optional
 * percent, added to AggregateEvaluation's fields.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AggregateCompetenceEvaluee extends AggregateEvaluation {

    @Nonnull
    public String description();

    @Nonnull
    public String note();

    @Nullable
    public Double percent();

}

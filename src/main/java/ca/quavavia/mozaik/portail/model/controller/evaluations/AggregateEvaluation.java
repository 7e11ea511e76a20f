/*
 * Read-only contract for an evaluation: a nonnull key, plus noteMaximale, isSuccess and
 * descriptionCote, which may be null.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AggregateEvaluation {

    @Nonnull
    public String key();

    @Nullable
    public Integer noteMaximale();

    @Nullable
    public Boolean isSuccess();

    @Nullable
    public String descriptionCote();

}

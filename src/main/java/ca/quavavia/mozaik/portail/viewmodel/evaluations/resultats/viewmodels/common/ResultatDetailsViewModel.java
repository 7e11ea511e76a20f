/*
 * Read-only contract for a result-details component exposing a child's average result and a
 * group's average result.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nonnull;

public interface ResultatDetailsViewModel extends ComponentViewModel {
    
    @Nonnull ResultatViewModel childAverageResult();
    @Nonnull ResultatViewModel groupAverageResult();
}

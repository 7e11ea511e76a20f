/*
 * Read contract for a competence results section: a non-null title label and a non-null list of
 * competence items, on top of ComponentViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface ResultatEtapeCompetenceViewModel extends ComponentViewModel {
    public @Nonnull List<ResultatCompetenceItemViewModel> items();
    public @Nonnull LabelViewModel title();
}

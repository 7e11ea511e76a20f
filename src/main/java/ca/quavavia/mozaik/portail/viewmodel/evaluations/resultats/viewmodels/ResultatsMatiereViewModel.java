/*
 * Abstract screen contract that the view binds to: pull-to-refresh, a title label, and two titled
 * item lists (resultatsTravauxItems under resultatTravailTitle, resultatsEtapesItems under
 * resultatEtapeTitle), plus an optional descriptionCoteDialog. Every property accessor is
 * abstract, so a subclass supplies the values, and the view reports which results it showed
 * through didDisplayResultsAtIndexes, whose body here is empty.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ResultatsMatiereViewModel implements ScreenViewModel, LoadableDataViewModel {
    //region Propriétés
    public abstract @Nonnull PullToRefreshViewModel pullToRefresh();

    public abstract @Nonnull LabelViewModel title();

    public abstract @Nonnull LabelViewModel resultatTravailTitle();
    public abstract @Nonnull List<ResultatTravailItemViewModel> resultatsTravauxItems();

    public abstract @Nonnull LabelViewModel resultatEtapeTitle();
    public abstract @Nonnull List<ResultatEtapeItemViewModel> resultatsEtapesItems();

    /**
     * The one nullable property here, so binding code must handle a null value before using it.
     */
    public abstract @Nullable CancellableDialogViewModel descriptionCoteDialog();
    //endregion

    void didDisplayResultsAtIndexes(@Nonnull List<Integer> indexes) {}
}

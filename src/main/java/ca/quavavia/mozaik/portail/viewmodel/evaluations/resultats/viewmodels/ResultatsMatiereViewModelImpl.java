/*
 * Ready-to-use results view model. The constructor fills both section titles from localized
 * strings in one transaction, then applyDefaults() supplies every other defaulted field.
 * setTitle(String) turns a plain string into the title label, and display events from the view are
 * forwarded to a weakly held delegate registered through setDelegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelDelegate;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import java.util.List;

import javax.annotation.Nonnull;

public class ResultatsMatiereViewModelImpl extends ResultatsMatiereViewModelBase {
    //region Propriétés privées
    private SCRATCHWeakReference<ResultatsMatiereViewModelDelegate> delegate;
    //endregion

    //region Constructeur
    public ResultatsMatiereViewModelImpl(@Nonnull LocalizedStringSource localizedStringSource) {
        super();

        startTransaction()
                .resultatTravailTitle(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_OF_ASSIGNMENTS_TITLE)))
                .resultatEtapeTitle(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_OF_TERMS_TITLE)))
                .apply();

        // Runs after the titles are committed; applyDefaults never writes those two titles, so
        // their values stay.
        applyDefaults();
    }
    //endregion

    //region Getters / Setters
    public void setTitle(String title) {
        startTransaction()
                .title(ViewModelHelper.Label.hiddenIfEmptyLabel(title))
                .apply();
    }

    public void setDelegate(ResultatsMatiereViewModelDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }
    //endregion

    //region Méthodes surchargées
    @Override
    public void didDisplayResultsAtIndexes(@Nonnull List<Integer> indexes) {
        super.didDisplayResultsAtIndexes(indexes);

        // Until setDelegate runs, this.delegate is null; the null check below means an unset or
        // released delegate receives nothing.
        ResultatsMatiereViewModelDelegate delegate = SCRATCHWeakReferenceUtils.nullSafeGet(this.delegate);
        if (delegate != null) {
            delegate.didDisplayResultsAtIndexes(indexes);
        }
    }
    //endregion
}

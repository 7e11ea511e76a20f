/*
 * Sets up the subject list screen model with a localized title and an empty item list. It also
 * provides a factory for one subject row whose badge icon follows a stream of work indicators.
 * Each row subscribes once to the indicator observable it is given and shows or hides its badge on
 * every emitted list.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class MatieresViewModelImpl extends MatieresViewModelBase {

    public MatieresViewModelImpl(@Nonnull final LocalizedStringSource localizedStringSource) {
        // The title and the empty list are set together in one transaction.
        startTransaction()
            .titleLabel(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.RESULTS_ASSIGNMENTS_TITLE)))
            .items(Collections.emptyList())
            .apply();

        // Runs after apply(), so the title and items are already set when defaults are applied.
        applyDefaults();
    }

    /**
     * Builds one row for a student's subject: a title hidden when the subject description is
     * empty, a key from the subject id, badge and disclosure icons, and the given tap action. It
     * then wires the badge to the indicator observable. Example: for subject id 7, an emitted list
     * whose entries have idMatEle 3 and 7 gives noneMatch false, so the badge is made visible; a
     * list holding only 3 hides it.
     */
    static MatieresItemViewModelBase createMatieresItemViewModel(
        @Nonnull final MatiereEleve matiereEleve,
        @Nonnull final SCRATCHObservable<List<IndicateurTravail>> indiciateursTravailProperty,
        @Nonnull final Action tapAction
    ) {
        // The key is the id's string form, so two rows for the same subject id get the same key.
        final MatieresItemViewModelBase matieresItemViewModel = MatieresItemViewModelBase
            .builder()
            .titleLabel(ViewModelHelper.Label.hiddenIfEmptyLabel(matiereEleve.descriptionMatiere()))
            .key(matiereEleve.idMatiereEleve().toString())
            .badge(ViewModelHelper.Image.image(AppImageResource.ICON_BADGE, true))
            .disclosureIndicator(ViewModelHelper.Image.image(AppImageResource.ICON_DISCLOSURE_INDICATOR))
            .tapAction(tapAction)
            .build();

        // The badge is shown only while some work indicator refers to this subject
        indiciateursTravailProperty.subscribe(new SCRATCHObservable.CallbackWithWeakParent<List<IndicateurTravail>, MatieresItemViewModelBase>(matieresItemViewModel) {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final List<IndicateurTravail> value, @Nonnull final MatieresItemViewModelBase parent) {
                // The hidden flag is true when no indicator matches this subject's id; an
                // empty list gives true.
                ViewModelHelper.Image.updateVisibility(
                    matieresItemViewModel.badge(),
                    value.stream()
                        .noneMatch(indicateurTravail -> indicateurTravail.idMatEle() == matiereEleve.idMatiereEleve())
                );
            }
        });

        return matieresItemViewModel;
    }
}

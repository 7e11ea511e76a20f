/*
 * Extends the common result details contract with one required addition: the competence section
 * view model for this result.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatDetailsViewModel;

import javax.annotation.Nonnull;

public interface ResultatEtapeDetailsViewModel extends ResultatDetailsViewModel {

    public @Nonnull ResultatEtapeCompetenceViewModel resultatEtapeCompetenceViewModel();
}

/*
 * Details contract for a travail result that adds a competence section, declared non-null, to what
 * ResultatDetailsViewModel already requires.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatDetailsViewModel;

import javax.annotation.Nonnull;

public interface ResultatTravailDetailsViewModel extends ResultatDetailsViewModel {

	@Nonnull
	ResultatTravailCompetenceViewModel resultatTravailCompetenceViewModel();

}

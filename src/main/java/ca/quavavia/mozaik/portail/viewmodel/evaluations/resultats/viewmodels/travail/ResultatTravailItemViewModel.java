/*
 * Declares an abstract result item whose only addition to ResultatMatiereItemViewModel is a
 * required details view model.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatMatiereItemViewModel;

public abstract class ResultatTravailItemViewModel extends ResultatMatiereItemViewModel {
    @javax.annotation.Nonnull
    public abstract ResultatTravailDetailsViewModel details();
}

/*
 * Binds the subjects view model to its navigation delegate type as a ViewModelController, adding
 * no members.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface MatieresViewModelController extends ViewModelController<MatieresViewModel, MatieresNavigationDelegate> {
}

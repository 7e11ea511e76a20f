/*
 * Controller contract for the absences screen, pairing its view model with its navigation delegate
 * and adding a refresh request.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface AbsencesViewModelController extends ViewModelController<AbsencesViewModel, AbsencesNavigationDelegate> {

    void refresh();

}

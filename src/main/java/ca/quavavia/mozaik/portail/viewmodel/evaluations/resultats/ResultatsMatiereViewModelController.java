/*
 * Controller contract for the subject results screen, tying ResultatsMatiereViewModel to its
 * navigation delegate and also extending ResultatsMatiereViewModelDelegate; it declares nothing of
 * its own.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel;

public interface ResultatsMatiereViewModelController extends ViewModelController<ResultatsMatiereViewModel, ResultatsMatiereNavigationDelegate>, ResultatsMatiereViewModelDelegate {

}

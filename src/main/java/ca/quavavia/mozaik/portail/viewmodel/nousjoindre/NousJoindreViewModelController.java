/*
 * Specializes ViewModelController for NousJoindreViewModel with NousJoindreNavigationDelegate as
 * navigation type.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface NousJoindreViewModelController extends ViewModelController<NousJoindreViewModel, NousJoindreNavigationDelegate> {
}

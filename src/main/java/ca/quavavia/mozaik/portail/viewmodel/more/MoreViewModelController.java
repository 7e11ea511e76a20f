/*
 * Fixes the generic controller contract to the More screen's view model and navigation delegate
 * types.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface MoreViewModelController extends ViewModelController<MoreViewModel, MoreNavigationDelegate> {
}

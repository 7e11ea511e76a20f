/*
 * Controller contract that pairs LinkChildViewModel with the LinkChildNavigationDelegate
 * navigation callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface LinkChildViewModelController extends ViewModelController<LinkChildViewModel, LinkChildNavigationDelegate> {
}

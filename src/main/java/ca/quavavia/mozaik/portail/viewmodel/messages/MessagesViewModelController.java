/*
 * Names the messages screen's controller type, pairing its view model with its navigation
 * delegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

public interface MessagesViewModelController
        extends ViewModelController<MessagesViewModel, MessagesNavigationDelegate> {
}

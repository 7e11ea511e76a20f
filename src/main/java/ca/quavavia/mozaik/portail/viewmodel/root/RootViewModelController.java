/*
 * Extends the generic controller for the root view model and delegate with a redirect callback
 * taking a URL.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

import javax.annotation.Nonnull;

public interface RootViewModelController extends ViewModelController<RootViewModel, RootNavigationDelegate> {
    void onRedirect(@Nonnull String url);
}

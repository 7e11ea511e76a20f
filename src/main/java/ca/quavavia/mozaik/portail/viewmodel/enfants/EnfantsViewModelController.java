package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

import javax.annotation.Nonnull;

/**
 * Controller behind the children list screen; it drives an EnfantsViewModel and reports navigation
 * through an EnfantsNavigationDelegate.
 */
public interface EnfantsViewModelController extends ViewModelController<EnfantsViewModel, EnfantsNavigationDelegate> {

    /**
     * Refresh the list.
     *
     */
    void refresh();

    /**
     * Redirect to the given form page.
     *
     * @param formUrl page link to be redirected to
     *
     */
    void onRedirect(@Nonnull String formUrl);

    /**
     * Called when a form is dismissed.
     *
     * @param childrenAdded true when the child has been added
     * @param cancel true when the form has been canceled
     *
     */
    void didFormDismissed(Boolean childrenAdded, Boolean cancel);
}

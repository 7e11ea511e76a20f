/*
 * Observable view model contract exposing a loading indicator and an error view, both declared
 * non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import javax.annotation.Nonnull;

public interface LoadableDataViewModel extends ObservableViewModel {
    @Nonnull
    LoadingIndicatorViewModel getLoading();

    @Nonnull
    ErrorViewModel getError();
}

/*
 * Observable view model that reports a non-null identifier and compares contents with another.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import javax.annotation.Nonnull;

public interface ComparableViewModel extends ObservableViewModel {
    boolean areContentsTheSame(ComparableViewModel other);
    @Nonnull
    String comparableId();
}

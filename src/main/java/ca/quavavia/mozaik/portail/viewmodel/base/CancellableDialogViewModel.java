/*
 * Dialog view model that also reports, as a non-null Boolean, whether it can be cancelled.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel;

import javax.annotation.Nonnull;

public interface CancellableDialogViewModel extends DialogViewModel {
    @Nonnull
    Boolean isCancellable();
}

/*
 * Contract for an observable component view model exposing one label through messageLabel, which
 * is declared never to return null.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.oqlf;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface OQLFViewModel extends ObservableViewModel, ComponentViewModel {

    @Nonnull
    LabelViewModel messageLabel();

}

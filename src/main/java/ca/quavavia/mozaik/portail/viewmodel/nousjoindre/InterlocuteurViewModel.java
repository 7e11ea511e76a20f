/*
 * Declares an observable view model exposing a non-null label, fonction, and a non-null button,
 * interlocuteur, for data binding.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface InterlocuteurViewModel extends ObservableViewModel {

    @Nonnull
    LabelViewModel fonction();

    @Nonnull
    ButtonViewModel interlocuteur();

}

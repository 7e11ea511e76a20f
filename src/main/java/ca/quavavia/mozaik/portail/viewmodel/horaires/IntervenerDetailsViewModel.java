/*
 * Declares the read side of an intervener details component: two title labels, a detail label and
 * a button, each promised non-null, on top of the ComponentViewModel contract.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface IntervenerDetailsViewModel extends ComponentViewModel {
  
  /** Intervenant title */
  @Nonnull
  LabelViewModel intervenerTitle();
  
  /** Intervenant button */
  @Nonnull
  ButtonViewModel intervenerButton();
  
  /** Detail title */
  @Nonnull
  LabelViewModel detailTitle();
  
  /** Detail */
  @Nonnull
  LabelViewModel detail();
}

/*
 * Declares the read-only contract for the component held in a row's result field: labels, a button
 * and a success-style flag, each marked @Nonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface ResultatViewModel extends ComponentViewModel {
	@Nonnull
	ButtonViewModel coteButton();

	@Nonnull
	LabelViewModel detailedMark();

	@Nonnull
	Boolean isSuccessStyle();

	@Nonnull
	LabelViewModel mark();

	@Nonnull
	LabelViewModel title();
}

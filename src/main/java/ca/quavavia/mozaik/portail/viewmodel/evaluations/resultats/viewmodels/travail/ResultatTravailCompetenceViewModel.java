/*
 * Read-only contract for one competence entry of a travail result: a title label, an icon and a
 * description label, each declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface ResultatTravailCompetenceViewModel extends ComponentViewModel {

	@Nonnull
	LabelViewModel title();

	@Nonnull
	ImageViewModel icon();

	@Nonnull
	LabelViewModel description();

}

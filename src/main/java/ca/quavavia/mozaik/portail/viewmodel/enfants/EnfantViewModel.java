/*
 * Defines one child entry in a list: a key, a picture, a name label, a selection flag and an
 * optional tap action. Its identity and content checks let list diffing tell a moved entry from a
 * changed one.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class EnfantViewModel implements ObservableViewModel, ComparableViewModel {
	@Nonnull
	@Override
	public String comparableId() {
		return key();
	}

	/**
	 * Compares key, picture, name label and selection but not the tap action, so an entry whose
	 * only change is its action counts as unchanged; any other view model type is never equal.
	 */
	@Override
	public boolean areContentsTheSame(ComparableViewModel other) {
		if (!(other instanceof EnfantViewModel)) {
			return false;
		}
		EnfantViewModel otherComparable = (EnfantViewModel) other;

		return SCRATCHObjectUtils.nullSafeObjectEquals(otherComparable.key(), key()) &&
				SCRATCHObjectUtils.nullSafeObjectEquals(otherComparable.picture(), picture()) &&
				SCRATCHObjectUtils.nullSafeObjectEquals(otherComparable.nameLabel(), nameLabel()) &&
				SCRATCHObjectUtils.nullSafeObjectEquals(otherComparable.isSelected(), isSelected());
	}

	@Nonnull
	public abstract String key();

	@Nonnull
	public abstract Base64ImageViewModel picture();

	@Nonnull
	public abstract LabelViewModel nameLabel();

	@Nonnull
	public abstract Boolean isSelected();

	@Nullable
	public abstract Action tapAction();
}

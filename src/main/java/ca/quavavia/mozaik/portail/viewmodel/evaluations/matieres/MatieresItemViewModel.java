/*
 * Abstract row of the Matieres list: a key, a badge image, a title label, a disclosure image and a
 * tap action, all declared nonnull. The key serves as the row's comparable identity, and the
 * contents are compared field by field, not by reference.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class MatieresItemViewModel implements ComparableViewModel
{
    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract ImageViewModel badge();

    @Nonnull
    public abstract LabelViewModel titleLabel();

    @Nonnull
    public abstract ImageViewModel disclosureIndicator();

    @Nonnull
    public abstract Action getTapAction();

    @Nonnull
    @Override
    public String comparableId()
    {
        return getKey();
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel other)
    {
        if (!(other instanceof MatieresItemViewModel))
        {
            return false;
        }

        // The badge is not compared, so two rows that differ only in badge count as having the
        // same contents. getKey is matched against other.comparableId(), which for this class
        // returns that row's key.
        return SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), other.comparableId()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(disclosureIndicator(), ((MatieresItemViewModel) other).disclosureIndicator()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(getTapAction(), ((MatieresItemViewModel) other).getTapAction()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(titleLabel(), ((MatieresItemViewModel) other).titleLabel());
    }
}

/*
 * Abstract list item for a subject's result. Subclasses supply the six @Nonnull parts, and this
 * class decides identity and content equality for ComparableViewModel. comparableId() returns
 * getKey(), and areContentsTheSame() compares key, title, description, result and the more button
 * with null-safe equality.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class ResultatMatiereItemViewModel implements ComparableViewModel {
    @Nonnull
    public abstract String getKey();
    @Nonnull
    public abstract ImageViewModel badge();
    @Nonnull
    public abstract LabelViewModel title();
    @Nonnull
    public abstract LabelViewModel description();
    @Nonnull
    public abstract ResultatViewModel result();
    @Nonnull
    public abstract ButtonViewModel more();

    @Nonnull
    @Override
    public String comparableId() {
        return getKey();
    }

    @Override
    public boolean areContentsTheSame(final ComparableViewModel other) {
        // Anything that isn't a ResultatMatiereItemViewModel never counts as the same, so the
        // casts below can't throw ClassCastException.
        if (!(other instanceof ResultatMatiereItemViewModel)) {
            return false;
        }

        // The key is compared against other.comparableId(), which is the other's getKey() unless a
        // subclass overrides it. Checks stop at the first mismatch. badge() is not compared, so
        // items differing only in badge count as the same.
        if (!SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), other.comparableId())) {
            return false;
        }

        if (!SCRATCHObjectUtils.nullSafeObjectEquals(title(), ((ResultatMatiereItemViewModel) other).title())) {
            return false;
        }

        if (!SCRATCHObjectUtils.nullSafeObjectEquals(description(), ((ResultatMatiereItemViewModel) other).description())) {
            return false;
        }

        if (!SCRATCHObjectUtils.nullSafeObjectEquals(result(), ((ResultatMatiereItemViewModel) other).result())) {
            return false;
        }

        if (!SCRATCHObjectUtils.nullSafeObjectEquals(more(), ((ResultatMatiereItemViewModel) other).more())) {
            return false;
        }

        return true;
    }
}

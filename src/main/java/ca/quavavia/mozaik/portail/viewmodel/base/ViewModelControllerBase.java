/*
 * Base controller that stores an optional title and defines equality on it. Two controllers are
 * equal when they have the same runtime class and equal titles, with null matching null, and
 * hashCode follows the same title so equal controllers hash alike. validateNonnull and
 * applyDefaults return the controller unchanged.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * @param <VM> The type of the view model this controller controls. Ex. MyViewModel
 * @param <N>  The type of the Navigation delegate of this controller.
 */
public abstract class ViewModelControllerBase<VM extends ViewModel, N extends NavigationDelegate> implements ViewModelController<VM, N> {
    /**
     * Package-private, so subclasses in this package can read it directly.
     */
    @Nullable
    String title = null;


    @Nullable
    public String title() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a parent
        // instance even with the same title.
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelController<?, ?> that = (ViewModelController<?, ?>) o;

        return title() != null ? title().equals(that.title()) : that.title() == null;
    }


    public int hashCode() {
        return title() != null ? title().hashCode() : 0;
    }


    public String toString() {
        return "ViewModelController{" +
                "title=" + title +
                '}';
    }

    @Nonnull
    public ViewModelController validateNonnull() {
        List<String> nullAttributeNames = new ArrayList<>();
        if (!nullAttributeNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullAttributeNames, ", "));
        }
        return this;
    }

    public ViewModelControllerBase applyDefaults() {
        return this;
    }
}

/*
 * Declares the view model for one message as sixteen @Nonnull accessors: a String key plus the
 * label, image, button and component models shown for the message and its expanded detail. It
 * implements ComparableViewModel only through those abstract getters, so every subclass inherits
 * the same identity and content rules. The key serves as the comparable id. Content equality
 * compares every accessor pairwise.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class MessageViewModel implements ViewModel, Observable, ComparableViewModel {
    
    /**
     * The key is returned by comparableId below, so it is the one field that decides which
     * instances count as the same item.
     */
    @Nonnull 
    public abstract String getKey();

    
    @Nonnull 
    public abstract ImageViewModel getIcon();

    
    @Nonnull 
    public abstract LabelViewModel getTypeTitle();

    
    @Nonnull 
    public abstract LabelViewModel getDate();

    
    @Nonnull 
    public abstract ButtonViewModel getAuthor();

    @Nonnull 
    public abstract LabelViewModel getGroupDescription();

    @Nonnull 
    public abstract LabelViewModel getTitle();

    @Nonnull 
    public abstract ImageViewModel getObservationInterventionCategoryIcon();

    @Nonnull 
    public abstract ComponentViewModel getMoreDetail();

    @Nonnull 
    public abstract LabelViewModel getTitleMoreDetail();

    @Nonnull 
    public abstract LabelViewModel getTextMoreDetail();

    @Nonnull 
    public abstract LabelViewModel getMemoInterventionStatus();

    @Nonnull 
    public abstract LabelViewModel getMemoInterventionDate();

    @Nonnull 
    public abstract ButtonViewModel getAuthorMoreDetail();

    @Nonnull 
    public abstract LabelViewModel getDateMoreDetail();

    @Nonnull 
    public abstract LabelViewModel getText();

    @Nonnull
    @Override
    public String comparableId() {
        // Identity rests on the key alone, so a change to any other field leaves the id unchanged
        // and shows up only in areContentsTheSame.
        return getKey();
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel comparable) {
        // Any other ComparableViewModel fails here, and so does null, because instanceof is false
        // for null. This guard also makes the cast below safe.
        if (!(comparable instanceof MessageViewModel)) {
            return false;
        }

        MessageViewModel messageViewModel = (MessageViewModel) comparable;

        // The key side reads comparable.comparableId() rather than the cast object's getKey(); for
        // a MessageViewModel these match unless a subclass overrides comparableId. All sixteen
        // accessors are compared with nullSafeObjectEquals, and the && chain stops at the first
        // pair that differs, so later getters are not called. The result therefore also depends on
        // how each label, image, button and component model defines equals.
        return (
                SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), comparable.comparableId()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getIcon(), messageViewModel.getIcon()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getTypeTitle(), messageViewModel.getTypeTitle()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getDate(), messageViewModel.getDate()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getGroupDescription(), messageViewModel.getGroupDescription()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getAuthor(), messageViewModel.getAuthor()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getTitle(), messageViewModel.getTitle()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getObservationInterventionCategoryIcon(), messageViewModel.getObservationInterventionCategoryIcon()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getMoreDetail(), messageViewModel.getMoreDetail()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getTitleMoreDetail(), messageViewModel.getTitleMoreDetail()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getTextMoreDetail(), messageViewModel.getTextMoreDetail()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getMemoInterventionStatus(), messageViewModel.getMemoInterventionStatus()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getMemoInterventionDate(), messageViewModel.getMemoInterventionDate()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getAuthorMoreDetail(), messageViewModel.getAuthorMoreDetail()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getDateMoreDetail(), messageViewModel.getDateMoreDetail()) &&
                        SCRATCHObjectUtils.nullSafeObjectEquals(getText(), messageViewModel.getText())
        );
    }
}

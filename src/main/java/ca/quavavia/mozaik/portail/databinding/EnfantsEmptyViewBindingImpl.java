/*
 * Binds an ErrorViewModel to the empty-view layout. The retry button, image, title and message
 * each go to a matching adapter on their view, and isHidden drives the root through the app's own
 * BindingAdapters.bind. Each sub-view-model is observed in its own local slot (0 retry button, 1
 * message, 2 title, 3 image) and the ErrorViewModel in slot 4, and a change in any of them sets
 * the matching bit of a 6-bit dirty mask. executeBindings takes and clears that mask, re-reads the
 * getters behind the set bits, moves each observation to the current sub-object and updates only
 * the affected views; invalidateAll sets 0x20, which selects every step.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class EnfantsEmptyViewBindingImpl extends EnfantsEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has an id but no bound value; mapping its id to index 5 lets mapBindings
        // place it in the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EnfantsEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 root, 1 icon, 2 title, 3 message, 4 confirm button, 5 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnfantsEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local slots, one for each sub-view-model plus one for the ErrorViewModel
        // itself.
        super(bindingComponent, root, 5
            , (Button) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.buttonConfirm.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask checked in executeBindings (0x3f, 0x31, 0x30, 0x32,
                // 0x34, 0x38), so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and nothing is set.
        if (1 == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorViewModel ViewModel) {
        // Slot 4: later change callbacks from this view model set 0x10, the same bit as this
        // setter.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryButton((ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelImage((ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryButton(ButtonViewModel ViewModelRetryButton, int fieldId) {
        // Each handler below reacts only to field id 0, setting its own bit; any other id returns
        // false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LabelViewModel ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ImageViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ErrorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ButtonViewModel viewModelRetryButton = null;
        java.lang.Boolean viewModelIsHidden = null;
        LabelViewModel viewModelMessage = null;
        LabelViewModel viewModelTitle = null;
        ErrorViewModel viewModel = mViewModel;
        ImageViewModel viewModelImage = null;
        boolean viewModelIsHiddenJavaLangBooleanFalse = false;

        // 0x3f covers all six bits; each inner check combines its own bit with 0x30, the view
        // model and invalidation bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRetryButton()
                    viewModelRetryButton = viewModel.getRetryButton();
                }
                // Runs even when the view model is null, so slot 0 stops observing the previous
                // button.
                updateRegistration(0, viewModelRetryButton);
            }
            // 0x30: the hidden flag has no observed sub-object, so it is re-read only on a view
            // model change or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                // read (viewModel != null) ? viewModel.isHidden() : null
                viewModelIsHidden = ((viewModel != null) ? viewModel.isHidden() : null);

                // read androidx.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.isHidden() : null)
                viewModelIsHiddenJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsHidden);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getImage()
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(3, viewModelImage);
            }
        }
        // Example: the title object changes and the mask is 0x4; 0x4 & 0x34 is non-zero while
        // 0x31, 0x38, 0x30 and 0x32 give zero, so only the title text view is rebound.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindButtonViewModel(this.buttonConfirm, viewModelRetryButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.bindImageViewModel(this.icon, viewModelImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Written fully qualified because the imported BindingAdapters is a different class.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView0, viewModelIsHiddenJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindLabelViewModel(this.message, viewModelMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryButton
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the common error layout to an ErrorViewModel. The constructor spreads the mapped views
 * into fields, and setViewModel and change callbacks raise bits in a dirty mask. executeBindings
 * then re-reads only the affected properties, moves observation to each current child object and
 * updates the matching views. Local fields 0 to 3 observe the retry button, message, title and
 * image children, and field 4 observes the error view model itself. Bit 0x20 marks a full
 * invalidation.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;

public class CommonErrorViewBindingImpl extends CommonErrorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The guideline carries no binding expression and is found
        // by its id into slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root 0, icon 1, title 2, message 3, button 4 and guideline 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields, ids 0 to 4, as switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The guideline was found by id rather than by tag, so it is not among the views whose
        // tags are cleared.
        this.buttonConfirm.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings includes 0x20, so the next
                // pass re-reads every property.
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
        // Id 1 is the only accepted variable; any other id returns false.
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
        // The error view model itself is observed at local field 4. A whole-object notification
        // from it therefore sets 0x10, and because every mask includes 0x10, all children and
        // isHidden are re-read.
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
        // Local field n sets bit 1 << n. In every handler, only fieldId 0, the catch-all
        // whole-object id, marks anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelRetryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModel, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes made while binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMessage = null;
        java.lang.Boolean viewModelIsHidden = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelRetryButton = null;
        boolean viewModelIsHiddenBoolean0 = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModel = mViewModel;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the retry button bit 0x1, the view model bit 0x10 and the invalidation
            // bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retryButton
                    viewModelRetryButton = viewModel.getRetryButton();
                }
                // Observation moves to the current retry button; a null read leaves local field 0
                // observing nothing.
                updateRegistration(0, viewModelRetryButton);
            }

            // isHidden has no bit of its own. It is re-read only when the view model is replaced,
            // notifies as a whole, or everything is invalidated. A null view model leaves it null,
            // and safeUnbox then gives false.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHidden()
                    viewModelIsHidden = viewModel.isHidden();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHidden())
                viewModelIsHiddenBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHidden);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(3, viewModelImage);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindButtonViewModel(this.buttonConfirm, viewModelRetryButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.bindImageViewModel(this.icon, viewModelImage);
        }
        // The root container receives isHidden as it is, not negated.
        if ((dirtyFlags & 0x30L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView0, viewModelIsHiddenBoolean0);
        }
        // The message and title labels each follow their own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindLabelViewModel(this.message, viewModelMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryButton
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static values
    flag mapping end*/
}

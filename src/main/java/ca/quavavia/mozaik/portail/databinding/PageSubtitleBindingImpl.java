/*
 * Shows one LabelViewModel in the subtitle TextView. setViewModel observes the model in slot 0 and
 * sets bit 0x1, a change event on the model sets the same bit, and executeBindings passes the
 * model to bindLabelViewModel whenever any bit is set. Bit 0x2 is used only by invalidateAll to
 * force a pass. All access to the flags is synchronized on this.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class PageSubtitleBindingImpl extends PageSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PageSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view, the root TextView at index 0, since the layout declares no includes or
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field backs observer slot 0, the one that setViewModel registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass calls the adapter even when no model has been set, which
        // passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, which the 0x3 mask still matches.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 1; for any other id it returns false and stores nothing.
        if (1 == variableId) {
            setViewModel((LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LabelViewModel ViewModel) {
        // Moves the slot 0 observer from the old label to the new one, so that later changes to
        // the new label call onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 signals to listeners on this binding that viewModel changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        // Field id 0 is the only event that marks the label dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock as the setters keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModel = mViewModel;
        // For example, a label event sets 0x1 and 0x1 & 0x3 is non-zero, so the adapter runs again
        // with the current model, or with null after the model has been cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

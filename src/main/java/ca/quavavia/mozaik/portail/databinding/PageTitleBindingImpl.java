/*
 * Shows one LabelViewModel in the title TextView. setViewModel registers the model in observer
 * slot 0 and sets bit 0x1, model change events set the same bit, and executeBindings sends the
 * model to bindLabelViewModel whenever any bit is pending. invalidateAll uses bit 0x2 to force a
 * full pass. Every flag access takes the lock on this.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class PageTitleBindingImpl extends PageTitleBinding {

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

    public PageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root TextView, into index 0; the layout has no includes or ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field backs observer slot 0 for the label model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The forced pass fills the title right away, passing null to the adapter if no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which is covered by the 0x3 check in
                // executeBindings.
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
        // Only variable id 1 is applied; every other id yields false.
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
        // Re-points slot 0 at the new label, which drops the observer on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under property id 1 that viewModel was replaced.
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
        // Only a field id of 0 sets 0x1 and returns true; any other id is ignored.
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
        // Snapshot and clear under one lock, so bits set by concurrent changes survive until the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 is non-zero, so the
        // adapter is called with the current mViewModel, even if it is null.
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

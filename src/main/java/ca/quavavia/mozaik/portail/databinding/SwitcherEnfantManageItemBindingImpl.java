/*
 * Binds a single MaterialButton, the layout's root view, to a ButtonViewModel. setViewModel (or
 * setVariable with id 1) stores the model, listens to it and sets dirty bit 0x1; onFieldChange
 * sets the same bit when the model reports field 0. executeBindings takes and clears the bits
 * under the object lock. It then applies the fixed corner radius only on a full invalidation
 * (0x2), and the icon and model on either bit. The constructor ends with invalidateAll, so the
 * first pass applies everything.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitcherEnfantManageItemBindingImpl extends SwitcherEnfantManageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.button.MaterialButton rootButton;

    /**
     * Bit set of pending work, read and written under synchronized(this). It starts with every bit
     * set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SwitcherEnfantManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of size 1 whose slot 0 holds the root button, which the
        // private constructor reads from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwitcherEnfantManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootButton = (com.google.android.material.button.MaterialButton) bindings[0];
        // Clears the tag that mapBindings read to find the button.
        this.rootButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 alone already passes every test in
                // executeBindings (0x2 & 0x3 and 0x2 & 0x2 are both non-zero).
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
        // Id 1 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false.
        if (1 == variableId) {
            setViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, so its later changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; other ids return false and set no bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a change arriving during this pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.ImageResource viewModelImageResource = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel = mViewModel;

        // 0x3 covers a model change (0x1) and a full invalidation (0x2); with a null model the
        // icon is bound as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.imageResource
                viewModelImageResource = ViewModel.getImageResource();
            }
        }
        // Example: after setViewModel alone the bits are 0x1, so 0x1 & 0x2 is 0 and the 7f radius
        // is not reapplied; only invalidateAll sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.rootButton, 7f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes first, then the whole model is passed to bind; both use the same
            // snapshot, null included.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindIcon(this.rootButton, viewModelImageResource);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.rootButton, ViewModel);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Binds a Base64ImageViewModel to a frame layout that holds an image view. The view model's
 * isHidden value drives the frame through BindingAdapters.bind, and the view model itself goes to
 * BindingAdapters.bindBase64ImageViewModel on the image. Changes are tracked in a dirty-flag
 * bitmask: setViewModel and change callbacks from the observed view model set 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask, then applies only the steps
 * whose bits are set. The 17 dp corner radius belongs to the 0x2 step, so a plain view model
 * change does not reapply it.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.binding.BindingAdapters;
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;

public class EnfantImageViewBindingImpl extends EnfantImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public EnfantImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root, the frame at index 0 and the image at index
        // 1. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnfantImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; setViewModel uses slot 0.
        super(bindingComponent, root, 1
        );
        // All bits start set, so hasPendingBindings reports true before the first pass;
        // invalidateAll below then narrows the mask to 0x2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but 0x2 alone still passes both
                // the 0x2 and 0x3 masks in executeBindings, so every step runs.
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
        // Id 1 is the only variable this layout accepts, and any other id returns false. A value
        // that is not a Base64ImageViewModel makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((Base64ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Base64ImageViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model so its changes reach onFieldChange;
        // with null the slot observes nothing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((Base64ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Base64ImageViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other id returns false and leaves the
        // mask unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelIsHidden = false;
        Base64ImageViewModel viewModel = mViewModel;

        // 0x3 covers a view model change and a full invalidation. Example: after setViewModel the
        // mask is 0x1, so the hidden flag and image are rebound while the 0x2 corner radius step
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.isHidden(), a missing view model or value counts as false
                viewModelIsHidden = ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.isHidden() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.mboundView0, 17f);
            BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.mboundView1, 17f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bind(this.mboundView0, viewModelIsHidden);
            BindingAdapters.bindBase64ImageViewModel(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a MoreRowItemViewModel to a row layout. Setting the view model, or a change reported by
 * one of its observed parts, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose masks overlap them. The bits
 * are 0x1 icon, 0x2 view model, 0x4 title label, 0x8 disclosure indicator and 0x10 full refresh,
 * and local field ids 0 to 3 name the same observed objects in onFieldChange and
 * updateRegistration. The row background is set only on a full refresh, while the icon, disclosure
 * image, title text and tap action follow the view model.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel;

public class MoreRowItemViewBindingImpl extends MoreRowItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no binding expression, so it is listed here to place it at
        // slot 5 of the bindings array that the constructor hands to the superclass.
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreRowItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots mapBindings fills: indexes 0 to 4 are the tagged views
        // and 5 is the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreRowItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the count of observable local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Tags on bound views are cleared once each view is captured in a field, and setRootTag
        // then ties the root view to this binding.
        this.icon.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every binding mask in
                // executeBindings includes 0x10, so this one bit refreshes all views and
                // re-registers every observed part.
                mDirtyFlags = 0x10L;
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
        // batched variable
        if (1 == variableId) {
            setViewModel((MoreRowItemViewModel) variable);
        }
        else {
            // Any other variable id is not handled by this layout, and the false result tells the
            // caller the value was not taken.
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable MoreRowItemViewModel ViewModel) {
        // Registering under local id 1 makes later notifications from the view model itself arrive
        // as onFieldChange case 1, which sets the same 0x2 bit as this setter.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local id it was registered under; each handler marks its
        // bit only for fieldId 0, and a true result asks the base class to rebind, while other
        // field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((MoreRowItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDisclosureIndicator((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MoreRowItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclosureIndicator(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelDisclosureIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreRowItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelDisclosureIndicator = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 means the view model was replaced or a full refresh is pending; only then is
            // the tap action re-read. Example: an icon change alone gives 0x1, and 0x1 & 0x12 is
            // 0, so the tap action is left untouched.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tapAction
                        viewModelTapAction = viewModel.getTapAction();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        ViewModelIcon = viewModel.icon();
                    }
                    // Runs even when the view model is null so the registration under id 0 follows
                    // the current icon, including clearing it when there is none.
                    updateRegistration(0, ViewModelIcon);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        ViewModelTitleLabel = viewModel.titleLabel();
                    }
                    updateRegistration(2, ViewModelTitleLabel);
            }
            // 0x1a combines the disclosure bit 0x8 with the view model bit 0x2 and the
            // full-refresh bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.disclosureIndicator
                        ViewModelDisclosureIndicator = viewModel.disclosureIndicator();
                    }
                    updateRegistration(3, ViewModelDisclosureIndicator);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // When there is no view model a null ImageViewModel is passed on; how that is shown is
            // left to bindImageViewModel.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.icon, ViewModelIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.imageView, ViewModelDisclosureIndicator);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.mboundView1, viewModelTapAction);
        }
        // Only a full refresh sets the background, because its color comes from a resource and
        // does not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.mboundView1, getColorFromResource(this.mboundView1, R.color.white_smoke), null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView3, ViewModelTitleLabel);
        }
    }
}

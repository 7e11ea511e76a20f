/*
 * Binds a MoreSectionItemViewModel to a section tile. The view model and three of its observed
 * parts each own a bit in mDirtyFlags, and executeBindings reads and clears those bits and
 * refreshes only the views tied to them. Bits are 0x1 icon, 0x2 badge, 0x4 view model, 0x8 title
 * label and 0x10 full refresh. Local field ids 0 icon, 1 badge, 2 view model and 3 title label
 * route change notifications through onFieldChange. The view model's enabled flag sets the tile's
 * alpha and its tap action is attached to the root, while corner radius and ripple background are
 * applied only on a full refresh.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreSectionItemViewModel;

public class MoreSectionItemViewBindingImpl extends MoreSectionItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs placing by id alone, so mapBindings relies only on the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits set at first keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreSectionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the badge, 2 the icon and 3 the title
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreSectionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this single bit re-reads the
                // view model and rebinds all views.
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
            setViewModel((MoreSectionItemViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false and leave the binding unchanged.
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable MoreSectionItemViewModel ViewModel) {
        // Here the view model is local field 2 and bit 0x4, so its own notifications through
        // onChangeViewModel and this setter mark the same bit.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id; each handler sets its dirty bit and returns true only for
        // fieldId 0, and any other id yields false so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBadge((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((MoreSectionItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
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
    private boolean onChangeViewModelBadge(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MoreSectionItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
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
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreSectionItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon = null;
        float viewModelEnabledBooleanMobileAlpha4830f = 0;
        java.lang.Boolean viewModelEnabled = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelBadge = null;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel = null;
        boolean viewModelEnabledBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 (view model replaced or full refresh) re-reads both the tap action and the
            // enabled state, since both come straight from the view model.
            if ((dirtyFlags & 0x14L) != 0) {
                    // With no view model, or a null enabled value, safeUnbox gives false and the
                    // alpha below becomes 0.80; enabled true gives 1.0.
                    if (viewModel != null) {
                        // read viewModel.tapAction
                        viewModelTapAction = viewModel.getTapAction();
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isEnabled();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled)
                    viewModelEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled);
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelEnabledBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.enabled ? 1.0f : 0.80f
                    viewModelEnabledBooleanMobileAlpha4830f = ((viewModelEnabledBoolean) ? (1.0f) : (0.80f));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        ViewModelIcon = viewModel.icon();
                    }
                    // Moves the id 0 registration to the current icon, or clears it when the icon
                    // is null, so later icon changes set bit 0x1.
                    updateRegistration(0, ViewModelIcon);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badge
                        ViewModelBadge = viewModel.badge();
                    }
                    // Same for the badge under id 1, so badge changes set bit 0x2 and rebind only
                    // the badge view through mask 0x16.
                    updateRegistration(1, ViewModelBadge);
            }
            // 0x1c is the title bit 0x8 plus the view model bit 0x4 and the full-refresh bit 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        ViewModelTitleLabel = viewModel.titleLabel();
                    }
                    updateRegistration(3, ViewModelTitleLabel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.badge, ViewModelBadge);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.icon, ViewModelIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The alpha is applied only when the build SDK level is at least 11; the tap action is
            // bound either way.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewModelEnabledBooleanMobileAlpha4830f);
            }
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTapAction);
        }
        // A corner radius of 3.0 dp and the white_smoke ripple background do not depend on the
        // view model, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.mboundView0, 3.0f);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.mboundView0, getColorFromResource(this.mboundView0, R.color.white_smoke), null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView3, ViewModelTitleLabel);
        }
    }
}

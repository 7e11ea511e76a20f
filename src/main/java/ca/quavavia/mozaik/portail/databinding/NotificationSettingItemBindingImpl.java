/*
 * Binds one notification-setting row to a NotificationSettingViewModel: a name label, an enable
 * switch, a loading progress bar and the label's opacity. Setting the view model, or a change
 * reported by one of its three child objects, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the parts whose bits are set,
 * re-registers listeners on the child objects it read, and pushes values to the views through
 * binding adapters. Every read and write of mDirtyFlags is done under the object's lock.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class NotificationSettingItemBindingImpl extends NotificationSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator is found by its id and stored at index 4 of the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots mapBindings fills: index 0 is the root layout, 1 to 3
        // are the name, progress bar and switch, and 4 is the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the registration slots 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The tags were only needed to locate these views, so they are cleared once mapping is
        // done; the root gets the binding's own tag through setRootTag.
        this.enableSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views show the view model's state before any change is
        // reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces every block in executeBindings, because each mask tested
                // there (0x19, 0x1a, 0x1c, 0x18) contains it; assigning instead of OR-ing also
                // replaces the all-ones start value.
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
        boolean variableSet = true;
        // Variable id 1 is the only one this binding takes; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel ViewModel) {
        // Slot 3 listens to the view model itself; passing a new one, or null, replaces the
        // previous listener so changes to an old view model no longer reach this row.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model re-reads all three
            // children and isActive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with the slots used in setViewModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingIndicator((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledSwitch((com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicator(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoadingIndicator, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true; other property ids are ignored and
        // trigger no rebind. Bit 0x1 matches only the 0x19 blocks, so a loading change rebinds the
        // progress bar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledSwitch(com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel ViewModelEnabledSwitch, int fieldId) {
        // Bit 0x2 matches only the 0x1a blocks, so only the switch is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNameLabel, int fieldId) {
        // Bit 0x4 matches only the 0x1c blocks, so the name label is rebound while its alpha is
        // left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and zeroing the flags under the lock means changes reported while binding set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNameLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoadingIndicator = null;
        com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel viewModelEnabledSwitch = null;
        float viewModelIsActiveFloat = 0f;
        java.lang.Boolean viewModelIsActive = null;
        boolean safeUnboxViewModelIsActive = false;

        // 0x1f covers bits 0 to 4. Example: after only a name label change dirtyFlags is 0x4, so
        // only the 0x1c blocks run and the switch, progress bar and alpha are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingIndicator
                    viewModelLoadingIndicator = viewModel.loadingIndicator();
                }
                // Registering null when the view model is null removes the listener from the
                // previous loading indicator.
                updateRegistration(0, viewModelLoadingIndicator);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledSwitch
                    viewModelEnabledSwitch = viewModel.enabledSwitch();
                }
                updateRegistration(1, viewModelEnabledSwitch);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameLabel
                    viewModelNameLabel = viewModel.nameLabel();
                }
                updateRegistration(2, viewModelNameLabel);
            }
            // isActive is read only for a new view model or a full invalidation; it has no
            // registration, so a later change to it shows only after one of those.
            if((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActive)
                safeUnboxViewModelIsActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActive);
                // A null isActive unboxes to false, giving alpha 0.3f; true gives 1.0f.
                if(safeUnboxViewModelIsActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.isActive ? 1.0f : 0.3f
                viewModelIsActiveFloat = (safeUnboxViewModelIsActive) ? (1.0f) : (0.3f);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindSwitchViewModel(this.enableSwitch, viewModelEnabledSwitch);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // View.setAlpha exists from API level 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.name.setAlpha(viewModelIsActiveFloat);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.name, viewModelNameLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.progressBar, viewModelLoadingIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingIndicator
        flag 1 (0x2L): viewModel.enabledSwitch
        flag 2 (0x4L): viewModel.nameLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isActive ? 1.0f : 0.3f
        flag 6 (0x40L): viewModel.isActive ? 1.0f : 0.3f
    flag mapping end*/
}

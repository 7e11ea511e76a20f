/*
 * Binds a notification settings section to its view model: an icon image, a name label and a
 * recycler view listing the section's items. setViewModel and change callbacks from the icon and
 * label set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, re-reads only the affected parts, re-registers listeners and hands values to
 * binding adapters. Bit 0x8 marks a full invalidation, 0x4 a new view model, 0x1 the icon and 0x2
 * the label.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class NotificationSettingsSectionItemBindingImpl extends NotificationSettingsSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is found by id and placed at index 4; indices 0 to 3 hold the root, the icon,
        // the label and the recycler view.
        sViewsWithIds.put(R.id.header, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NotificationSettingsSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the icon, slot 1 the name label, slot 2 the view model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xd, 0xe, 0xc), so it forces icon, label and items to
                // be re-read and re-bound.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel ViewModel) {
        // Replaces the listener in slot 2, so updates from a previous section view model stop
        // reaching this binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        // Only fieldId 0 marks dirty; bit 0x1 matches only the 0xd blocks, so just the icon is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNameLabel, int fieldId) {
        // Bit 0x2 matches only the 0xe blocks, so just the label is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes reported during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNameLabel = null;
        java.util.List viewModelItems = null;

        // Example: a new view model sets 0x4, which is in 0xd, 0xe and 0xc, so all three blocks
        // run; a label change alone (0x2) runs only the 0xe blocks.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon();
                }
                updateRegistration(0, viewModelIcon);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameLabel
                    viewModelNameLabel = viewModel.nameLabel();
                }
                updateRegistration(1, viewModelNameLabel);
            }
            // The items list has no registration, so the recycler view gets a new list only when
            // the view model is replaced or everything is invalidated; a null view model hands
            // null to the adapter.
            if((dirtyFlags & 0xcL) != 0) {
                    // read ((viewModel != null) ? (viewModel.items) : (null))
                    viewModelItems = ((viewModel != null) ? (viewModel.items()) : (null));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView1 is the icon ImageView at index 1 and mboundView2 the label TextView at
            // index 2.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelNameLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.nameLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one notification row to a NotificationViewModel, keeping six views in step with the model
 * and with four observable children read from it: an icon, a time label, a time icon and a text
 * label. Every change is recorded as a bit in mDirtyFlags, and executeBindings later consumes the
 * bits and rewrites only the views they cover. setViewModel and the onChange handlers set bits and
 * request a rebind. executeBindings snapshots and clears the bits under the instance lock, rereads
 * the affected values, re-registers listeners, then pushes the values into the views. Bit 0x20
 * covers the fixed card styling and is set only by invalidateAll.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class NotificationsItemViewBindingImpl extends NotificationsItemViewBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views looked up by id;
     * every view is reached through its slot in the bindings array.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 6 slots, one per bound view (indexes 0 to
     * 5), which the private constructor then unpacks.
     */
    public NotificationsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 5 is the number of observable slots used by updateRegistration (0 to 4). The
     * array indexes map to the views in the order the base constructor expects: 1 line, 3
     * notificationText, 5 notificationTime, 2 notificationTypeIcon, 4 timeIcon.
     */
    private NotificationsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared after mapping so the marker tags used during
        // mapBindings are not left on the views.
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationText.setTag(null);
        this.notificationTime.setTag(null);
        this.notificationTypeIcon.setTag(null);
        this.timeIcon.setTag(null);
        // setRootTag ties this binding to the root view before the first bind is scheduled.
        setRootTag(root);
        // invalidateAll replaces the all-ones field value with 0x20, so the first executeBindings
        // runs every branch, because each mask below includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation discards pending field
                // bits, since 0x20 already makes every mask match.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel ViewModel) {
        // Slot 4 watches the view model itself, and registering a new object in that slot drops
        // the listener on the previous one. With null, nothing is watched and the rebind below
        // clears the views.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, and its flag bit is 1
        // shifted left by that id; for example, slot 3 (textLabel) sets 0x8. Ids outside 0 to 4
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTimeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTimeIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTextLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        // Field id 0 means the whole observed object reported a change. Any other field id is
        // ignored and returns false, so a notification about a single property of the icon does
        // not mark it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelTimeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets 0x10. That bit matches every mask except
        // 0x20, so all children are reread and every view except the card styling is rebound.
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
            // The bits are copied and zeroed in one locked step, so a change that arrives while
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;
        ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.color.Color viewModelTypeColor = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTimeLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelTimeIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTextLabel = null;

        // 0x3f is all six bits together; if none is set, no value is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // tapAction and typeColor are not registered as observable, so they are reread only
            // when the view model itself changes (0x10) or on full invalidation (0x20).
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
                // read viewModel.tapAction
                viewModelTapAction = viewModel.getTapAction();
                // read viewModel.typeColor
                viewModelTypeColor = viewModel.typeColor();
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon();
                }
                // Registration happens even when viewModelIcon is null, which drops the listener
                // on a previous icon. Example: dirty is 0x1, so 0x1 & 0x31 is nonzero; only the
                // icon is reread and only notificationTypeIcon is rebound further down.
                updateRegistration(0, viewModelIcon);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeLabel
                    viewModelTimeLabel = viewModel.timeLabel();
                }
                updateRegistration(1, viewModelTimeLabel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeIcon
                    viewModelTimeIcon = viewModel.timeIcon();
                }
                updateRegistration(2, viewModelTimeIcon);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textLabel
                    viewModelTextLabel = viewModel.textLabel();
                }
                updateRegistration(3, viewModelTextLabel);
            }
        }
        // With a null view model, both adapters receive null here, because the locals keep their
        // null defaults.
        if ((dirtyFlags & 0x30L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindBackgroundColor(this.line, viewModelTypeColor);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTapAction);
        }
        // The corner radius and white ripple background depend on no model value, so they run only
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.card_corner_radius));
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.mboundView0, getColorFromResource(this.mboundView0, com.tunjid.androidx.navigation.R.color.white), null);
        }
        // Example: a text label change sets 0x8. Since 0x8 & 0x38 is nonzero, notificationText is
        // rebound, while 0x30 does not match, so the line color and tap action are left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.notificationText, viewModelTextLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.notificationTime, viewModelTimeLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.notificationTypeIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.timeIcon, viewModelTimeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.timeLabel
        flag 2 (0x4L): viewModel.timeIcon
        flag 3 (0x8L): viewModel.textLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

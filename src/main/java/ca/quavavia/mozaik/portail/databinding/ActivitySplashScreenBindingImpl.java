/*
 * Binds the splash screen layout to a RootViewModel. The constructor spreads the mapped views and
 * two included layouts into fields. Setters and change callbacks raise bits in a dirty mask, and
 * executeBindings uses that mask to re-read only the affected view model properties and push them
 * into the views. The two included bindings share this binding's lifecycle owner, invalidation and
 * pending state, and they are flushed at the end of every executeBindings pass. Bits 0 to 6 follow
 * local fields, bit 7 marks a new root view model and bit 8 marks the fixed resource styling.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the 9 binding slots. The root layout (index 0) includes
        // maintenance_view into slot 8, and the container at index 1 includes oqlf_view into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {8},
            new int[] {R.layout.maintenance_view});
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view"},
            new int[] {7},
            new int[] {R.layout.oqlf_view});
        // Null because no slot is filled by looking up a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included maintenance_view binding is kept private. It receives the maintenance child
     * view model in executeBindings.
     */
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    /**
     * This container's visibility is bound to the inverse of the maintenance view's hidden flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array, which the private constructor
        // then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, matching the cases in
        // onFieldChange. Slots 5, 6, 4, 7, 2 and 3 become actionButton, logoutButton, message,
        // oqlf, progressBar and title.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings used these tags to find each view, so they are cleared once the slot is
        // filled.
        this.actionButton.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[8];
        // Registers the included binding as a child of this one; the same happens for oqlf below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        setContainedBinding(this.oqlf);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones initial value and
                // any pending bits. Nothing is lost, because 0x100 is part of every mask tested in
                // executeBindings and so alone selects every group.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        oqlf.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside this binding's lock.
        if (oqlf.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel ViewModel) {
        // The root view model itself is not registered for change notifications; only the six
        // children read in executeBindings are. Bit 0x80 is in every per-property mask, so setting
        // a new root re-reads all six.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id passed to updateRegistration onto one dirty bit: id n sets bit 1
        // << n, so id 3 (logout button) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLogoutButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMessageLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingIndicator((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelActionButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding Oqlf, int fieldId) {
        // fieldId 0 is the catch-all id for a whole-object change. Any other property id returns
        // false and marks nothing; the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelLogoutButton, int fieldId) {
        // For example, a notification with fieldId 0 sets 0x8, and the next pass matches only mask
        // 0x188, so only logoutButton is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMessageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicator(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMaintenanceViewIsHidden = null;
        ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel viewModel = mViewModel;
        boolean viewModelMaintenanceViewIsHiddenBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanIsVisible = false;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelLogoutButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMessageLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoadingIndicator = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelActionButton = null;

        // 0x1fe covers bits 1 to 8, that is, everything except bit 0x1.
        if ((dirtyFlags & 0x1feL) != 0) {

            // Each group mask is the child's own bit plus 0x80 (new root) and 0x100 (full
            // invalidation). For example, 0x182 = 0x100 | 0x80 | 0x2 for the title label.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.getTitleLabel();
                }
                // Moves local field 1's observation to the object just read, so notifications come
                // from the current title label; a null read leaves nothing observed on that field.
                updateRegistration(1, viewModelTitleLabel);
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maintenanceView
                    viewModelMaintenanceView = viewModel.getMaintenanceView();
                }
                updateRegistration(2, viewModelMaintenanceView);

                // With no maintenance view, isHidden stays null. safeUnbox turns null into false,
                // so the main container is bound with true; an isHidden of true binds false.
                if (viewModelMaintenanceView != null) {
                    // read viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHidden = viewModelMaintenanceView.isHidden();
                }

                // read viewModel.maintenanceView.isHidden() ? false : true
                viewModelMaintenanceViewIsHiddenBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewIsHidden) ? false : true;
                // the main content is hidden while the maintenance view is shown
                androidxDatabindingViewDataBindingSafeUnboxBooleanIsVisible = viewModelMaintenanceViewIsHiddenBoolean0;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoutButton
                    viewModelLogoutButton = viewModel.getLogoutButton();
                }
                updateRegistration(3, viewModelLogoutButton);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageLabel
                    viewModelMessageLabel = viewModel.getMessageLabel();
                }
                updateRegistration(4, viewModelMessageLabel);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingIndicator
                    viewModelLoadingIndicator = viewModel.getLoadingIndicator();
                }
                updateRegistration(5, viewModelLoadingIndicator);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionButton
                    viewModelActionButton = viewModel.getActionButton();
                }
                updateRegistration(6, viewModelActionButton);
            }
        }
        // Fixed resource styling is applied only when 0x100 is set, which happens through
        // invalidateAll and never through a view model change.
        if ((dirtyFlags & 0x100L) != 0) {

                BindingAdapterPropertyAndroid.bindCornerRadius(this.actionButton, this.actionButton.getResources().getDimension(R.dimen.large_button_corner_radius));
                BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.actionButton, getColorFromResource(this.actionButton, R.color.venice_blue), null);
        }
        // The action button is rebound when its child changes (0x40), when the root is replaced,
        // or on full invalidation.
        if ((dirtyFlags & 0x1c0L) != 0) {

                BindingAdapters.bindButtonViewModel(this.actionButton, viewModelActionButton);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                BindingAdapters.bindButtonViewModel(this.logoutButton, viewModelLogoutButton);
        }
        // The maintenance include and the main container share mask 0x184, so both use the same
        // maintenanceView read.
        if ((dirtyFlags & 0x184L) != 0) {

                this.mboundView01.setViewModel(viewModelMaintenanceView);
                ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBooleanIsVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                BindingAdapters.bindLabelViewModel(this.message, viewModelMessageLabel);
        }
        // oqlf receives the whole root view model, so it depends only on bits 0x80 and 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

                this.oqlf.setViewModel(viewModel);
        }
        // The loading indicator child, which may be null, goes to the progress bar adapter.
        if ((dirtyFlags & 0x1a0L) != 0) {

                ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.progressBar, viewModelLoadingIndicator);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                BindingAdapters.bindLabelViewModel(this.title, viewModelTitleLabel);
        }
        // The included bindings apply their own pending changes here, after this binding's values
        // are set, in the same pass.
        executeBindingsOn(oqlf);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oqlf
        flag 1 (0x2L): viewModel.titleLabel
        flag 2 (0x4L): viewModel.maintenanceView
        flag 3 (0x8L): viewModel.logoutButton
        flag 4 (0x10L): viewModel.messageLabel
        flag 5 (0x20L): viewModel.loadingIndicator
        flag 6 (0x40L): viewModel.actionButton
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static values
    flag mapping end*/
}

/*
 * Implements the notification settings binding: it maps the inflated views into fields, watches
 * the view model and three of its child models, and pushes fresh values into the list, the loading
 * frame and the three includes on each rebind. setViewModel, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags. executeBindings then consumes those bits and
 * re-reads only the view model paths whose masks match. Included bindings are invalidated, given
 * the lifecycle owner and executed together with this one, so they stay in step with it.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {

    /**
     * Tells mapBindings where the includes sit: maintenance_view is nested under view 0 and lands
     * in slot 6, while oqlf_view and common_error_view are nested under view 1 and land in slots 4
     * and 5 of the nine-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped straight to slots: toolbar goes
     * to slot 7 and progressBar to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {6},
            new int[] {R.layout.maintenance_view});
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view","common_error_view"},
            new int[] {4,5},
            new int[] {R.layout.oqlf_view,R.layout.common_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the maintenance_view include; executeBindings hands it the maintenance model.
     */
    @Nullable
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the common_error_view include; executeBindings hands it the error model.
     */
    @Nullable
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView11;
    /**
     * Frame whose visibility follows the loading model's hidden flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root and fills a nine-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, matching ids 0 to 4 in onFieldChange; the slots follow
        // the maps above, for example the oqlf include from slot 4 and the toolbar from slot 7.
        super(bindingComponent, root, 5
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that a field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[6];
        // Links the included binding to this one as a child.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.oqlf);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks every bound value as stale, so the first rebind reads the whole view model.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x20, which every mask in executeBindings contains, then
     * invalidates each include before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        oqlf.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each of the three includes; any one with pending
     * work makes the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oqlf.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so their bindings observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by its local field id: 0 oqlf, 1
        // loading, 2 maintenance view, 3 error, 4 view model; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf(((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object), fieldId);
            case 1 :
                return onChangeViewModelLoading(((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object), fieldId);
            case 2 :
                return onChangeViewModelMaintenanceView(((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object), fieldId);
            case 3 :
                return onChangeViewModelError(((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object), fieldId);
            case 4 :
                return onChangeViewModel(((ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit and returns true only for field id 0; any other field id is
     * ignored and returns false. Bit 0x1 is in none of the masks in executeBindings, so by itself
     * it only leads to the includes' executeBindingsOn calls.
     */
    private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding Oqlf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by mask 0x32, the loading block.
     */
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x34, the maintenance block.
     */
    private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched only by mask 0x38, the error block.
     */
    private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is shared with setViewModel, so a change reported by the view model itself redoes
     * every block.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits mean 0x1 oqlf, 0x2 loading, 0x4 maintenance, 0x8 error, 0x10 view model and 0x20 full
     * invalidation. If only the loading model changed, the snapshot is 0x2. Of the masks 0x32,
     * 0x30, 0x34 and 0x38, only 0x32 matches, so only the frame's visibility is pushed again,
     * besides the includes' own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden = false;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        java.util.List viewModelSections = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden1 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden2 = false;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;

        // 0x3e covers bits 0x2 through 0x20; when none is set, all reads are skipped and every
        // local keeps its default.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-registers local field 1 on the current loading model, which drops the
                        // listener on the previous one when the model was replaced or is now null.
                        updateRegistration(1, viewModelLoading);


                        // safeUnbox turns a null flag into false, so with no view model or no
                        // loading model the frame is bound as not hidden.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.isHidden
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsHidden = viewModelLoading.isHidden();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.isHidden)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsHidden = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsHidden);
            }
            // The section list is read only when the view model was set or everything was
            // invalidated; changes inside the child models never fetch it again.
            if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.sections
                            viewModelSections = viewModel.sections();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.maintenanceView
                            viewModelMaintenanceView = viewModel.getMaintenanceView();
                        }
                        // Local field 2 follows the maintenance model in the same way.
                        updateRegistration(2, viewModelMaintenanceView);


                        // The value passed on is the negated hidden flag: a model reporting true
                        // yields false, and a missing model yields true.
                        if (viewModelMaintenanceView != null) {
                            // read viewModel.maintenanceView.isHidden
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden = viewModelMaintenanceView.isHidden();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maintenanceView.isHidden)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maintenanceView.isHidden)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maintenanceView.isHidden))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden1);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        // Local field 3 follows the error model; only the model object is passed
                        // on, and its contents are bound inside the error include.
                        updateRegistration(3, viewModelError);

            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The include receives the model itself, while the inner layout receives the negated
            // hidden flag computed above.
            this.mboundView01.setViewModel(viewModelMaintenanceView);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelMaintenanceViewIsHidden2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView11.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsHidden);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both the oqlf include and the list adapter depend only on the view model object,
            // hence mask 0x30; a null view model gives the adapter a null list.
            this.oqlf.setViewModel(viewModel);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.recyclerView, viewModelSections);
        }
        // Runs each include's pending bindings right away, after the new models were set on them
        // above.
        executeBindingsOn(oqlf);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}

/*
 * Binds the layout holding the children list to an EnfantsViewModel and keeps its views in step
 * with that model's observable parts. The constructor maps the inflated view tree into a 12-slot
 * array, hands the typed views to the base class, links the four included layouts and marks
 * everything dirty. Each observable read from the model is registered in one of eight local slots,
 * and a change in slot n sets bit 1<<n in mDirtyFlags; bit 0x100 stands for a full refresh.
 * executeBindings takes and clears those bits under the object's lock, re-reads only the model
 * parts whose bits are set, pushes them to views and included bindings, then runs the included
 * bindings' own pending work.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnfantsBindingImpl extends FragmentEnfantsBinding  {

    /**
     * Slot table for mapBindings, slots 0 to 11; included layouts and id-only views get fixed
     * indexes that the private constructor reads back by number.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Included under the root view (slot 0): the maintenance layout lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {9},
            new int[] {ca.quavavia.mozaik.portail.R.layout.maintenance_view});
        // Included under the container view (slot 1): the oqlf, error and empty-state layouts land
        // in slots 6, 7 and 8, in that order, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view", "common_error_view", "enfants_empty_view"},
            new int[] {6, 7, 8},
            new int[] {ca.quavavia.mozaik.portail.R.layout.oqlf_view,
                ca.quavavia.mozaik.portail.R.layout.common_error_view,
                ca.quavavia.mozaik.portail.R.layout.enfants_empty_view});
        // Views found only by id and bound to no expression: toolbar goes to slot 10, progress bar
        // to slot 11; neither has its tag cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.toolbar, 10);
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included bindings held here so invalidation, pending checks, lifecycle owner and
     * executeBindingsOn can reach them; the oqlf binding is held by the base class instead.
     */
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView1;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.EnfantsEmptyViewBinding mboundView11;

    public FragmentEnfantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view with the two static tables and fills all 12 slots before
        // the private constructor wires them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnfantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange; each cast must match the slot number set in the static block, or a
        // ClassCastException follows.
        super(bindingComponent, root, 8
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.addChildButton.setTag(null);
        this.containerView.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[9];
        // setContainedBinding makes each included binding a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ca.quavavia.mozaik.portail.databinding.EnfantsEmptyViewBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.oqlf);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches all four included bindings and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 alone selects every block in executeBindings,
                // since each mask there (0x182, 0x184, 0x180, 0x188, 0x190, 0x1a0, 0x1c0) contains
                // it.
                mDirtyFlags = 0x100L;
        }
        oqlf.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as an own bit is set or any included binding still has work; own flags
            // are read under the lock that executeBindings clears them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oqlf.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel ViewModel) {
        // Slot 7 now watches the new view model, so a later whole-object change on it sets the
        // same bit 0x80 through onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so each included binding observes under the same owner as this one.
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAddChildButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPullToRefresh((ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyView((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding Oqlf, int fieldId) {
        // Only field id 0 marks the slot dirty; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so an oqlf change alone
                    // re-reads nothing here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern per slot: loading 0x2, addChildButton 0x4, pullToRefresh 0x8, emptyView 0x10,
     * maintenanceView 0x20, error 0x40, view model 0x80.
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
    private boolean onChangeViewModelAddChildButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelAddChildButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyView(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse = false;
        boolean viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse_ViewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1 = false;
        java.lang.Boolean viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1 = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAddChildButton = null;
        java.util.List viewModelItems = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelEmptyView = null;
        java.lang.Boolean viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse1 = null;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;
        // Read once from mViewModel; when it is null every getter below is skipped, so each
        // derived value stays null or false.
        ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel viewModel = mViewModel;
        ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel viewModelPullToRefresh = null;

        // 0x1fe covers every bit from 0x2 to 0x100, leaving out only oqlf's 0x1.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Mask 0x182 is loading 0x2 plus view model 0x80 plus full refresh 0x100. Example: a
            // loading change alone gives dirty 0x2, which passes 0x1fe and 0x182 but fails 0x184,
            // 0x180, 0x188, 0x190, 0x1a0 and 0x1c0, so only frameLayout is rebound.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering slot 1 with whatever loading object is current follows the
                    // view model if it returns a different instance.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.isHidden
                        viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1 = viewModelLoading.isHidden();
                    }
                    // read viewModel.loading.isHidden()
                    viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse_ViewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addChildButton
                        viewModelAddChildButton = viewModel.addChildButton();
                    }
                    updateRegistration(2, viewModelAddChildButton);
            }
            // Items are read but not registered, so a change in the list reaches recyclerView only
            // with bit 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pullToRefresh
                        viewModelPullToRefresh = viewModel.pullToRefresh();
                    }
                    updateRegistration(3, viewModelPullToRefresh);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyView
                        viewModelEmptyView = viewModel.emptyView();
                    }
                    updateRegistration(4, viewModelEmptyView);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maintenanceView
                        viewModelMaintenanceView = viewModel.getMaintenanceView();
                    }
                    updateRegistration(5, viewModelMaintenanceView);


                    // Worked case: isHidden true gives false for containerView; a null
                    // maintenanceView leaves the Boolean null, safeUnbox gives false, and the
                    // negation gives true.
                    if (viewModelMaintenanceView != null) {
                        // read viewModel.maintenanceView.isHidden
                        viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse1 = viewModelMaintenanceView.isHidden();
                    }
                    // read viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse1);
                    // read !viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse = !viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(6, viewModelError);
            }
        }
        // Values are applied with the same masks used to read them, so a view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.addChildButton, viewModelAddChildButton);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // containerView receives the negated maintenance flag.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.containerView, viewModelMaintenanceViewIsHiddenJavaLangBooleanFalse);
            this.mboundView01.setViewModel(viewModelMaintenanceView);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // frameLayout receives the loading isHidden flag directly, without negation.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.frameLayout, viewModelIsExistLoadingIsHiddenJavaLangBooleanFalse_ViewModelIsExistLoadingIsHiddenJavaLangBooleanFalse1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView1.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView11.setViewModel(viewModelEmptyView);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // oqlf receives the whole EnfantsViewModel, not one of its parts, so it follows bits
            // 0x80 and 0x100.
            this.oqlf.setViewModel(viewModel);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
        }
        // Included bindings run after this pass has handed them their new view models, so they
        // draw from the values just set.
        executeBindingsOn(oqlf);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the absences fragment layout to an AbsencesViewModel and redraws only the views whose
 * inputs changed. Each observed object has one bit in mDirtyFlags: the view model, its loading,
 * notify-button, pull-to-refresh, error and title-label children, and an invalidate-all bit.
 * Change callbacks and setViewModel set bits and request a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers the affected children, and pushes their values into
 * the views. The included error view binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class FragmentAbsencesBindingImpl extends FragmentAbsencesBinding {

    /**
     * One included layout hangs off the root (index 0): common_error_view, whose binding is put at
     * slot 6 of the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_view"},
            new int[] {6},
            new int[] {R.layout.common_error_view});
        // progressBar1 has an id but no bound expression, so it only needs a slot (7), which the
        // constructor hands to the parent as its ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView6;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * Bits 0x1 loading, 0x2 notify button, 0x4 pull-to-refresh, 0x8 error, 0x10 view model, 0x20
     * title label, 0x40 invalidate all; read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAbsencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array whose indexes match those
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAbsencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed slots (0 to 5) used by updateRegistration and onFieldChange;
        // the view arguments must follow the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tag now that mapBindings has located this view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[6];
        // Records the included error binding as contained in this one.
        setContainedBinding(this.mboundView6);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.notifyAbsenceButton.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x51, 0x52, 0x54, 0x58, 0x70,
                // 0x7f), so this one bit forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included binding has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller can tell nothing
        // was set.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel ViewModel) {
        // Moves the slot-4 listener from the previous view model to this one, so its later changes
        // reach onFieldChange case 4; passing null only removes the listener.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every update mask, so a new view model refreshes all views on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNotifyAbsenceButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPullToRefresh((ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id is ignored and
        // returns false, and the same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyAbsenceButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelNotifyAbsenceButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dralanor.scratch.viewmodel.ViewModel> viewModelSectionsAbsencesCollectionsListNull = null;
        boolean viewModelNotifyAbsenceButtonHiddenBoolean = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelNotifyAbsenceButton1 = null;
        ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel viewModel = mViewModel;
        ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel viewModelPullToRefresh1 = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesSectionViewModel> viewModelSections1 = null;
        ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel viewModel1 = null;
        boolean viewModelLoadingHiddenBoolean = false;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError1 = null;

        // Skips every read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Loading state depends on bit 0x1 (loading changed), 0x10 (new view model) or 0x40;
            // for example, a loading-only change gives 0x1, so only this read and the mboundView5
            // update run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on each pass moves the slot-0 listener to the current loading
                    // object, or drops it when the view model is null.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.isHidden
                        viewModelLoadingHiddenBoolean = ViewDataBinding.safeUnbox(viewModelLoading.isHidden());
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyAbsenceButton
                        viewModelNotifyAbsenceButton1 = viewModel.notifyAbsenceButton();
                    }
                    // Same re-registration pattern as slot 0, applied to the notify button at slot
                    // 1.
                    updateRegistration(1, viewModelNotifyAbsenceButton1);


                    if (viewModelNotifyAbsenceButton1 != null) {
                        // read viewModel.notifyAbsenceButton.isHidden
                        viewModelNotifyAbsenceButtonHiddenBoolean = ViewDataBinding.safeUnbox(viewModelNotifyAbsenceButton1.isHidden());
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pullToRefresh
                        viewModelPullToRefresh1 = viewModel.pullToRefresh();
                    }
                    updateRegistration(2, viewModelPullToRefresh1);
            }
            // The list depends on both the view model (0x10) and its title label (0x20), so either
            // change rebuilds it.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel
                    viewModel1 = viewModel;


                    if (viewModel1 != null) {
                        // read viewModel.sections
                        viewModelSections1 = viewModel1.sections();
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel1.titleLabel();
                    }
                    // Listening to the title label at slot 5 lets a label change rebuild the list
                    // through bit 0x20.
                    updateRegistration(5, viewModelTitleLabel);


                    // read AbsencesAdapter.flatList(viewModel.titleLabel, viewModel.sections)
                    viewModelSectionsAbsencesCollectionsListNull = ca.quavavia.mozaik.portail.absences.AbsencesAdapter.flatList(viewModelTitleLabel, viewModelSections1);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError1 = viewModel.getError();
                    }
                    // The error model is watched at slot 3 and is passed on below to the included
                    // error view.
                    updateRegistration(3, viewModelError1);
            }
        }

        // The updates use the same masks as the reads above, so each view only receives values
        // that were freshly read in this pass.
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView6.setViewModel(viewModelError1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The same button model sets up the button view; its hidden flag then drives
            // notifyAbsenceButton's visibility through the app's bind adapter.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView4, viewModelNotifyAbsenceButton1);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.notifyAbsenceButton, viewModelNotifyAbsenceButtonHiddenBoolean);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView5, viewModelLoadingHiddenBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.recyclerView, viewModelSectionsAbsencesCollectionsListNull);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh1);
        }
        // Runs the included error binding after its view model has been set above, so it draws the
        // new error state in this same pass.
        executeBindingsOn(mboundView6);
    }
    // flag mapping
    //   0: viewModel.loading
    //   1: viewModel.notifyAbsenceButton
    //   2: viewModel.pullToRefresh
    //   3: viewModel.error
    //   4: viewModel
    //   5: viewModel.titleLabel
    //   6: invalidate all
}

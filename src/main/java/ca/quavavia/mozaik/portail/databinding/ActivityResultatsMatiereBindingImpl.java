/*
 * Fills and keeps up to date the views of the subject-results layout from a
 * ResultatsMatiereViewModel and its observable sub-objects. The constructor resolves the view tree
 * into 15 indexed slots and links three included layouts as child bindings. Change notifications
 * arrive through onFieldChange and set one bit of mDirtyFlags per observable slot: setViewModel
 * sets bit 8 and invalidateAll sets bit 9. executeBindings takes a snapshot of the flags and
 * clears them. It then re-reads and re-registers only the dirty parts of the view model, applies
 * them through binding adapters, and runs the child bindings last. mDirtyFlags is shared across
 * threads and is only read or written inside synchronized(this).
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class ActivityResultatsMatiereBindingImpl extends ActivityResultatsMatiereBinding  {

    /**
     * Slot table for the included layouts: view 0 includes maintenance_view in slot 11, and view 1
     * includes oqlf_view in slot 9 and common_error_view in slot 10, out of 15 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {11},
            new int[] {R.layout.maintenance_view});
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view", "common_error_view"},
            new int[] {9, 10},
            new int[] {R.layout.oqlf_view,
                R.layout.common_error_view});
        // Views that are found by their resource id instead of a binding tag are placed in slots
        // 12 to 14 (toolbar, nested, progressBar).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.nested, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    /**
     * These private fields hold the slots that have no public field: root layout 0, maintenance
     * binding 11, inner layout 1, error binding 10 and frame 8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ActivityResultatsMatiereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-entry array indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResultatsMatiereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up must equal the number of local observable ids handled in onFieldChange
        // (0 to 8); each cast index must match the slot assigned during mapping.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate views while mapping, so that later lookups by
        // tag do not find leftover values.
        this.etapes.setTag(null);
        this.etapesTitre.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[11];
        // Registers the included maintenance binding as a child of this one; oqlf and the error
        // binding are linked the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.oqlf);
        this.pageTitle.setTag(null);
        this.swipeRefresh.setTag(null);
        this.travaux.setTag(null);
        this.travauxTitre.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing even the all-ones initial value. Every
                // mask in executeBindings includes 0x200, so this single bit rebuilds everything.
                // Example: 0x200 & 0x3fe is nonzero, so all the reads run, and 0x200 & 0x200
                // applies the corner radius.
                mDirtyFlags = 0x200L;
        }
        oqlf.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three child bindings
     * still has pending bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; other ids return false so the caller knows the variable
        // does not belong to this layout. A non-matching object type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel ViewModel) {
        // Slot 8 is moved onto the new view model, or cleared for null, so later notifications
        // from it reach onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask (for example 0x302 = 0x200 | 0x100 |
            // 0x2), so a new view model makes every dependent block re-read.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that its viewModel property changed; id 1 matches the id
        // checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all three child bindings, so that they and this binding
     * share one lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelResultatTravailTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelResultatEtapeTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelPullToRefresh((ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one marks its bit only for field id 0; notifications for any
     * other property id return false and leave the flags unchanged.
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
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultatTravailTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelResultatTravailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultatEtapeTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelResultatEtapeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets the same bit 0x100 as setViewModel, so a change notification from the view model
     * itself re-reads every part of it.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a notification arriving while
        // bindings run sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel> viewModelResultatsTravauxItems = null;
        ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel viewModel = mViewModel;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        java.lang.Boolean viewModelLoadingHidden = null;
        boolean viewModelLoadingHidden1 = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelResultatEtapeTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelResultatTravailTitle = null;
        java.lang.Boolean viewModelMaintenanceViewHidden = null;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;
        ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel viewModelPullToRefresh = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel> viewModelResultatsEtapesItems = null;
        boolean viewModelMaintenanceViewHidden1 = false;

        // 0x3fe covers bits 1 to 9; when only bit 0 (oqlf) is dirty, all view-model reads are
        // skipped.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Example: if only the loading object notifies, dirtyFlags is 0x2; this block and the
            // visibility update under 0x302 run, and every other mask misses.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 1 on the current loading object, or clears it when null,
                    // so a replaced object is observed instead of the old one.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.hidden
                        viewModelLoadingHidden = viewModelLoading.isHidden();
                    }


                    // read safeUnbox(viewModel.loading.hidden)
                    viewModelLoadingHidden1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingHidden);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultatTravailTitle
                        viewModelResultatTravailTitle = viewModel.resultatTravailTitle();
                    }
                    updateRegistration(2, viewModelResultatTravailTitle);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultatEtapeTitle
                        viewModelResultatEtapeTitle = viewModel.resultatEtapeTitle();
                    }
                    updateRegistration(3, viewModelResultatEtapeTitle);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceView
                        viewModelMaintenanceView = viewModel.getMaintenanceView();
                    }
                    updateRegistration(4, viewModelMaintenanceView);


                    if (viewModelMaintenanceView != null) {
                        // read viewModel.maintenanceView.hidden
                        viewModelMaintenanceViewHidden = viewModelMaintenanceView.isHidden();
                    }


                    // read safeUnbox(viewModel.maintenanceView.hidden)
                    viewModelMaintenanceViewHidden1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewHidden);


                    // read !safeUnbox(viewModel.maintenanceView.hidden)
                    viewModelMaintenanceViewHidden1 = !viewModelMaintenanceViewHidden1;
            }
            // The two item lists are not registered as observables, so they are re-read only when
            // the view model itself changes or on a full invalidation (0x100 or 0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultatsTravauxItems
                        viewModelResultatsTravauxItems = viewModel.resultatsTravauxItems();
                        // read viewModel.resultatsEtapesItems
                        viewModelResultatsEtapesItems = viewModel.resultatsEtapesItems();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title();
                    }
                    updateRegistration(5, viewModelTitle);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pullToRefresh
                        viewModelPullToRefresh = viewModel.pullToRefresh();
                    }
                    updateRegistration(6, viewModelPullToRefresh);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(7, viewModelError);
            }
        }
        // The corner radius depends only on a resource dimension, so it is applied only on a full
        // invalidation, not when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.etapes, this.etapes.getResources().getDimension(R.dimen.card_corner_radius));
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.travaux, this.travaux.getResources().getDimension(R.dimen.card_corner_radius));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.etapes, viewModelResultatsEtapesItems);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.etapes, viewModelResultatsEtapesItems);
            // The oqlf child binding receives the whole view model, not a sub-object, and only
            // when bit 0x100 or 0x200 is set.
            this.oqlf.setViewModel(viewModel);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.travaux, viewModelResultatsTravauxItems);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.travaux, viewModelResultatsTravauxItems);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.etapesTitre, viewModelResultatEtapeTitle);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView01.setViewModel(viewModelMaintenanceView);
            // The inner layout receives the negated maintenance flag computed above.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, viewModelMaintenanceViewHidden1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView11.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The frame view receives the unboxed loading flag, which is false when there is no
            // loading object.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView8, viewModelLoadingHidden1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.pageTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.travauxTitre, viewModelResultatTravailTitle);
        }
        // The child bindings run after their view models were set above, so those values are
        // applied in this same pass.
        executeBindingsOn(oqlf);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    /**
     * The all-ones start value is overwritten to 0x200 by invalidateAll in the constructor before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oqlf
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.resultatTravailTitle
        flag 3 (0x8L): viewModel.resultatEtapeTitle
        flag 4 (0x10L): viewModel.maintenanceView
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.pullToRefresh
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Connects a notifications screen layout to a NotificationsViewModel. The constructor maps the
 * inflated views into fields, and setViewModel and the onChange handlers record what changed as
 * bits in mDirtyFlags. executeBindings later reads the view model and pushes the values into the
 * views. Each observable read from the view model is registered in its own local slot, and a
 * change in slot n sets bit n, so executeBindings refreshes only the views whose mask contains
 * that bit. An included error view has its own binding, which this one keeps in step for
 * invalidation, lifecycle owner, pending checks and execution.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: the root in slot 0 contains the common_error_view include,
        // whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_error_view"}
            , new int[] {4}
            , new int[] {R.layout.common_error_view});
        // The progress bar has no binding expression, so mapBindings finds it by its id and places
        // it in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of six entries, indexed as
        // laid out in the static block, which the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots (0 to 6) later used by updateRegistration and
        // onFieldChange. Binding slots 2, 5 and 1 supply the RecyclerView, ProgressBar and
        // swipe-refresh layout held by the superclass.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag that mapBindings used to locate a view is cleared once that view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[4];
        // Links the included error-view binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.notifications.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xff, 0xa1, 0xf2, 0xa4
                // and 0xa8), so setting it alone reruns every branch. Assigning it rather than
                // OR-ing drops any finer bits, which that full pass covers anyway.
                mDirtyFlags = 0x80L;
        }
        // The included error view is invalidated too, since its state is not covered by this
        // binding's flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or if the included binding still has
            // its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id announced by notifyPropertyChanged in
        // setViewModel. Any other id returns false, so the caller knows the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel ViewModel) {
        // Moves the listener in slot 5 to the new view model, or drops it when the argument is
        // null, so later whole-object changes reach onChangeViewModel through onFieldChange case
        // 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so replacing the view model refreshes all views and
            // re-registers every child observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the observable was registered,
        // and each cast matches the type stored in that slot. A true result tells the caller that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPullToRefresh((ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLoadMoreActivityIndicator((com.dralanor.scratch.viewmodel.components.ComponentViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the loading bit; a change to any
        // single property returns false and schedules nothing. The other handlers below follow the
        // same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSubTitleLabel, int fieldId) {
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
    private boolean onChangeViewModelLoadMoreActivityIndicator(com.dralanor.scratch.viewmodel.components.ComponentViewModel ViewModelLoadMoreActivityIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingIsHiddenViewModelLoad = false;
        java.util.List<com.dralanor.scratch.viewmodel.ViewModel> viewModelItemsAdapterFlatListViewModelTitleLabelViewModelSubTitleLabelViewModelLoadMoreActivityIndicator = null;
        ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSubTitleLabel = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel> viewModelItems = null;
        com.dralanor.scratch.viewmodel.components.ComponentViewModel viewModelLoadMoreActivityIndicator = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel viewModelPullToRefresh = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;

        // Values are read from the view model only when some bit is dirty; otherwise every local
        // keeps its default and no setter below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xa1 covers the loading observable, the view model itself and full
            // invalidation. For example, a loading change sets only 0x1, which passes this test
            // but none of 0xf2, 0xa4 or 0xa8, so only the FrameLayout visibility is rebound.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;

                    // track change for 'viewModel.loading'
                    updateRegistration(0, viewModelLoading);

                // When loading is null the flag keeps its default false, and safeUnbox also turns
                // a null isHidden() into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.isHidden()
                    viewModelLoadingIsHiddenViewModelLoad = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.isHidden());
                }
            }
            // Title, subtitle and the load-more indicator are observed in slots 1, 6 and 4, but
            // items() is not. A new item list therefore reaches the RecyclerView only when one of
            // those three, the view model, or invalidation sets a bit in 0xf2. Each time, the
            // whole flat list is rebuilt from all four values, passing nulls when there is no view
            // model.
            if ((dirtyFlags & 0xf2L) != 0) {
                    // read viewModel.subTitleLabel()
                    viewModelSubTitleLabel = viewModel != null ? viewModel.subTitleLabel() : null;
                    // read viewModel.items()
                    viewModelItems = viewModel != null ? viewModel.items() : null;
                    // read viewModel.loadMoreActivityIndicator
                    viewModelLoadMoreActivityIndicator = viewModel != null ? viewModel.getLoadMoreActivityIndicator() : null;
                    // read viewModel.titleLabel()
                    viewModelTitleLabel = viewModel != null ? viewModel.titleLabel() : null;

                    // track change for 'viewModel.subTitleLabel()'
                    updateRegistration(1, viewModelSubTitleLabel);
                    // track change for 'viewModel.loadMoreActivityIndicator'
                    updateRegistration(4, viewModelLoadMoreActivityIndicator);
                    // track change for 'viewModel.titleLabel()'
                    updateRegistration(6, viewModelTitleLabel);

                // read NotificationsAdapter.flatList(viewModel.items, viewModel.titleLabel(), viewModel.subTitleLabel(), viewModel.loadMoreActivityIndicator)
                viewModelItemsAdapterFlatListViewModelTitleLabelViewModelSubTitleLabelViewModelLoadMoreActivityIndicator = ca.quavavia.mozaik.portail.notifications.NotificationsAdapter.flatList(viewModelItems, viewModelTitleLabel, viewModelSubTitleLabel, viewModelLoadMoreActivityIndicator);
            }
            // Pull-to-refresh is read under mask 0xa4. As in every branch, registering a null
            // value releases the listener left from a previous view model.
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read viewModel.pullToRefresh
                    viewModelPullToRefresh = viewModel != null ? viewModel.getPullToRefresh() : null;

                    // track change for 'viewModel.pullToRefresh'
                    updateRegistration(2, viewModelPullToRefresh);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read viewModel.error
                    viewModelError = viewModel != null ? viewModel.getError() : null;

                    // track change for 'viewModel.error'
                    updateRegistration(3, viewModelError);
            }
        }
        // The setter calls sit outside the read block but test the same masks, so each view
        // receives exactly the values computed above for its bit group.
        if ((dirtyFlags & 0xa8L) != 0) {

            // The error view model is handed to the included binding, which applies it to its own
            // views when executeBindingsOn runs at the end.
            this.mboundView01.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView3, viewModelLoadingIsHiddenViewModelLoad);
        }
        if ((dirtyFlags & 0xf2L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.notifications, viewModelItemsAdapterFlatListViewModelTitleLabelViewModelSubTitleLabelViewModelLoadMoreActivityIndicator);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
        }
        // Runs the included binding's pending work after its view model was set above, so the
        // error view updates in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.subTitleLabel()
        flag 2 (0x4L): viewModel.pullToRefresh
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.loadMoreActivityIndicator
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.titleLabel()
        flag 7 (0x80L): null
    flag mapping end*/
}

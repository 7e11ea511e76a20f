/*
 * Binds a messages screen layout to a MessagesViewModel. It finds the root ConstraintLayout, a
 * swipe-refresh container, a RecyclerView, a FrameLayout, a progress bar and an included
 * error-view binding, then pushes view model values into them. Listeners on the view model and its
 * five child models set bits in mDirtyFlags, and requestRebind schedules executeBindings. That
 * method copies and clears the bits, re-reads only the affected getters, moves listeners to the
 * objects they now return, and calls the binding adapters. The error child model is handed to the
 * included binding, which is then executed in the same pass.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in total; slot 0, the root, includes the common_error_view
        // layout, and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_view"},
            new int[] {4},
            new int[] {ca.quavavia.mozaik.portail.R.layout.common_error_view});
        // The progress bar carries no binding expression, so it is found by its id and stored in
        // slot 5 instead of being found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.progressBar1, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * One bit per observed source: 0x1 loading, 0x2 title, 0x4 pullToRefresh, 0x8 error, 0x10
     * loadMoreActivityIndicator, 0x20 the view model itself, 0x40 full invalidation. Starting at
     * -1 sets every bit, but the constructor replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array, indexed by the
        // slot numbers that the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields and matches cases 0 to 5 in
        // onFieldChange. The views passed up are the ones later reached as this.messages and
        // this.swipeRefresh, plus the progress bar.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[4];
        // Links the included error binding to this one as its container, so it rebinds together
        // with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messages.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every property even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is part of every mask tested in
                // executeBindings, so any earlier partial bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first and then the included error binding; pending work in
            // either one counts.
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
        // Only variable id 1, the view model, is accepted. Any other id changes nothing and
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel ViewModel) {
        // Moves the slot 5 listener from the previous view model to the new one. With null, the
        // listener is removed, and the next pass passes nulls or false to every adapter.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so replacing the view model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own properties that property 1, the view model,
        // changed, before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes lifecycle-aware data with the same
        // owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered in that slot. The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LoadingIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPullToRefresh((PullToRefreshViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelError((ErrorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLoadMoreActivityIndicator((com.dralanor.scratch.viewmodel.components.ComponentViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        // Only field id 0 marks the bit. Any other property notification returns false and
        // schedules nothing; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ErrorViewModel ViewModelError, int fieldId) {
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
    /**
     * A field-id-0 change on the MessagesViewModel itself sets the same bit as setViewModel, so
     * every view is refreshed.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change reported while this method
            // runs then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel> viewModelMessages = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.dralanor.scratch.viewmodel.components.ComponentViewModel viewModelLoadMoreActivityIndicator = null;
        java.util.List<com.dralanor.scratch.viewmodel.ViewModel> viewModelsList = null;
        LoadingIndicatorViewModel viewModelLoading = null;
        PullToRefreshViewModel viewModelPullToRefresh = null;
        boolean viewModelLoadingIsHidden = false;
        // Read once into a local; each getter call below is guarded against this being null.
        ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel viewModel = mViewModel;
        ErrorViewModel viewModelError = null;

        // 0x7f covers all seven bits, so nothing is read only when no bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means loading, the view model, or full invalidation. Example: a change to
            // loading alone leaves dirtyFlags at 0x1. 0x1 & 0x61 is nonzero, while 0x72, 0x64 and
            // 0x68 each give zero, so only the FrameLayout's visibility is rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on every pass moves the listener to whatever loading object
                    // the view model returns now, or removes it when that is null.
                    updateRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false. With no view model or no loading
                    // model, the container is therefore bound as not hidden.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.isHidden
                        viewModelLoadingIsHidden = ViewDataBinding.safeUnbox(viewModelLoading.isHidden());
                    }
            }
            // The combined list is rebuilt when the title, the load-more indicator, the view model
            // or everything changes. The messages list has no listener of its own, so a change
            // limited to it does not reach this block.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.messages
                        viewModelMessages = viewModel.getMessages();
                        // read viewModel.loadMoreActivityIndicator
                        viewModelLoadMoreActivityIndicator = viewModel.getLoadMoreActivityIndicator();
                    }
                    updateRegistration(1, viewModelTitle);
                    updateRegistration(4, viewModelLoadMoreActivityIndicator);


                    // read ca.quavavia.mozaik.portail.messages.MessagesFragment.buildCompleteList(viewModelMessages, viewModelTitle, viewModelLoadMoreActivityIndicator)
                    viewModelsList = ca.quavavia.mozaik.portail.messages.MessagesFragment.buildCompleteList(viewModelMessages, viewModelTitle, viewModelLoadMoreActivityIndicator);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pullToRefresh
                        viewModelPullToRefresh = viewModel.getPullToRefresh();
                    }
                    updateRegistration(2, viewModelPullToRefresh);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(3, viewModelError);
            }
        }
        // Hands the current error model, possibly null, to the included binding; that binding's
        // own flags then drive its views.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView3 is the FrameLayout in slot 3. Its visibility follows the loading flag,
            // separately from the ProgressBar in slot 5.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView3, viewModelLoadingIsHidden);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.messages, viewModelsList);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
        }
        // Runs the included binding's pending work now, after its view model was set above, so the
        // error view updates in the same pass.
        executeBindingsOn(mboundView01);
    }
}

/*
 * Binds a view tree to a HorairesViewModel. The constructor unpacks the mapped views into fields.
 * Each observable object reached from the view model is registered in one of thirteen listener
 * slots, and its change callback sets the matching bit in mDirtyFlags. executeBindings takes and
 * clears those bits, re-reads only the view-model paths whose masks they hit, and pushes the
 * values into the views through binding adapters. The two included error-view bindings are
 * invalidated, given the lifecycle owner and executed together with this one, so the whole screen
 * updates in one pass.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.binding.BindingAdapters;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.CalendarNavigationViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesItemsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

public class FragmentHorairesBindingImpl extends FragmentHorairesBinding  {

    /**
     * For the views at binding slots 0 and 2, records that each holds an included
     * common_error_view layout, whose binding goes into slot 13 and slot 12 respectively; 15 is
     * the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource ID rather than by tag; progressBar1 lands in slot 14, the last of
     * the 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_view"},
            new int[] {13},
            new int[] {R.layout.common_error_view});
        sIncludes.setIncludes(2, 
            new String[] {"common_error_view"},
            new int[] {12},
            new int[] {R.layout.common_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The error view included directly under the root (slot 13), separate from errorHoraireItems
     * in slot 12, which sits inside contentLayout.
     */
    @NonNull
    private final CommonErrorViewBinding includedErrorView;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout listContainer;

    /**
     * mapBindings walks the root once and fills a 15-element array by tag, include and view ID;
     * the private constructor then unpacks that array by slot index.
     */
    public FragmentHorairesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHorairesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of listener slots, matching cases 0 to 12 in onFieldChange; each cast
        // must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 13
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // These tags were used by mapBindings to locate the views; with each view now held in a
        // field, its tag is reset to null.
        this.buttonCalendar.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonPrevious.setTag(null);
        // setContainedBinding makes this binding the parent of the included error binding, so that
        // binding's rebind requests are forwarded here and run from this executeBindings.
        setContainedBinding(this.errorHoraireItems);
        this.horaires.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedErrorView = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[13];
        setContainedBinding(this.includedErrorView);
        this.progressContainer = (android.widget.FrameLayout) bindings[11];
        this.progressContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[9];
        this.listContainer.setTag(null);
        this.navigation.setTag(null);
        this.pageTitle.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textViewDate.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Must come last, once every field is assigned: it replaces the all-ones initial value of
        // mDirtyFlags with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x2000 instead of OR-ing it is enough, because bit 13 appears in every read and
     * bind mask, so the next executeBindings re-reads every path anyway. The included bindings are
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        errorHoraireItems.invalidateAll();
        includedErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included error binding still has dirty bits; the
     * flags are read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorHoraireItems.hasPendingBindings()) {
            return true;
        }
        if (includedErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised, and it goes to setViewModel, which throws
     * ClassCastException if the object is not a HorairesViewModel; any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(11, ...) moves the slot-11 listener from the previous model to this one,
     * or removes it for null. Bit 0x800 is in every mask, so the next pass re-reads every path
     * from the new model. notifyPropertyChanged(1) tells observers of this binding that variable 1
     * changed.
     */
    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner down, so the included error bindings observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorHoraireItems.setLifecycleOwner(lifecycleOwner);
        includedErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by its listener slot, the first argument given to
     * updateRegistration, to the handler that sets that slot's bit; slot n maps to bit n, so slot
     * 6 (next) sets 0x40. A true result makes the base class schedule a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHorairesItemsViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCalendarNavigationViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.CalendarNavigationViewModel) object, fieldId);
            case 3 :
                return onChangeErrorHoraireItems((ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHorairesItemsViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesItemsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarNavigationViewModelPrevious((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCalendarNavigationViewModelNext((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelCalendarNavigationViewModelPickDate((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelPullToRefresh((ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 11 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelCalendarNavigationViewModelDateLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0; a notification for any other field id sets no bit
     * and returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorairesItemsViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelHorairesItemsViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarNavigationViewModel(ca.quavavia.mozaik.portail.viewmodel.horaires.CalendarNavigationViewModel ViewModelCalendarNavigationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the errorHoraireItems binding itself; a change with field id 0 sets bit 3
     * (0x8).
     */
    private boolean onChangeErrorHoraireItems(CommonErrorViewBinding ErrorHoraireItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorairesItemsViewModel(ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesItemsViewModel ViewModelHorairesItemsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarNavigationViewModelPrevious(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCalendarNavigationViewModelPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarNavigationViewModelNext(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCalendarNavigationViewModelNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarNavigationViewModelPickDate(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCalendarNavigationViewModelPickDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the root model; because 0x800 is in every mask, a change here re-reads every
     * path, just as setViewModel does.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarNavigationViewModelDateLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelCalendarNavigationViewModelDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means that a change reported while the views
     * are being updated sets fresh bits and leads to another pass, instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from a single model reference.
        HorairesViewModel viewModel = mViewModel;
        // Each bind block below uses the same mask as the read block that fills its values, so a
        // value left at null or false here is only bound when its path really yields null.
        LoadingIndicatorViewModel viewModelLoading = null;
        java.lang.Boolean viewModelLoadingIsHidden = null;
        boolean viewModelLoadingIsHiddenUnbox = false;
        CalendarNavigationViewModel viewModelCalendarNavigationViewModel = null;
        java.lang.Boolean viewModelCalendarNavigationViewModelIsHidden = null;
        boolean viewModelCalendarNavigationViewModelIsHiddenUnbox = false;
        ButtonViewModel viewModelCalendarNavigationViewModelPrevious = null;
        ImageResource viewModelCalendarNavigationViewModelPreviousImageResource = null;
        ButtonViewModel viewModelCalendarNavigationViewModelNext = null;
        ImageResource viewModelCalendarNavigationViewModelNextImageResource = null;
        ButtonViewModel viewModelCalendarNavigationViewModelPickDate = null;
        ImageResource viewModelCalendarNavigationViewModelPickDateImageResource = null;
        LabelViewModel viewModelCalendarNavigationViewModelDateLabel = null;
        HorairesItemsViewModel viewModelHorairesItemsViewModel = null;
        ErrorViewModel viewModelHorairesItemsViewModelError = null;
        List<PeriodeViewModel> viewModelHorairesItemsViewModelItems = null;
        java.lang.Boolean viewModelHorairesItemsViewModelIsHidden = null;
        boolean viewModelHorairesItemsViewModelIsHiddenUnbox = false;
        LabelViewModel viewModelTitleLabel = null;
        PullToRefreshViewModel viewModelPullToRefresh = null;
        ErrorViewModel viewModelError = null;

        // 0x3ff7 covers every bit from 0 to 13 except bit 3 (0x8), so a pass triggered only by
        // errorHoraireItems skips all reads.
        if ((dirtyFlags & 0x3ff7L) != 0) {


            // 0x2801 means full refresh, root model or loading (bits 13, 11 and 0); a null model
            // or a null loading object gives a null Boolean, which safeUnbox turns into false.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateRegistration(0, viewModelLoading);
                    // read viewModel.loading.isHidden
                    viewModelLoadingIsHidden = viewModelLoading != null ? viewModelLoading.isHidden() : null;
                    viewModelLoadingIsHiddenUnbox = ViewDataBinding.safeUnbox(viewModelLoadingIsHidden);
            }
            // 0x3964 covers bits 13, 12, 11, 8, 6, 5 and 2, so calendarNavigationViewModel is
            // re-read whenever it or any of its previous, next, pickDate or dateLabel children
            // changed. For example, a dirty value of 0x40 (next) enters here and then runs only
            // the 0x2844 block below.
            if ((dirtyFlags & 0x3964L) != 0) {

                    // read viewModel.calendarNavigationViewModel
                    viewModelCalendarNavigationViewModel = viewModel != null ? viewModel.calendarNavigationViewModel() : null;
                    // Re-registering on every read moves slot 2's listener onto whatever object
                    // the getter returns now; updateRegistration leaves a registration unchanged
                    // if the object is the same one.
                    updateRegistration(2, viewModelCalendarNavigationViewModel);
                // 0x2804 holds bits 13, 11 and 2 only, so changes on the children do not re-read
                // isHidden.
                if ((dirtyFlags & 0x2804L) != 0) {

                        // read viewModel.calendarNavigationViewModel.isHidden
                        viewModelCalendarNavigationViewModelIsHidden = viewModelCalendarNavigationViewModel != null ? viewModelCalendarNavigationViewModel.isHidden() : null;
                        viewModelCalendarNavigationViewModelIsHiddenUnbox = ViewDataBinding.safeUnbox(viewModelCalendarNavigationViewModelIsHidden);
                }
                // Each child is read through the parent just re-read above, so a dirty child bit
                // also refreshes the parent reference before the child's own read.
                if ((dirtyFlags & 0x2824L) != 0) {

                        // read viewModel.calendarNavigationViewModel.previous
                        viewModelCalendarNavigationViewModelPrevious = viewModelCalendarNavigationViewModel != null ? viewModelCalendarNavigationViewModel.previous() : null;
                        updateRegistration(5, viewModelCalendarNavigationViewModelPrevious);
                        // read viewModel.calendarNavigationViewModel.previous.imageResource
                        viewModelCalendarNavigationViewModelPreviousImageResource = viewModelCalendarNavigationViewModelPrevious != null ? viewModelCalendarNavigationViewModelPrevious.getImageResource() : null;
                }
                if ((dirtyFlags & 0x2844L) != 0) {

                        // read viewModel.calendarNavigationViewModel.next
                        viewModelCalendarNavigationViewModelNext = viewModelCalendarNavigationViewModel != null ? viewModelCalendarNavigationViewModel.next() : null;
                        updateRegistration(6, viewModelCalendarNavigationViewModelNext);
                        // read viewModel.calendarNavigationViewModel.next.imageResource
                        viewModelCalendarNavigationViewModelNextImageResource = viewModelCalendarNavigationViewModelNext != null ? viewModelCalendarNavigationViewModelNext.getImageResource() : null;
                }
                // Reads both pickDate and its icon, which are bound together to buttonCalendar.
                if ((dirtyFlags & 0x2904L) != 0) {

                        // read viewModel.calendarNavigationViewModel.pickDate
                        viewModelCalendarNavigationViewModelPickDate = viewModelCalendarNavigationViewModel != null ? viewModelCalendarNavigationViewModel.pickDate() : null;
                        updateRegistration(8, viewModelCalendarNavigationViewModelPickDate);
                        // read viewModel.calendarNavigationViewModel.pickDate.imageResource
                        viewModelCalendarNavigationViewModelPickDateImageResource = viewModelCalendarNavigationViewModelPickDate != null ? viewModelCalendarNavigationViewModelPickDate.getImageResource() : null;
                }
                // 0x3804 adds bit 12, so a change on the date label alone re-reads only this label
                // and none of the other children.
                if ((dirtyFlags & 0x3804L) != 0) {

                        // read viewModel.calendarNavigationViewModel.dateLabel
                        viewModelCalendarNavigationViewModelDateLabel = viewModelCalendarNavigationViewModel != null ? viewModelCalendarNavigationViewModel.dateLabel() : null;
                        updateRegistration(12, viewModelCalendarNavigationViewModelDateLabel);
                }
            }
            // 0x2812 holds bits 13, 11, 4 and 1; the error object is read through the items view
            // model and registered at slot 1, so the included errorHoraireItems view follows it.
            if ((dirtyFlags & 0x2812L) != 0) {

                    // read viewModel.horairesItemsViewModel
                    viewModelHorairesItemsViewModel = viewModel != null ? viewModel.horairesItemsViewModel() : null;
                    updateRegistration(4, viewModelHorairesItemsViewModel);
                    // read viewModel.horairesItemsViewModel.error
                    viewModelHorairesItemsViewModelError = viewModelHorairesItemsViewModel != null ? viewModelHorairesItemsViewModel.getError() : null;
                    updateRegistration(1, viewModelHorairesItemsViewModelError);
                // 0x2810 drops bit 1, so a change on the error object alone leaves the list
                // adapter and the list's visibility untouched.
                if ((dirtyFlags & 0x2810L) != 0) {

                        // read viewModel.horairesItemsViewModel.items
                        viewModelHorairesItemsViewModelItems = viewModelHorairesItemsViewModel != null ? viewModelHorairesItemsViewModel.items() : null;
                        // read viewModel.horairesItemsViewModel.isHidden
                        viewModelHorairesItemsViewModelIsHidden = viewModelHorairesItemsViewModel != null ? viewModelHorairesItemsViewModel.isHidden() : null;
                        viewModelHorairesItemsViewModelIsHiddenUnbox = ViewDataBinding.safeUnbox(viewModelHorairesItemsViewModelIsHidden);
                }
            }
            // Each of the last three read blocks watches one direct child of the model, titleLabel
            // (bit 7), pullToRefresh (bit 9) and error (bit 10), each together with bits 13 and
            // 11.
            if ((dirtyFlags & 0x2880L) != 0) {

                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel != null ? viewModel.titleLabel() : null;
                    updateRegistration(7, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    // read viewModel.pullToRefresh
                    viewModelPullToRefresh = viewModel != null ? viewModel.pullToRefresh() : null;
                    updateRegistration(9, viewModelPullToRefresh);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    // read viewModel.error
                    viewModelError = viewModel != null ? viewModel.getError() : null;
                    updateRegistration(10, viewModelError);
            }
        }
        // Each view below is updated only when the values feeding it were just re-read;
        // buttonCalendar uses the app's BindingAdapters, while previous and next use the library
        // adapters.
        if ((dirtyFlags & 0x2904L) != 0) {

            BindingAdapters.bindIcon(this.buttonCalendar, viewModelCalendarNavigationViewModelPickDateImageResource);
            BindingAdapters.bind(this.buttonCalendar, viewModelCalendarNavigationViewModelPickDate);
        }
        if ((dirtyFlags & 0x2844L) != 0) {

            BindingAdapterPropertyAndroid.bind(this.buttonNext, viewModelCalendarNavigationViewModelNextImageResource);
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.buttonNext, viewModelCalendarNavigationViewModelNext);
        }
        if ((dirtyFlags & 0x2824L) != 0) {

            BindingAdapterPropertyAndroid.bind(this.buttonPrevious, viewModelCalendarNavigationViewModelPreviousImageResource);
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.buttonPrevious, viewModelCalendarNavigationViewModelPrevious);
        }
        // The included binding's own views are brought up to date when executeBindingsOn runs at
        // the end of this pass.
        if ((dirtyFlags & 0x2812L) != 0) {

            this.errorHoraireItems.setViewModel(viewModelHorairesItemsViewModelError);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // The list adapter and listContainer's animated visibility share mask 0x2810, so both
            // follow the items view model and not its error.
            BindingAdapterPropertyCustom.bindAdapter(this.horaires, viewModelHorairesItemsViewModelItems);
            BindingAdapterPropertyCustom.bindVisibilityAnimated(this.listContainer, viewModelHorairesItemsViewModelIsHiddenUnbox);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.includedErrorView.setViewModel(viewModelError);
        }
        // progressContainer follows loading.isHidden, with a missing model or loading object bound
        // as false.
        if ((dirtyFlags & 0x2801L) != 0) {

            BindingAdapters.bind(this.progressContainer, viewModelLoadingIsHiddenUnbox);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            BindingAdapters.bind(this.navigation, viewModelCalendarNavigationViewModelIsHiddenUnbox);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.pageTitle, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
        }
        if ((dirtyFlags & 0x3804L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.textViewDate, viewModelCalendarNavigationViewModelDateLabel);
        }
        // Runs the included error bindings after this binding's views, so an error view model set
        // above is shown in the same pass.
        executeBindingsOn(errorHoraireItems);
        executeBindingsOn(includedErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.horairesItemsViewModel.error
        flag 2 (0x4L): viewModel.calendarNavigationViewModel
        flag 3 (0x8L): errorHoraireItems
        flag 4 (0x10L): viewModel.horairesItemsViewModel
        flag 5 (0x20L): viewModel.calendarNavigationViewModel.previous
        flag 6 (0x40L): viewModel.calendarNavigationViewModel.next
        flag 7 (0x80L): viewModel.titleLabel
        flag 8 (0x100L): viewModel.calendarNavigationViewModel.pickDate
        flag 9 (0x200L): viewModel.pullToRefresh
        flag 10 (0x400L): viewModel.error
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.calendarNavigationViewModel.dateLabel
        flag 13 (0x2000L): null
    flag mapping end*/
}

/*
 * Binds the absence form layout to an AbsenceViewModel, which is set through setViewModel or
 * setVariable(1, ...). Each sub-view model that the view model returns (date and time pickers,
 * reason picker, details field, labels, full-day switch, loading, error, maintenance) is
 * registered under its own local field slot. A change notification in a slot sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, re-reads only the affected sub-view models and pushes their state to the views. The oqlf,
 * error and maintenance included layouts share this binding's invalidation, pending state and
 * lifecycle owner, and they run their own bindings last.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.quavavia.mozaik.portail.R;

public class ActivityAbsenceBindingImpl extends ActivityAbsenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover three groups: indices 0 to 11 are views found by their binding tags,
        // 12 to 14 are included layouts, and 15 to 18 are views found only by id. The
        // maintenance_view include sits in the root (index 0) and gets slot 14. The oqlf_view and
        // common_error_view includes sit in view 1 and get slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {14},
            new int[] {ca.quavavia.mozaik.portail.R.layout.maintenance_view});
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view", "common_error_view"},
            new int[] {12, 13},
            new int[] {ca.quavavia.mozaik.portail.R.layout.oqlf_view,
                ca.quavavia.mozaik.portail.R.layout.common_error_view});
        // These ids let mapBindings place views that have no binding expressions but are still
        // exposed as fields (toolbar, barrier, progress bar, full-day content) into slots 15 to
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.full_day_switch_content, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.progressBar1, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @Nullable
    private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Switch mboundView5;

    /**
     * mapBindings walks the inflated tree once and fills a 19-entry array; the private constructor
     * then picks views and included bindings out of it by index.
     */
    public ActivityAbsenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAbsenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 13 matches the observable slots 0 to 12 that onFieldChange
        // dispatches on. The order of the casts must match the parameter order of the
        // ActivityAbsenceBinding constructor.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clearing each bound view's tag removes the marker that the layout used so mapBindings
        // could find the view.
        this.datePicker.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[14];
        // Registering the included binding as contained ties it to this binding, so its rebinds go
        // through this parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.motif.setTag(null);
        setContainedBinding(this.oqlf);
        this.pageTitle.setTag(null);
        this.timeFromPicker.setTag(null);
        this.timePickerContent.setTag(null);
        this.timeToPicker.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, which replaces the initial all-ones flag value with 0x2000. The
        // first binding pass therefore runs every branch, with mViewModel still null until
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2000 rather than OR-ing it is enough: that bit is part of every mask checked
        // in executeBindings, so the next pass re-reads and re-applies everything.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so that a full refresh also reaches the oqlf,
        // error and maintenance sub-layouts.
        oqlf.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own bits are set or if any of the three
        // included bindings still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oqlf.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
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
        // Variable id 1 is the only one this layout accepts. Any other id returns false and stores
        // nothing. An object of the wrong type for id 1 throws ClassCastException from the cast.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel ViewModel) {
        // Slot 11 moves the change listener from the previous view model to the new one; a null
        // argument just drops the old registration. Afterwards, a notification on the
        // AbsenceViewModel reaches onChangeViewModel.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every mask except the oqlf-only bit, so replacing the view model
            // re-reads all of its sub-view models on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included layouts observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration, so each case casts the
        // object to the type registered in that slot. For example, slot 4 is the date picker
        // registered in executeBindings. An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFromTimePicker((ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFullDayLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelFullDaySwitch((com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDatePicker((ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelToTimePicker((ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDetailsTextField((ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelReasonPicker((ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding Oqlf, int fieldId) {
        // Each onChange handler below follows this pattern. Only field id 0 (a whole-object
        // change) sets the slot's bit, which is 1 << localFieldId, and returns true so a rebind is
        // requested. Here that bit is 0x1. A notification for any other field id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromTimePicker(ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel ViewModelFromTimePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDayLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFullDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDaySwitch(com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel ViewModelFullDaySwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatePicker(ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel ViewModelDatePicker, int fieldId) {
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
    private boolean onChangeViewModelToTimePicker(ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel ViewModelToTimePicker, int fieldId) {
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
    private boolean onChangeViewModelLoading(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsTextField(ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel ViewModelDetailsTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonPicker(ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel ViewModelReasonPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel viewModelDetailsTextField = null;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel viewModelToTimePicker = null;
        int viewModelDetailsTextFieldMaximumLength = 0;
        ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel viewModelFullDaySwitch = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        java.lang.Boolean viewModelReasonPickerIsEnabled_2_f_1 = null;
        boolean viewModelReasonPickerIsEnabled_2 = false;
        java.lang.Boolean viewModelToTimePickerIsEnabled_2_f_1 = null;
        boolean viewModelToTimePickerIsEnabled_2 = false;
        java.lang.Boolean viewModelToTimePickerIsHidden = null;
        boolean viewModelToTimePickerIsHiddenViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray = false;
        ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;
        ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel viewModelFromTimePicker = null;
        java.lang.Boolean viewModelFromTimePickerIsEnabled = null;
        boolean viewModelFromTimePickerIsEnabled_1 = false;
        java.lang.Boolean ViewModelDatePickerIsEnabled = null;
        boolean ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_1 = false;
        int ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_2 = 0;
        java.lang.Boolean viewModelMaintenanceViewIsHidden = null;
        boolean viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible = false;
        boolean viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible_1 = false;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        java.lang.Boolean viewModelLoadingIsHidden = null;
        boolean viewModelLoadingIsHiddenViewModelLoadingIsHidden = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFullDayLabel = null;
        java.lang.Boolean viewModelDetailsTextFieldIsEnabled_2_f_1 = null;
        boolean viewModelDetailsTextFieldIsEnabled_2 = false;
        java.lang.Integer viewModelDetailsTextFieldMaximumLength_2_f_1 = null;
        ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel ViewModelReasonPicker = null;
        ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel ViewModelDatePicker = null;

        // The mask 0x3ffe covers bits 1 to 13. A pass triggered only by the oqlf slot (0x1) skips
        // every read here and every setter block below, leaving only the included layouts to
        // rebind.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Each read block tests its own bit together with 0x800 (view model replaced) and
            // 0x2000 (full invalidation). For example, 0x2802 includes 0x2 for fromTimePicker, so
            // a notification from that picker alone re-reads just this block.
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fromTimePicker
                        viewModelFromTimePicker = viewModel.fromTimePicker();
                    }
                    // Registration happens even when the value is null, so replacing or clearing
                    // the view model releases the listener on the previous picker.
                    updateRegistration(1, viewModelFromTimePicker);


                    if (viewModelFromTimePicker != null) {
                        // read viewModel.fromTimePicker.isEnabled
                        viewModelFromTimePickerIsEnabled = viewModelFromTimePicker.isEnabled();
                    }


                    // read safeUnbox(viewModel.fromTimePicker.isEnabled)
                    viewModelFromTimePickerIsEnabled_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromTimePickerIsEnabled);
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fullDayLabel
                        viewModelFullDayLabel = viewModel.fullDayLabel();
                    }
                    updateRegistration(2, viewModelFullDayLabel);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fullDaySwitch
                        viewModelFullDaySwitch = viewModel.fullDaySwitch();
                    }
                    updateRegistration(3, viewModelFullDaySwitch);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.datePicker
                        ViewModelDatePicker = viewModel.datePicker();
                    }
                    updateRegistration(4, ViewModelDatePicker);


                    if (ViewModelDatePicker != null) {
                        // read viewModel.datePicker.isEnabled
                        ViewModelDatePickerIsEnabled = ViewModelDatePicker.isEnabled();
                    }


                    // read safeUnbox(viewModel.datePicker.isEnabled)
                    ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDatePickerIsEnabled);
                // The unboxed enabled flag also picks the text colour for mboundView4:
                // very_dark_gray when the date picker is enabled, disabled_control_color
                // otherwise. For example, a null datePicker gives isEnabled null, then false, then
                // the disabled colour.
                if((dirtyFlags & 0x2810L) != 0) {
                    if(ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.datePicker.isEnabled) ? @color/very_dark_gray : @color/disabled_control_color
                    ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_2 = ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_1 ? getColorFromResource(mboundView4, R.color.very_dark_gray) : getColorFromResource(mboundView4, R.color.disabled_control_color);
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintenanceView
                        viewModelMaintenanceView = viewModel.getMaintenanceView();
                    }
                    updateRegistration(5, viewModelMaintenanceView);


                    if (viewModelMaintenanceView != null) {
                        // read viewModel.maintenanceView.isHidden
                        viewModelMaintenanceViewIsHidden = viewModelMaintenanceView.isHidden();
                    }


                    // read safeUnbox(viewModel.maintenanceView.isHidden)
                    viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewIsHidden);


                    // read !safeUnbox(viewModel.maintenanceView.isHidden)
                    viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible_1 = !viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible;
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toTimePicker
                        viewModelToTimePicker = viewModel.toTimePicker();
                    }
                    // A single registration covers both values read from toTimePicker: isHidden
                    // feeds timePickerContent and isEnabled feeds timeToPicker.
                    updateRegistration(6, viewModelToTimePicker);


                    if (viewModelToTimePicker != null) {
                        // read viewModel.toTimePicker.isHidden
                        viewModelToTimePickerIsHidden = viewModelToTimePicker.isHidden();
                    }


                    // read safeUnbox(viewModel.toTimePicker.isHidden)
                    viewModelToTimePickerIsHiddenViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToTimePickerIsHidden);


                    if (viewModelToTimePicker != null) {
                        // read viewModel.toTimePicker.isEnabled
                        viewModelToTimePickerIsEnabled_2_f_1 = viewModelToTimePicker.isEnabled();
                    }


                    // read safeUnbox(viewModel.toTimePicker.isEnabled)
                    viewModelToTimePickerIsEnabled_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToTimePickerIsEnabled_2_f_1);
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(7, viewModelError);
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(8, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.isHidden
                        viewModelLoadingIsHidden = viewModelLoading.isHidden();
                    }


                    // read safeUnbox(viewModel.loading.isHidden)
                    viewModelLoadingIsHiddenViewModelLoadingIsHidden = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIsHidden);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailsTextField
                        viewModelDetailsTextField = viewModel.detailsTextField();
                    }
                    updateRegistration(9, viewModelDetailsTextField);


                    if (viewModelDetailsTextField != null) {
                        // read viewModel.detailsTextField.isEnabled
                        viewModelDetailsTextFieldIsEnabled_2_f_1 = viewModelDetailsTextField.isEnabled();
                        // read viewModel.detailsTextField.maximumLength
                        viewModelDetailsTextFieldMaximumLength_2_f_1 = viewModelDetailsTextField.getMaximumLength();
                    }


                    // read safeUnbox(viewModel.detailsTextField.isEnabled)
                    viewModelDetailsTextFieldIsEnabled_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTextFieldIsEnabled_2_f_1);
                    // read safeUnbox(viewModel.detailsTextField.maximumLength)
                    viewModelDetailsTextFieldMaximumLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTextFieldMaximumLength_2_f_1);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.titleLabel();
                    }
                    updateRegistration(10, viewModelTitleLabel);
            }
            // The mask 0x3800 is 0x1000 for reasonPicker plus the same 0x800 and 0x2000 bits used
            // by the other blocks.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reasonPicker
                        ViewModelReasonPicker = viewModel.reasonPicker();
                    }
                    updateRegistration(12, ViewModelReasonPicker);


                    if (ViewModelReasonPicker != null) {
                        // read viewModel.reasonPicker.isEnabled
                        viewModelReasonPickerIsEnabled_2_f_1 = ViewModelReasonPicker.isEnabled();
                    }


                    // read safeUnbox(viewModel.reasonPicker.isEnabled)
                    viewModelReasonPickerIsEnabled_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonPickerIsEnabled_2_f_1);
            }
        }
        // Each setter block uses the same mask as its read block above, so it only ever applies
        // locals that were filled in during this pass.
        if ((dirtyFlags & 0x2810L) != 0) {

            this.datePicker.setEnabled(ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_1);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindDateTextInputLayout(this.datePicker, ViewModelDatePicker);
            this.mboundView4.setTextColor(ViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray_2);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.details.setEnabled(viewModelDetailsTextFieldIsEnabled_2);
            this.details.setCounterMaxLength(viewModelDetailsTextFieldMaximumLength);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindTextInputLayout(this.details, viewModelDetailsTextField);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.mboundView01.setViewModel(viewModelMaintenanceView);
            // mboundView1 receives the negation of the maintenance view's isHidden. When that
            // value is true the container gets false, and when it is false or missing the
            // container gets true.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, viewModelMaintenanceViewIsHiddenViewModelTimePickerVisible_1);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // Unlike the maintenance case, the loading container receives isHidden itself, not its
            // negation.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView11, viewModelLoadingIsHiddenViewModelLoadingIsHidden);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            this.mboundView12.setViewModel(viewModelError);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelFullDayLabel);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindSwitchViewModel(this.mboundView5, viewModelFullDaySwitch);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.motif.setEnabled(viewModelReasonPickerIsEnabled_2);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindAutoCompleteTextInputLayout(this.motif, ViewModelReasonPicker);
        }
        // The oqlf include receives the whole AbsenceViewModel, and only when the view model is
        // replaced or everything is invalidated, not on sub-view-model changes.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.oqlf.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.pageTitle, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.timeFromPicker.setEnabled(viewModelFromTimePickerIsEnabled_1);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindDateTextInputLayout(this.timeFromPicker, viewModelFromTimePicker);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // The toTimePicker's isHidden value drives the visibility adapter for the
            // timePickerContent container, while its enabled state drives timeToPicker itself.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.timePickerContent, viewModelToTimePickerIsHiddenViewModelDatePickerIsEnabledViewModelColorAccentViewModelColorTextGray);
            this.timeToPicker.setEnabled(viewModelToTimePickerIsEnabled_2);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindDateTextInputLayout(this.timeToPicker, viewModelToTimePicker);
        }
        // data binding for includes

        executeBindingsOn(oqlf);
        // Like oqlf just before, the error and maintenance includes then run their own pending
        // bindings, after the blocks above have given them their view models.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView01);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oqlf
        flag 1 (0x2L): viewModel.fromTimePicker
        flag 2 (0x4L): viewModel.fullDayLabel
        flag 3 (0x8L): viewModel.fullDaySwitch
        flag 4 (0x10L): viewModel.datePicker
        flag 5 (0x20L): viewModel.maintenanceView
        flag 6 (0x40L): viewModel.toTimePicker
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.detailsTextField
        flag 10 (0x400L): viewModel.titleLabel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.reasonPicker
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.datePicker.isEnabled ? @color/very_dark_gray : @color/disabled_control_color
        flag 15 (0x8000L): viewModel.datePicker.isEnabled ? @color/very_dark_gray : @color/disabled_control_color
    flag mapping end*/
}

/*
 * Binds a form for linking a child to a view model that exposes one sub-view-model for each label,
 * text field, switch, picker and overlay on the screen. The constructor maps the inflated layout
 * into a 26-slot array, keeps the views and the two included bindings, then schedules a full bind.
 * Each sub-view-model is observed under its own local field id, with the view model itself at 16.
 * A whole-object change on any of them sets the matching bit in mDirtyFlags and leads to a rebind.
 * executeBindings re-reads only the dirty parts, pushes them through binding adapters, and finally
 * lets the two included bindings run their own pending work.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

/**
 * The 18 local field ids passed to the base constructor line up with bits 0–17 of mDirtyFlags. Bit
 * 18 (0x40000) is the full-refresh bit, which only invalidateAll sets.
 */
public class FragmentLinkChildBindingImpl extends FragmentLinkChildBinding {

    /**
     * Lists, per binding slot, the layouts included there. Slot 0 (the root) includes the
     * maintenance view into slot 21, and slot 1 includes the oqlf view into slot 20. Because of
     * this, mapBindings hands back their bindings rather than bare views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag. They land in slots 22–25, the last
     * four of the 26-element array, and no data is bound to them here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"maintenance_view"},
            new int[] {21},
            new int[] {R.layout.maintenance_view});
        sIncludes.setIncludes(1, 
            new String[] {"oqlf_view"},
            new int[] {20},
            new int[] {R.layout.oqlf_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.progressBar1, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    /**
     * Root container from slot 0; its tag is cleared and setRootTag then marks it as belonging to
     * this binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included maintenance layout from slot 21. It receives
     * viewModel.maintenanceView and runs its own bindings at the end of executeBindings.
     */
    @NonNull
    private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;
    /**
     * Container in slot 1 that holds the oqlf include; it receives the negated maintenance
     * isHidden value through BindingAdapters.bind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Switch in slot 17, fed by the private-school switch view model.
     */
    @NonNull
    private final android.widget.Switch mboundView17;
    /**
     * Switch in slot 5, fed by the PIN switch view model.
     */
    @NonNull
    private final android.widget.Switch mboundView5;

    /**
     * mapBindings walks root and fills a 26-element array in which slot i holds the view or
     * included binding for binding index i. The private constructor then casts each slot to its
     * field.
     */
    public FragmentLinkChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used here must agree with sIncludes, sViewsWithIds and the layout's tags. A
     * wrong index yields a ClassCastException or a null field.
     */
    private FragmentLinkChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable fields, one per dirty bit 0–17.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[24]
            , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free.
        this.childInfoTitle.setTag(null);
        this.datepicker.setTag(null);
        this.email.setTag(null);
        this.emailHelper.setTag(null);
        this.emailLabel.setTag(null);
        this.emailValue.setTag(null);
        this.firstname.setTag(null);
        this.identification.setTag(null);
        this.lastname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the parent of the include, so rebind requests
        // from the include are forwarded through this binding.
        this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[21];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.Switch) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.oqlf);
        this.pageTitle.setTag(null);
        this.pin.setTag(null);
        this.pinSwitchLabel.setTag(null);
        this.privateSchoolSwitchLabel.setTag(null);
        this.school.setTag(null);
        this.schoolInfoTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some variable changed.
        invalidateAll();
    }

    /**
     * Assigning 0x40000, rather than OR-ing it in, drops any other pending bits. That is harmless
     * because 0x40000 is part of every mask tested in executeBindings, so every read and every
     * adapter call still runs. Both includes are invalidated as well, and requestRebind schedules
     * a pass rather than binding immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        oqlf.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include has pending
     * bindings. The lock guards only the read of mDirtyFlags.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the only id accepted; any other id returns false, telling the caller the
     * variable is not part of this layout. A value that is not a LinkChildViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel ViewModel) {
        // Moves the listener under local id 16 from the old view model to the new one, or removes
        // it on null, so only the current model can dirty bit 16.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 appears in every mask except the corner-radius one, so a new view model
            // re-reads every part. For example, 0x10000 & 0x50004 is non-zero, so the first-name
            // field rebinds.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The includes get the same owner as this binding, so lifecycle-aware observation inside them
     * follows the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oqlf.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field localFieldId to its handler; the ids match the
     * updateRegistration calls in executeBindings and setViewModel. A true result means a dirty
     * bit was set and the base class requests a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolInfoSectionTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameInput((ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPinSwitch((com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIdentificationInput((ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelOrganizationPicker((ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdayPicker((ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelChildInfoSectionTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelPrivateSchoolSwitch((com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelLastNameInput((ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelPinLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelPinInput((ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelEmailInput((ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel) object, fieldId);
            case 16 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelPrivateSchoolLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler in this group reacts only to fieldId 0, the id for a whole-object change. A
     * notification for a single named property returns false and causes no rebind.
     */
    private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding OqlfViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolInfoSectionTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSchoolInfoSectionTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInput(ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel ViewModelFirstNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinSwitch(com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel ViewModelPinSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationInput(ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel ViewModelIdentificationInput, int fieldId) {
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
    private boolean onChangeViewModelOrganizationPicker(ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel ViewModelOrganizationPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayPicker(ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel ViewModelBirthdayPicker, int fieldId) {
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
    private boolean onChangeViewModelChildInfoSectionTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelChildInfoSectionTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateSchoolSwitch(com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel ViewModelPrivateSchoolSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInput(ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel ViewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the title label notifying field 0 sets 0x1000. Only pageTitle, whose mask is
     * 0x51000, is then re-bound.
     */
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPinLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInput(ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel ViewModelPinInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel ViewModelEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a whole-object change on the view model re-reads all
     * of its parts.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateSchoolLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPrivateSchoolLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and re-registers every sub-view-model whose bit, bit 16
     * or bit 18 is dirty. Then it calls the adapter for each view with the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false. When viewModel is null they stay that way, and the
        // adapters receive null or false.
        java.lang.String viewModelEmailInputHelperText = null;
        java.lang.String viewModelEmailInputPlaceholderText = null;
        java.lang.String viewModelEmailInputText = null;
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel viewModelFirstNameInput = null;
        boolean viewModelMaintenanceViewIsHidden = false;
        ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel viewModelOrganizationPicker = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSchoolInfoSectionTitleLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel viewModelIdentificationInput = null;
        ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelChildInfoSectionTitleLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel viewModelEmailInput = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPinLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel viewModel = mViewModel;
        boolean viewModelLoadingIsHidden = false;
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel viewModelPinInput = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPrivateSchoolSwitchLabel = null;
        com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel viewModelPrivateSchoolSwitch = null;
        ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel viewModelLastNameInput = null;
        ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel viewModelBirthdayPicker = null;
        com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel viewModelPinSwitch = null;
        ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel viewModelLoading = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPrivateSchoolLabel = null;

        // 0x7fffe covers bits 1–18, everything except bit 0, so a change reported only through the
        // oqlf field skips every view-model read.
        if ((dirtyFlags & 0x7fffeL) != 0) {


            // Each part is re-read when its own bit, bit 16 (a new view model) or bit 18 (full
            // refresh) is set; 0x50002 = 0x40000 | 0x10000 | 0x2.
            if ((dirtyFlags & 0x50002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.schoolInfoSectionTitleLabel
                        viewModelSchoolInfoSectionTitleLabel = viewModel.schoolInfoSectionTitleLabel();
                    }
                // Re-registering under local id 1 moves the listener to the current label object,
                // or drops it when that object is null.
                updateRegistration(1, viewModelSchoolInfoSectionTitleLabel);
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameInput
                        viewModelFirstNameInput = viewModel.firstNameInput();
                    }
                updateRegistration(2, viewModelFirstNameInput);
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinSwitch
                        viewModelPinSwitch = viewModel.pinSwitch();
                    }
                updateRegistration(3, viewModelPinSwitch);
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.identificationInput
                        viewModelIdentificationInput = viewModel.identificationInput();
                    }
                updateRegistration(4, viewModelIdentificationInput);
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintenanceView
                        viewModelMaintenanceView = viewModel.getMaintenanceView();
                    }
                updateRegistration(5, viewModelMaintenanceView);


                    // read !viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHidden = ViewDataBinding.safeUnbox((viewModelMaintenanceView) != null ? viewModelMaintenanceView.isHidden() : null);
                    // read !viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHidden = !viewModelMaintenanceViewIsHidden;
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.organizationPicker
                        viewModelOrganizationPicker = viewModel.organizationPicker();
                    }
                updateRegistration(6, viewModelOrganizationPicker);
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthdayPicker
                        viewModelBirthdayPicker = viewModel.birthdayPicker();
                    }
                updateRegistration(7, viewModelBirthdayPicker);
            }
            if ((dirtyFlags & 0x50100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateRegistration(8, viewModelLoading);


                    // read viewModel.loading.isHidden()
                    viewModelLoadingIsHidden = ViewDataBinding.safeUnbox((viewModelLoading) != null ? viewModelLoading.isHidden() : null);
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.childInfoSectionTitleLabel
                        viewModelChildInfoSectionTitleLabel = viewModel.childInfoSectionTitleLabel();
                    }
                updateRegistration(9, viewModelChildInfoSectionTitleLabel);
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privateSchoolSwitch
                        viewModelPrivateSchoolSwitch = viewModel.privateSchoolSwitch();
                    }
                updateRegistration(10, viewModelPrivateSchoolSwitch);
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameInput
                        viewModelLastNameInput = viewModel.lastNameInput();
                    }
                updateRegistration(11, viewModelLastNameInput);
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.titleLabel();
                    }
                updateRegistration(12, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinLabel
                        viewModelPinLabel = viewModel.pinLabel();
                    }
                updateRegistration(13, viewModelPinLabel);
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinInput
                        viewModelPinInput = viewModel.pinInput();
                    }
                updateRegistration(14, viewModelPinInput);
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.emailInput();
                    }
                updateRegistration(15, viewModelEmailInput);


                    // The three email strings are read only from a non-null email input; otherwise
                    // the email text views are set to null.
                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.placeholderText
                        viewModelEmailInputPlaceholderText = viewModelEmailInput.getPlaceholderText();
                        // read viewModel.emailInput.helperText
                        viewModelEmailInputHelperText = viewModelEmailInput.getHelperText();
                        // read viewModel.emailInput.text
                        viewModelEmailInputText = viewModelEmailInput.getText();
                    }
            }
            // The private-school label uses 0x70000 = 0x40000 | 0x20000 | 0x10000, where bit 17 is
            // its own.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privateSchoolLabel
                        viewModelPrivateSchoolLabel = viewModel.privateSchoolLabel();
                    }
                updateRegistration(17, viewModelPrivateSchoolLabel);
            }
        }
        // Each adapter call below uses the same mask as the read that produced its value, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x50200L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.childInfoTitle, viewModelChildInfoSectionTitleLabel);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindDateTextInputLayout(this.datepicker, viewModelBirthdayPicker);
        }
        // Only the full-refresh bit triggers this, so the 3 dp corner radius is set on the first
        // bind and after invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.email, 3.0f);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailHelper, viewModelEmailInputHelperText);
            // The second argument is true when there is no helper text.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.emailHelper, viewModelEmailInputHelperText == null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmailInputPlaceholderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, viewModelEmailInputText);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindTextInputLayout(this.firstname, viewModelFirstNameInput);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindTextInputLayout(this.identification, viewModelIdentificationInput);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindTextInputLayout(this.lastname, viewModelLastNameInput);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            // The included maintenance binding gets the maintenance sub-model, and the slot-1
            // container gets the negated isHidden value computed above.
            this.mboundView01.setViewModel(viewModelMaintenanceView);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, viewModelMaintenanceViewIsHidden);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindSwitchViewModel(this.mboundView17, viewModelPrivateSchoolSwitch);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView19, viewModelLoadingIsHidden);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindSwitchViewModel(this.mboundView5, viewModelPinSwitch);
        }
        // The oqlf include receives the whole view model, so it is handed the model again whenever
        // bit 16 or bit 18 is set.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.oqlf.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.pageTitle, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindTextInputLayout(this.pin, viewModelPinInput);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.pinSwitchLabel, viewModelPinLabel);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.privateSchoolSwitchLabel, viewModelPrivateSchoolLabel);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindAutoCompleteTextInputLayout(this.school, viewModelOrganizationPicker);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.schoolInfoTitle, viewModelSchoolInfoSectionTitleLabel);
        }
        // Runs the includes' own pending bindings after this pass has handed them their view
        // models, so they bind with the model they were just given.
        executeBindingsOn(oqlf);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oqlf
        flag 1 (0x2L): viewModel.schoolInfoSectionTitleLabel
        flag 2 (0x4L): viewModel.firstNameInput
        flag 3 (0x8L): viewModel.pinSwitch
        flag 4 (0x10L): viewModel.identificationInput
        flag 5 (0x20L): viewModel.maintenanceView
        flag 6 (0x40L): viewModel.organizationPicker
        flag 7 (0x80L): viewModel.birthdayPicker
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.childInfoSectionTitleLabel
        flag 10 (0x400L): viewModel.privateSchoolSwitch
        flag 11 (0x800L): viewModel.lastNameInput
        flag 12 (0x1000L): viewModel.titleLabel
        flag 13 (0x2000L): viewModel.pinLabel
        flag 14 (0x4000L): viewModel.pinInput
        flag 15 (0x8000L): viewModel.emailInput
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): viewModel.privateSchoolLabel
    flag mapping end*/
}

/*
 * Keeps the absence row in step with its view model: setters and change callbacks OR dirty bits
 * under the instance lock and request a rebind, and executeBindings later takes and clears all
 * bits at once, updating only the views those bits cover. Three observable slots are used: slot 0
 * holds the view model, slot 1 its type label and slot 2 its disclosure indicator. Slots 1 and 2
 * are re-registered each time their parent object is read again.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one absence: the root (tag "layout/absences_section_item_0") takes the tap action, and the
 * views tagged binding_1 (type label), binding_2 (periods list) and binding_3 (disclosure
 * indicator) show the AbsencesItemViewModel. Dirty bits 0x1 to 0x4 track the three observed
 * objects, and 0x8 means a full rebind.
 */
public class AbsencesSectionItemBindingImpl extends AbsencesSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public AbsencesSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 tagged views and returns them in an array indexed by
        // tag number, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AbsencesSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags set at layout time leaves no binding tags on the views; setRootTag
        // then tags the root itself.
        this.disclosureIndicator.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPeriods.setTag(null);
        this.typeLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass of executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already matches each mask in
                // executeBindings (0xb, 0xd and 0x9), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in the
        // setter; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel ViewModel) {
        // Registration comes before the field is stored, so slot 0 follows the new object and
        // stops following the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Bits OR together until executeBindings takes them, so several changes made before a pass
        // are applied in that one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for the
        // type label, 2 for the disclosure indicator.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTypeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDisclosureIndicator((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclosureIndicator(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelDisclosureIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTypeLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelDisclosureIndicator = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel> viewModelPeriods = null;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;

        // Example: a new view model sets 0x1, which matches 0xb, 0xd and 0x9, so every read and
        // every view runs; a type-label change sets only 0x2, which matches 0xb alone, so only the
        // label is read again and rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = full rebind, new view model or changed type label.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        viewModelTypeLabel = viewModel.typeLabel();
                    }
                    // Runs even when the view model is null, so slot 1 then follows the current
                    // label, or nothing when there is none.
                    updateRegistration(1, viewModelTypeLabel);
            }
            // 0xd = full rebind, new view model or changed disclosure indicator.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelDisclosureIndicator = viewModel.disclosureIndicator();
                    }
                    updateRegistration(2, viewModelDisclosureIndicator);
            }
            // 0x9 = full rebind or new view model: periods and tap action are read from it.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        viewModelPeriods = viewModel.periods();
                        viewModelTapAction = viewModel.getTapAction();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, the locals stay null and the adapters receive null for the
            // indicator, the tap action, the periods and the label.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.disclosureIndicator, viewModelDisclosureIndicator);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTapAction);
            // The periods list and the tap action are not observed, so a new list or action on the
            // same view model reaches the views only after setViewModel or invalidateAll.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rvPeriods, viewModelPeriods);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.typeLabel, viewModelTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.typeLabel()
        flag 2 (0x4L): viewModel.disclosureIndicator()
        flag 3 (0x8L): null
    flag mapping end*/
}

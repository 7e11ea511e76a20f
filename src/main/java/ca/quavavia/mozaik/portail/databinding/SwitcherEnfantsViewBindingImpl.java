/*
 * Wires the switcher_enfants_view layout to an EnfantSwitcherViewModel. The model's items and
 * manage-children button are merged by EnfantsSwitcher.flatList into one list for the RecyclerView
 * adapter, and its selected item is handed to the included SwitcherSelectedEnfantViewBinding. Four
 * observable slots track the selected item (0), the button (1), the included binding (2) and the
 * model (3), and each sets its own dirty bit through onFieldChange; bit 0x10 marks a full
 * invalidation. executeBindings turns the bits into these two updates, then runs the included
 * binding's pending work in the same pass. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the included binding.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitcherEnfantsViewBindingImpl extends SwitcherEnfantsViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, contains one include,
        // switcher_selected_enfant_view, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            ,
            new String[] {"switcher_selected_enfant_view"},
            new int[] {2},
            new int[] {ca.quavavia.mozaik.portail.R.layout.switcher_selected_enfant_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo view is located by its id rather than by a tag and lands in slot 3.
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.logo, 3);
    }

    /**
     * Pending bits, guarded by synchronized(this); every bit is set until the constructor's
     * invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SwitcherEnfantsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views. mapBindings scans all of them, and roots[0] becomes
        // this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SwitcherEnfantsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings read, once the views are captured.
        this.recyclerView.setTag(null);
        // Records this binding as the container of the included one.
        setContainedBinding(this.switcherSelectedEnfant);
        this.toolbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes all three masks in executeBindings (0x1b, 0x19, 0x1a), so the pass
                // that follows refreshes both the list and the selected item.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps separate dirty bits, so it must be invalidated on its own.
        switcherSelectedEnfant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still holds unapplied bits.
        if (switcherSelectedEnfant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel ViewModel) {
        // Slot 3 now observes the new model instead of the old one; later changes set 0x8 through
        // onChangeViewModel, the same bit set here.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layout observes with the same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        switcherSelectedEnfant.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts the
        // reported object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelManageChildrenButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeSwitcherSelectedEnfant((ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelManageChildrenButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitcherSelectedEnfant(ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings includes 0x4, so a change reported by the
                    // included binding only reaches the executeBindingsOn call at the end of the
                    // pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared in one locked step, so changes made during this pass
            // request another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.util.List<com.dralanor.scratch.viewmodel.ViewModel> viewModelManageChildrenButtonViewModelItemsViewModelViewModelList = null;
        ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel ViewModel = mViewModel;
        ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel viewModelSelectedItem = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelManageChildrenButton = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel> viewModelItems = null;

        // 0x1b is 0x1|0x2|0x8|0x10: any bit that affects the selected item or the list makes the
        // pass read from the model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means selected item, model or full invalidation. With a null model,
            // viewModelSelectedItem stays null, slot 0 stops observing, and the included binding
            // receives null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selectedItem
                        viewModelSelectedItem = ViewModel.selectedItem();
                    }
                    // Re-registering on each such pass keeps slot 0 on whatever item the model
                    // currently returns.
                    updateRegistration(0, viewModelSelectedItem);
            }
            // 0x1a means button, model or full invalidation. Example: if only the button fires
            // (0x2), the selected-item branch is skipped, but items and button are both read again
            // and flatList rebuilds the whole list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.items
                        viewModelItems = ViewModel.items();
                        // read ViewModel.manageChildrenButton
                        viewModelManageChildrenButton = ViewModel.manageChildrenButton();
                    }
                    updateRegistration(1, viewModelManageChildrenButton);


                    // read ca.quavavia.mozaik.portail.components.EnfantsSwitcher.flatList(ViewModel.items(), ViewModel.manageChildrenButton)
                    viewModelManageChildrenButtonViewModelItemsViewModelViewModelList = ca.quavavia.mozaik.portail.components.EnfantsSwitcher.flatList(viewModelItems, viewModelManageChildrenButton);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter is rebound under the same 0x1a mask that computed the list, so it never
            // receives a local that was not set in this pass.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.recyclerView, viewModelManageChildrenButtonViewModelItemsViewModelViewModelList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item is set on the included binding before executeBindingsOn below, so the
            // included pass already sees this value.
            this.switcherSelectedEnfant.setViewModel(viewModelSelectedItem);
        }
        // Runs on every pass, so the included binding's pending bits are applied here even when no
        // mask above matched.
        executeBindingsOn(switcherSelectedEnfant);
    }
        /* flag mapping
            flag 0 (0x1L): viewModel.selectedItem
            flag 1 (0x2L): viewModel.manageChildrenButton
            flag 2 (0x4L): switcherSelectedEnfant
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
        flag mapping end*/
}

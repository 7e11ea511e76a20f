/*
 * Binds the fragment_more layout to a MoreViewModel. It finds nine views, listens to the view
 * model and the five label or button child models it returns, and on each pass rebinds only the
 * views whose sources changed. Each listener sets one bit in mDirtyFlags, and requestRebind
 * schedules executeBindings. That method copies and clears the bits, re-reads the matching
 * getters, moves listeners to the newly returned objects, and hands the values to the binding
 * adapters. The two lists are read but not observed, so they refresh only when the view model is
 * replaced or everything is invalidated.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills only view slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression and is found by id into slot 8. It is the only
        // view here whose tag is not cleared below.
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.bottom_divider, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bits: 0x1 nomCompletEnfant, 0x2 nousJoindreButton, 0x4 nomEcole, 0x8 the view model, 0x10
     * logoutButton, 0x20 versionLabel, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the NestedScrollView root, 1 and 2 the name labels, 3 the join button, 4
        // the section list, 5 the row list, 6 logout, 7 version, 8 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, cases 0 to 5 of onFieldChange. The parent
        // receives rowItems from slot 5 and sectionItems from slot 4, so the argument order
        // follows the parent constructor and not the slot order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.logout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameCompletEnfant.setTag(null);
        this.nomEcole.setTag(null);
        this.nousJoindreButton.setTag(null);
        this.rowItems.setTag(null);
        this.sectionItems.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds every view, with nulls if no
        // view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so assigning it replaces any
                // partial bits without losing work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own flags decide.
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
        // Variable id 1 is the view model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel ViewModel) {
        // Slot 3 is the view model slot. The listener moves from the old model to the new one, or
        // is removed for null.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model refreshes all views, both lists
            // included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot used in updateRegistration. The slots do not follow the
        // order of the views: nomEcole is 2, the view model is 3, logout is 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNomCompletEnfant((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNousJoindreButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNomEcole((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLogoutButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelVersionLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNomCompletEnfant(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNomCompletEnfant, int fieldId) {
        // Only field id 0 marks a bit. Any other property id from a child model returns false and
        // queues no rebind; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNousJoindreButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelNousJoindreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomEcole(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNomEcole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelLogoutButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelVersionLabel, int fieldId) {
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
            // Copied and cleared under the lock, so a change arriving during this pass sets new
            // bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.more.MoreSectionItemViewModel> viewModelSectionItems = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel> viewModelRowItems = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNomCompletEnfant = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelNousJoindreButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNomEcole = null;
        ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelVersionLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelLogoutButton = null;

        // 0x7f covers all seven bits; with none set, nothing is read or bound.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is nomCompletEnfant, the view model, or full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nomCompletEnfant()
                        viewModelNomCompletEnfant = viewModel.nomCompletEnfant();
                    }
                    updateRegistration(0, viewModelNomCompletEnfant);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nousJoindreButton()
                        viewModelNousJoindreButton = viewModel.nousJoindreButton();
                    }
                    updateRegistration(1, viewModelNousJoindreButton);
            }
            // 0x48 holds only the view model and full-invalidation bits, because neither list has
            // a listener of its own.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionItems()
                        viewModelSectionItems = viewModel.sectionItems();
                    }


                    if (viewModel != null) {
                        // read viewModel.rowItems()
                        viewModelRowItems = viewModel.rowItems();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nomEcole()
                        viewModelNomEcole = viewModel.nomEcole();
                    }
                    updateRegistration(2, viewModelNomEcole);
            }
            // Example: the logout ButtonViewModel reports field 0, and onFieldChange case 4 sets
            // 0x10. 0x10 & 0x58 is nonzero while every other mask gives zero, so only the logout
            // button is re-read, re-registered and rebound.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutButton()
                        viewModelLogoutButton = viewModel.logoutButton();
                    }
                    // Re-registering moves the slot 4 listener to whatever button model the view
                    // model returns now.
                    updateRegistration(4, viewModelLogoutButton);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionLabel()
                        viewModelVersionLabel = viewModel.versionLabel();
                    }
                    updateRegistration(5, viewModelVersionLabel);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Each adapter call below may receive null when the view model or the child model is
            // absent.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.logout, viewModelLogoutButton);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The view field nameCompletEnfant shows the value returned by nomCompletEnfant().
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.nameCompletEnfant, viewModelNomCompletEnfant);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.nomEcole, viewModelNomEcole);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.nousJoindreButton, viewModelNousJoindreButton);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Both lists are rebound together whenever either one could have changed.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rowItems, viewModelRowItems);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.sectionItems, viewModelSectionItems);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.version, viewModelVersionLabel);
        }
    }
}

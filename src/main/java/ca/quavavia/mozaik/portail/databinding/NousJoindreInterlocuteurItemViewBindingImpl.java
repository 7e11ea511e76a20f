/*
 * Keeps the item view in step with an InterlocuteurViewModel. setViewModel and the change
 * callbacks set bits in mDirtyFlags, and executeBindings consumes those bits, re-reads
 * interlocuteur() and fonction(), re-registers observers on them, and hands them to binding
 * adapters for courriel and fonction. Observer slot 0 holds the button model, slot 1 the label
 * model and slot 2 the view model itself. Every read and write of the flags is synchronized on
 * this.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel;

public class NousJoindreInterlocuteurItemViewBindingImpl extends NousJoindreInterlocuteurItemViewBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NousJoindreInterlocuteurItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no includes and no extra ids, so mapBindings fills three slots: index 0
        // is the ConstraintLayout root, 1 is the button and 2 is the text view, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NousJoindreInterlocuteurItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the observer slots 0 to 2 that updateRegistration
        // uses further down.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.courriel.setTag(null);
        this.fonction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass runs both adapter branches even before any model is set;
        // in that case both adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is included in both masks 0xd and 0xe, so the next
                // pass rebinds the button and the label.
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
        // Only variable id 1 is handled; any other id returns false, so the caller can tell that
        // the variable was not applied.
        if (1 == variableId) {
            setViewModel((InterlocuteurViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterlocuteurViewModel ViewModel) {
        // Moves the observer in slot 2 from the previous model to this one, so that the new
        // model's changes reach onChangeViewModel and the old model's changes no longer do.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model forces interlocuteur() and
            // fonction() to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result marks the binding as
        // needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterlocuteur((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFonction((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterlocuteur(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelInterlocuteur, int fieldId) {
        // Only a field id of 0 marks bit 0x1; a change to any other property id of the button
        // model is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFonction(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFonction, int fieldId) {
        // Same rule for the label model, but it sets bit 0x2, which only the 0xe mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel ViewModel, int fieldId) {
        // Field id 0 on the view model sets 0x4, the same bit that setViewModel sets, so both
        // child models are refreshed.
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
        // The flags are snapshotted and cleared inside one lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFonction = null;
        ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelInterlocuteur = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, if only the label changed (0x2), then 0x2 &
            // 0xd is 0, this block is skipped and the button keeps its binding.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.interlocuteur
                    viewModelInterlocuteur = viewModel.interlocuteur();
                }
                // This runs even when the value is null, which releases the previous observer in
                // slot 0 when the view model is cleared.
                updateRegistration(0, viewModelInterlocuteur);
            }

            // 0xe covers bits 1, 2 and 3; a lone button change (0x1) gives 0x1 & 0xe = 0, so it
            // does not touch the label.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fonction
                    viewModelFonction = viewModel.fonction();
                }
                updateRegistration(1, viewModelFonction);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same mask as the read above, so viewModelInterlocuteur holds this
            // pass's value, or null when no view model is set.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.courriel, viewModelInterlocuteur);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label adapter gets null whenever mViewModel is null, because viewModelFonction
            // then keeps its initial value.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.fonction, viewModelFonction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interlocuteur
        flag 1 (0x2L): viewModel.fonction
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

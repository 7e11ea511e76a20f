/*
 * Fills the etape item layout from a ResultatEtapeItemViewModel and drives two included bindings.
 * setViewModel, and change callbacks from the view model, its details() object, the competence
 * view model and its title label, set bits in mDirtyFlags. executeBindings snapshots those bits
 * and walks viewModel.details().resultatEtapeCompetenceViewModel(), re-registering listeners on
 * each object it reaches. It then updates only the views whose mask matches. The item view model
 * goes to resultatMatiere and the details object to resultatMatiereMark, and each pass ends by
 * executing both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to both children.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;

public class ResultatMatiereEtapeItemBindingImpl extends ResultatMatiereEtapeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 root, 1 detail, 2 competencies, 3 competencyTitle, 4 the Group, 5 the
        // RecyclerView, 6 and 7 the included bindings, 8 and 9 the separators.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included resultat_matiere_item sits inside view 0, the root, and its binding fills
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"resultat_matiere_item"},
            new int[] {6},
            new int[] {R.layout.resultat_matiere_item});
        // The included resultat_matiere_note_detail_item sits inside view 1, the detail
        // ConstraintLayout, and its binding fills slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"resultat_matiere_note_detail_item"},
            new int[] {7},
            new int[] {R.layout.resultat_matiere_note_detail_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separators carry no expressions and are located by id only, in slots 8 and 9.
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.competencies_separator, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ResultatMatiereEtapeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResultatMatiereEtapeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots match the registration ids 0 through 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding) bindings[6]
            , (ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.competencies.setTag(null);
        this.competenciesRv.setTag(null);
        this.competencyTitle.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        // Marks this binding as the container of each included binding, so child rebind requests
        // go through this binding.
        setContainedBinding(this.resultatMatiere);
        setContainedBinding(this.resultatMatiereMark);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x7a, 0x58, 0x78, 0x50), so this
                // forces a full pass; the children are invalidated too because they keep their own
                // flags.
                mDirtyFlags = 0x40L;
        }
        resultatMatiere.invalidateAll();
        resultatMatiereMark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dirty child alone still reports pending
        // work.
        if (resultatMatiere.hasPendingBindings()) {
            return true;
        }
        if (resultatMatiereMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // An object that is not a ResultatEtapeItemViewModel makes this cast throw
            // ClassCastException; any other variable id returns false.
            setViewModel((ResultatEtapeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultatEtapeItemViewModel ViewModel) {
        // Moves the slot 4 listener from the previous item view model to the new one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four masks, so a new view model refreshes every view and
            // both child view models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner, so observation inside the included layouts follows
        // this item's lifecycle.
        resultatMatiere.setLifecycleOwner(lifecycleOwner);
        resultatMatiereMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the included bindings, 1 the competence title label, 3 details(), 4
        // the item view model and 5 the competence view model. Each handler reacts only to fieldId
        // 0 and sets its own bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultatMatiere((ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsResultatEtapeCompetenceViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeResultatMatiereMark((ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDetails((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelDetailsResultatEtapeCompetenceViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeCompetenceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultatMatiere(ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding resultatMatiere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatEtapeCompetenceViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDetailsResultatEtapeCompetenceViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultatMatiereMark(ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding resultatMatiereMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModel ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatEtapeCompetenceViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeCompetenceViewModel ViewModelDetailsResultatEtapeCompetenceViewModel, int fieldId) {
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
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatCompetenceItemViewModel> viewModelDetailsResultatEtapeCompetenceViewModelItems = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDetailsResultatEtapeCompetenceViewModelTitle = null;
        ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeCompetenceViewModel viewModelDetailsResultatEtapeCompetenceViewModel = null;
        ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel viewModel = mViewModel;
        ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModel viewModelDetails = null;
        java.lang.Boolean viewModelDetailsIsHidden = null;
        boolean viewModelDetailsIsHiddenUnboxed = false;
        java.lang.Boolean viewModelDetailsResultatEtapeCompetenceViewModelIsHidden = null;
        boolean viewModelDetailsResultatEtapeCompetenceViewModelIsHiddenUnboxed = false;

        // 0x7a is every bit except the two included bindings (0x1, 0x4), so a change from a child
        // alone skips all reads here and only reaches the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x7aL) != 0) {


            // details() is re-read on every pass through this block, even when only the competence
            // title changed, because the title is reached through it.
            if (viewModel != null) {
                // read viewModel.details()
                viewModelDetails = viewModel.details();
            }
            // Moves the slot 3 listener to the current details object, or drops it when the chain
            // yields null.
            updateRegistration(3, viewModelDetails);


            // 0x58 is bits 3, 4 and 6: the details visibility depends on the details object and
            // the item view model, not on the competence object.
            if ((dirtyFlags & 0x58L) != 0) {

                    // A null details object or a null isHidden() unboxes to false.
                    if (viewModelDetails != null) {
                        // read viewModel.details().isHidden()
                        viewModelDetailsIsHidden = viewModelDetails.isHidden();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.details().isHidden())
                    viewModelDetailsIsHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsIsHidden);
            }

            if (viewModelDetails != null) {
                // read viewModel.details().resultatEtapeCompetenceViewModel()
                viewModelDetailsResultatEtapeCompetenceViewModel = viewModelDetails.resultatEtapeCompetenceViewModel();
            }
            // Moves the slot 5 listener to the competence view model just read, or drops it when
            // that is null.
            updateRegistration(5, viewModelDetailsResultatEtapeCompetenceViewModel);


            // 0x78 adds bit 5 to 0x58, so replacing the competence view model refreshes its items
            // and hidden flag without touching the details visibility.
            if ((dirtyFlags & 0x78L) != 0) {

                    // When the competence view model is null, both items and the hidden flag stay
                    // null, giving a null list for the adapters and false after unboxing.
                    if (viewModelDetailsResultatEtapeCompetenceViewModel != null) {
                        // read viewModel.details().resultatEtapeCompetenceViewModel().items()
                        viewModelDetailsResultatEtapeCompetenceViewModelItems = viewModelDetailsResultatEtapeCompetenceViewModel.items();

                            // read viewModel.details().resultatEtapeCompetenceViewModel().isHidden()
                            viewModelDetailsResultatEtapeCompetenceViewModelIsHidden = viewModelDetailsResultatEtapeCompetenceViewModel.isHidden();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.details().resultatEtapeCompetenceViewModel().isHidden())
                        viewModelDetailsResultatEtapeCompetenceViewModelIsHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsResultatEtapeCompetenceViewModelIsHidden);
            }


                // Example: if only the title label fires (bit 0x2), 0x7a matches but 0x58 and 0x78
                // do not, so details and competence are re-fetched and re-registered and only
                // competencyTitle is rebound.
                if (viewModelDetailsResultatEtapeCompetenceViewModel != null) {
                    // read viewModel.details().resultatEtapeCompetenceViewModel().title()
                    viewModelDetailsResultatEtapeCompetenceViewModelTitle = viewModelDetailsResultatEtapeCompetenceViewModel.title();
                }
            updateRegistration(1, viewModelDetailsResultatEtapeCompetenceViewModelTitle);
        }
        // The same items list feeds the RecyclerView adapter binding and the Group mboundView4;
        // the competencies container gets the unboxed hidden flag.
        if ((dirtyFlags & 0x78L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.competencies, viewModelDetailsResultatEtapeCompetenceViewModelIsHiddenUnboxed);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.competenciesRv, viewModelDetailsResultatEtapeCompetenceViewModelItems);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView4, viewModelDetailsResultatEtapeCompetenceViewModelItems);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.competencyTitle, viewModelDetailsResultatEtapeCompetenceViewModelTitle);
        }
        // The note detail binding receives the details object and the detail container receives
        // its unboxed isHidden flag; both change only with bits 3, 4 or 6.
        if ((dirtyFlags & 0x58L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.detail, viewModelDetailsIsHiddenUnboxed);
            this.resultatMatiereMark.setViewModel(viewModelDetails);
        }
        // 0x50 is bits 4 and 6: resultatMatiere receives the whole item view model, so it is reset
        // only when that reference changes or on a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {

            this.resultatMatiere.setViewModel(viewModel);
        }
        // Runs each child's pending bindings on every pass whatever the flags, so view models set
        // above are applied in this same pass, and changes reported by a child alone (bits 0x1,
        // 0x4) are applied too.
        executeBindingsOn(resultatMatiere);
        executeBindingsOn(resultatMatiereMark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultatMatiere
        flag 1 (0x2L): viewModel.details().resultatEtapeCompetenceViewModel().title()
        flag 2 (0x4L): resultatMatiereMark
        flag 3 (0x8L): viewModel.details()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.details().resultatEtapeCompetenceViewModel()
        flag 6 (0x40L): null
    flag mapping end*/
}

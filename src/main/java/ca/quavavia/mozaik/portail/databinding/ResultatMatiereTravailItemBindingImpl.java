/*
 * Binds one work-result row layout to a ResultatTravailItemViewModel. The view model's details
 * object feeds a competence sub-view model, whose hidden flag, icon, title and description drive
 * four views. The details hidden flag drives the detail container, and two included layouts
 * receive the item and its details. Each observed object is registered under a local field id, and
 * a change it notifies sets one bit in mDirtyFlags. executeBindings then snapshots and clears
 * those bits and reruns only the reads and adapter calls whose masks overlap them, while
 * invalidateAll sets the 0x100 bit that every mask contains to force a full pass.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.binding.BindingAdapters;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailCompetenceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class ResultatMatiereTravailItemBindingImpl extends ResultatMatiereTravailItemBinding {

    /**
     * Maps parent view slots to the layouts included inside them, so mapBindings can build the
     * child bindings in the same array as the plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 covers array slots 0 to 8 and must equal the count the public constructor
        // gives mapBindings; slot 0, the root, holds the first include at slot 6, and slot 1, the
        // detail container, holds the second at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"resultat_matiere_item"},
            new int[] {6},
            new int[] {R.layout.resultat_matiere_item});
        sIncludes.setIncludes(1, 
            new String[] {"resultat_matiere_note_detail_item"},
            new int[] {7},
            new int[] {R.layout.resultat_matiere_note_detail_item});
        // The separator is found by its id rather than by a binding tag and lands in slot 8; it is
        // only handed to the base class and never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once, collects the 9 views and included bindings into an array,
     * then hands that array to the private constructor.
     */
    public ResultatMatiereTravailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResultatMatiereTravailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count matches ids 0 to 7 in onFieldChange; the slot order in
        // the array decides which view each base-class field receives.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding) bindings[6]
            , (ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.competencies.setTag(null);
        this.competencyIcon.setTag(null);
        this.competencyLabel.setTag(null);
        this.competencyTitle.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the two included bindings to this one as their container.
        setContainedBinding(this.resultatMatiere);
        setContainedBinding(this.resultatMatiereMark);
        setRootTag(root);
        // Schedules the first full bind; until this call mDirtyFlags still holds all ones from its
        // initializer.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x100, which every mask in executeBindings includes, so
     * the next pass rereads and rebinds everything; the included bindings are invalidated
     * separately because this class only sets their view models.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        resultatMatiere.invalidateAll();
        resultatMatiereMark.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either included binding has work waiting;
     * the flag is read under the same lock that every writer of mDirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultatMatiere.hasPendingBindings()) {
            return true;
        }
        if (resultatMatiereMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false. The cast throws if id 1 is given a value of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer at local field 5 to the new view model, stores it, marks bit 0x20 and
     * requests a rebind; a null view model is allowed, and every derived read in executeBindings
     * then falls back to null or false.
     */
    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe under the same lifecycle as
     * this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultatMatiere.setLifecycleOwner(lifecycleOwner);
        resultatMatiereMark.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by its local field id; each handler sets bit 1 << id
     * and returns true only for field id 0, while any other field id, or an unknown local id,
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultatMatiere((ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsResultatTravailCompetenceViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailCompetenceViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDetailsResultatTravailCompetenceViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeResultatMatiereMark((ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDetails((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsResultatTravailCompetenceViewModelDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelDetailsResultatTravailCompetenceViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultatMatiere(ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding ResultatMatiere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatTravailCompetenceViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailCompetenceViewModel ResultatTravailCompetenceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatTravailCompetenceViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ResultatTravailCompetenceViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultatMatiereMark(ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBinding ResultatMatiereMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModel ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatTravailCompetenceViewModelDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ResultatTravailCompetenceViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResultatTravailCompetenceViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ResultatTravailCompetenceViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a change that arrives mid-pass
     * sets fresh bits for the next pass and is not lost. Reads follow the chain viewModel,
     * details, competence view model, then its parts, each null-guarded, so a missing link yields
     * null values and false flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDetailsIsHidden = false;
        boolean viewModelDetailsResultatTravailCompetenceViewModelIsHidden = false;
        ImageViewModel viewModelDetailsResultatTravailCompetenceViewModelIcon = null;
        LabelViewModel viewModelDetailsResultatTravailCompetenceViewModelDescription = null;
        ResultatTravailDetailsViewModel viewModelDetails = null;
        LabelViewModel viewModelDetailsResultatTravailCompetenceViewModelTitle = null;
        ResultatTravailItemViewModel viewModel = mViewModel;
        ResultatTravailCompetenceViewModel viewModelDetailsResultatTravailCompetenceViewModel = null;

        // 0x1f6 is every bit except 0x1 and 0x8, the included bindings, which need no reads here.
        if ((dirtyFlags & 0x1f6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.details();
                }
                // Re-registers the details observer each time this block runs, moving it to a
                // newly returned object; passing null drops the registration.
                updateRegistration(4, viewModelDetails);

            // 0x130 covers a full invalidate, a new view model or a details change; safeUnbox
            // turns a null Boolean into false, so absent details count as not hidden.
            if ((dirtyFlags & 0x130L) != 0) {
                // read viewModel.details.isHidden
                viewModelDetailsIsHidden = ViewDataBinding.safeUnbox(viewModelDetails != null ? viewModelDetails.isHidden() : null);
            }

                if (viewModelDetails != null) {
                    // read viewModel.details.resultatTravailCompetenceViewModel
                    viewModelDetailsResultatTravailCompetenceViewModel = viewModelDetails.resultatTravailCompetenceViewModel();
                }
                updateRegistration(1, viewModelDetailsResultatTravailCompetenceViewModel);

            // 0x132 adds the competence view model bit 0x2 to 0x130, since its hidden flag can
            // change while details stay the same.
            if ((dirtyFlags & 0x132L) != 0) {
                // read viewModel.details.resultatTravailCompetenceViewModel.isHidden
                viewModelDetailsResultatTravailCompetenceViewModelIsHidden = ViewDataBinding.safeUnbox(viewModelDetailsResultatTravailCompetenceViewModel != null ? viewModelDetailsResultatTravailCompetenceViewModel.isHidden() : null);
            }
            // Each part mask is 0x132 plus the part's own bit (0x4 icon, 0x40 description, 0x80
            // title), and the same mask gates the matching adapter call below, so every read stays
            // paired with its write.
            if ((dirtyFlags & 0x136L) != 0) {

                    if (viewModelDetailsResultatTravailCompetenceViewModel != null) {
                        // read viewModel.details.resultatTravailCompetenceViewModel.icon
                        viewModelDetailsResultatTravailCompetenceViewModelIcon = viewModelDetailsResultatTravailCompetenceViewModel.icon();
                    }
                updateRegistration(2, viewModelDetailsResultatTravailCompetenceViewModelIcon);
            }
            if ((dirtyFlags & 0x172L) != 0) {

                    if (viewModelDetailsResultatTravailCompetenceViewModel != null) {
                        // read viewModel.details.resultatTravailCompetenceViewModel.description
                        viewModelDetailsResultatTravailCompetenceViewModelDescription = viewModelDetailsResultatTravailCompetenceViewModel.description();
                    }
                updateRegistration(6, viewModelDetailsResultatTravailCompetenceViewModelDescription);
            }
            // Example: a title change sets only 0x80, which matches 0x1f6 and 0x1b2 but not 0x132,
            // 0x136 or 0x172, so only the title is reread and competencyTitle rebound.
            if ((dirtyFlags & 0x1b2L) != 0) {

                    if (viewModelDetailsResultatTravailCompetenceViewModel != null) {
                        // read viewModel.details.resultatTravailCompetenceViewModel.title
                        viewModelDetailsResultatTravailCompetenceViewModelTitle = viewModelDetailsResultatTravailCompetenceViewModel.title();
                    }
                updateRegistration(7, viewModelDetailsResultatTravailCompetenceViewModelTitle);
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when one of its sources changed.
        if ((dirtyFlags & 0x132L) != 0) {

            BindingAdapters.bind(this.competencies, viewModelDetailsResultatTravailCompetenceViewModelIsHidden);
        }
        if ((dirtyFlags & 0x136L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.competencyIcon, viewModelDetailsResultatTravailCompetenceViewModelIcon);
        }
        if ((dirtyFlags & 0x172L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.competencyLabel, viewModelDetailsResultatTravailCompetenceViewModelDescription);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.competencyTitle, viewModelDetailsResultatTravailCompetenceViewModelTitle);
        }
        // The details object goes to the note detail include under the same mask as the detail
        // hidden flag, so both refresh together.
        if ((dirtyFlags & 0x130L) != 0) {

            BindingAdapters.bind(this.detail, viewModelDetailsIsHidden);
            this.resultatMatiereMark.setViewModel(viewModelDetails);
        }
        // 0x120 means the item view model itself was replaced or everything was invalidated; the
        // included item binding then receives the whole view model.
        if ((dirtyFlags & 0x120L) != 0) {

            this.resultatMatiere.setViewModel(viewModel);
        }
        // Runs the included layouts' pending bindings now, after their view models were set above,
        // so the children are current when this pass returns.
        executeBindingsOn(resultatMatiere);
        executeBindingsOn(resultatMatiereMark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

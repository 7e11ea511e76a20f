/*
 * Binds one schedule-period item view to a PeriodeViewModel and keeps the views in step with that
 * model and the observable child models it exposes. Each observed object has its own bit in
 * mDirtyFlags. A change callback sets that bit and asks for a rebind. executeBindings later takes
 * and clears the bits, re-reads only the branches whose masks they hit, and pushes the values into
 * the views through binding adapters. The view model is the only variable (id 1). Setting it, or
 * calling invalidateAll, forces every branch to run again.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;
import ca.quavavia.mozaik.portail.viewmodel.horaires.ActiviteViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.IntervenerDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

/**
 * Dirty-bit layout: bits 0 to 22 match the local field ids passed to updateRegistration and
 * onFieldChange. Bit 21 is also set by setViewModel, and bit 23 is the full-rebind bit from
 * invalidateAll. Bits 24 and up exist only inside one executeBindings pass, as branch markers for
 * derived booleans. Nearly every mask includes 0xa00000 (bits 21 and 23), so replacing the view
 * model or invalidating rebinds that part.
 */
public class HorairesItemViewBindingImpl extends HorairesItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id. This table gives each one
        // a fixed slot in the bindings array: the detail layout at 24 and the second separator at
        // 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail, 24);
        sViewsWithIds.put(R.id.second_separator, 25);
    }
    /**
     * Root of the item layout. The base class keeps no field for it, so this class holds it. It
     * receives the period background and the card corner radius.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array, one slot per view. Tagged
     * views go by their binding tag and the two id-only views by the table above.
     */
    public HorairesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HorairesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots (local field ids 0 to 22) the base class must
        // track. The casts hand each array slot to the base class in the order of its view fields.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate bound views, so those views' tags
        // are free again once the array is built.
        this.accompanyingNoteIcon.setTag(null);
        this.assiduiteConstraint.setTag(null);
        this.assiduiteIcon.setTag(null);
        this.assiduiteLegend.setTag(null);
        this.descriptionLabel.setTag(null);
        this.detentionIcon.setTag(null);
        this.evaluationIcon.setTag(null);
        this.firstIntervenantButton.setTag(null);
        this.firstIntervenerConstraint.setTag(null);
        this.firstIntervenerTitle.setTag(null);
        this.firstSeparator.setTag(null);
        this.heureLabel.setTag(null);
        this.homeworkIcon.setTag(null);
        this.locauxLabel.setTag(null);
        this.locauxPrefix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retenueDetail.setTag(null);
        this.retenueDetailTitle.setTag(null);
        this.retenueMotif.setTag(null);
        this.rvActivites.setTag(null);
        this.secondIntervenantButton.setTag(null);
        this.secondIntervenerConstraint.setTag(null);
        this.secondIntervenerTitle.setTag(null);
        this.toggleButton.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 23 alone. Every apply mask contains bit 23, so
     * the next pass redoes all of them, including the corner radius that depends on no variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * True while any bit, observed or full-rebind, is still waiting for executeBindings. The check
     * holds the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known; it is cast to PeriodeViewModel and routed to setViewModel. Any
     * other id returns false, and the object is left unset.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installing a new view model, or null, re-registers observer slot 21 on it and sets bit 21.
     * That bit is in nearly every mask, so the whole item is re-read from the new object.
     */
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel ViewModel) {
        updateRegistration(21, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches an observable callback by the slot the object was registered under. The casts
     * match the types registered in executeBindings. The return value reports whether a rebind is
     * needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetail((ca.quavavia.mozaik.portail.viewmodel.horaires.IntervenerDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPeriodeDetailsViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMore((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelClassRoom((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailDetail((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailDetail((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailIntervenerTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailIntervenerButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDetentionIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelEvaluationIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelAssiduiteIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelAccompanyingNoteIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailIntervenerTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelTimePeriod((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelPeriodeDetailsViewModelAssiduiteLegend((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailDetailTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelPeriodeDetailsViewModelAssiduiteIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 18 :
                return onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetail((ca.quavavia.mozaik.portail.viewmodel.horaires.IntervenerDetailsViewModel) object, fieldId);
            case 19 :
                return onChangeViewModelClassroomPrefix((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 20 :
                return onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailIntervenerButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 21 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel) object, fieldId);
            case 22 :
                return onChangeViewModelHomeworkIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a notification with field id 0, the
     * whole-object change, sets the slot's bit and returns true. Property-specific ids return
     * false and leave the view as is.
     */
    private boolean onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetail(ca.quavavia.mozaik.portail.viewmodel.horaires.IntervenerDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is in the outer period-details mask and in both intervener sub-masks. A whole-object
     * change on the details model therefore re-reads activities, the assiduity legend and icon,
     * and both intervener subtrees.
     */
    private boolean onChangeViewModelPeriodeDetailsViewModel(ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMore(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassRoom(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailDetail(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailDetail(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailIntervenerTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetailIntervenerButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetentionIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvaluationIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssiduiteIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccompanyingNoteIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailIntervenerTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePeriod(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelAssiduiteLegend(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailDetailTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelAssiduiteIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelFirstIntervenerDetail(ca.quavavia.mozaik.portail.viewmodel.horaires.IntervenerDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassroomPrefix(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodeDetailsViewModelSecondIntervenerDetailIntervenerButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 21 with setViewModel. A whole-object change on the current view model rebinds the
     * item just like assigning a new one.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 feeds only the homework icon branch (mask 0xe00000: bits 21, 22 and 23).
     */
    private boolean onChangeViewModelHomeworkIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes locals for each branch whose mask meets the snapshot,
     * registering any child observables it reaches. Then it applies them to views under the same
     * masks. Derived branch bits (24 and up) are ORed into the local copy only, so they never
     * outlive the pass.
     */
    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. A callback that fires after the swap sets fresh bits
        // in mDirtyFlags and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        PeriodeViewModel viewModel = mViewModel;
        // Zero means the toggle button is unrotated. It stays 0 unless the details model reports
        // it is not hidden.
        float toggleRotation = 0.0f;
        Drawable backgroundDrawable = null;
        boolean isRetenue;
        boolean isAbsence;
        boolean isPresence;
        TypeAssiduite typeAssiduite;
        PeriodeDetailsViewModel viewModelPeriodeDetailsViewModel;
        IntervenerDetailsViewModel secondIntervenerDetail;
        LabelViewModel secondIntervenerDetailLabel;
        LabelViewModel secondIntervenerTitleLabel;
        LabelViewModel secondIntervenerDetailTitleLabel;
        Boolean secondIntervenerHiddenValue;
        boolean secondIntervenerHidden;
        ButtonViewModel secondIntervenerButton;
        LabelViewModel firstIntervenerDetailLabel;
        LabelViewModel firstIntervenerTitleLabel;
        ButtonViewModel firstIntervenerButton;
        boolean firstIntervenerHidden;
        LabelViewModel assiduiteLegendLabel;
        ImageResource assiduiteImageResource;
        List<ActiviteViewModel> activites;
        ImageResource moreImageResource;
        boolean moreHidden;
        LabelViewModel viewModelDescription;
        LabelViewModel viewModelClassRoom;
        LabelViewModel viewModelClassroomPrefix;
        LabelViewModel viewModelTimePeriod;
        ImageViewModel viewModelEvaluationIcon;
        ImageViewModel viewModelAssiduiteIcon;
        ImageViewModel viewModelDetentionIcon;
        ImageViewModel viewModelAccompanyingNoteIcon;
        ImageViewModel viewModelHomeworkIcon;

        // bits 0-22 follow the observed fields, bit 23 forces a full rebind
        if ((dirtyFlags & 0xffffffL) != 0) {
            // 0xb7a173 covers bits 0, 1, 4, 5, 6, 8, 13, 15, 16, 17, 18, 20, 21 and 23: the
            // details model and every object reached through it. Example: if only the classroom
            // label changed (0x8), 0x8 & 0xb7a173 is 0, and this whole subtree is skipped.
            if ((dirtyFlags & 0xb7a173L) != 0) {
                viewModelPeriodeDetailsViewModel = viewModel != null ? viewModel.getPeriodeDetailsViewModel() : null;
                // Moves slot 1 to the current details object, so its whole-object changes set bit
                // 1. Passing null drops the listener.
                updateRegistration(1, viewModelPeriodeDetailsViewModel);

                // 0xb12023 is bits 0, 1, 5, 13, 16, 20, 21 and 23: the second-intervener object
                // and its four children. The object is re-fetched only when one of them, or an
                // ancestor, is dirty.
                if ((dirtyFlags & 0xb12023L) != 0) {
                    secondIntervenerDetail = viewModelPeriodeDetailsViewModel != null ? viewModelPeriodeDetailsViewModel.secondIntervenerDetail() : null;
                    updateRegistration(0, secondIntervenerDetail);

                    if ((dirtyFlags & 0xa00023L) != 0) {
                        secondIntervenerDetailLabel = secondIntervenerDetail != null ? secondIntervenerDetail.detail() : null;
                        updateRegistration(5, secondIntervenerDetailLabel);
                    } else {
                        secondIntervenerDetailLabel = null;
                    }

                    if ((dirtyFlags & 0xa02003L) != 0) {
                        secondIntervenerTitleLabel = secondIntervenerDetail != null ? secondIntervenerDetail.intervenerTitle() : null;
                        updateRegistration(13, secondIntervenerTitleLabel);
                    } else {
                        secondIntervenerTitleLabel = null;
                    }

                    if ((dirtyFlags & 0xa10003L) != 0) {
                        secondIntervenerDetailTitleLabel = secondIntervenerDetail != null ? secondIntervenerDetail.detailTitle() : null;
                        updateRegistration(16, secondIntervenerDetailTitleLabel);
                    } else {
                        secondIntervenerDetailTitleLabel = null;
                    }

                    // isHidden is read but not registered, so a change inside it shows only
                    // through a whole-object notification on the intervener (bit 0) or an
                    // ancestor. safeUnbox turns a null Boolean into false.
                    if ((dirtyFlags & 0xa00003L) != 0) {
                        secondIntervenerHiddenValue = secondIntervenerDetail != null ? secondIntervenerDetail.isHidden() : null;
                        secondIntervenerHidden = ViewDataBinding.safeUnbox(secondIntervenerHiddenValue);
                    } else {
                        secondIntervenerHidden = false;
                        secondIntervenerHiddenValue = null;
                    }

                    if ((dirtyFlags & 0xb00003L) != 0) {
                        secondIntervenerButton = secondIntervenerDetail != null ? secondIntervenerDetail.intervenerButton() : null;
                        updateRegistration(20, secondIntervenerButton);
                    } else {
                        secondIntervenerButton = null;
                    }
                } else {
                    // Nothing under the second intervener is dirty, so its locals fall to defaults
                    // and its apply blocks below are skipped by their masks.
                    secondIntervenerHidden = false;
                    secondIntervenerDetail = null;
                    secondIntervenerDetailLabel = null;
                    secondIntervenerTitleLabel = null;
                    secondIntervenerDetailTitleLabel = null;
                    secondIntervenerHiddenValue = null;
                    secondIntervenerButton = null;
                }

                // Activities and the details hidden state are read only when the details object
                // itself is dirty (0xa00002). A change limited to a child leaves activites null
                // here, and the both-hidden branch later re-reads it.
                if ((dirtyFlags & 0xa00002L) != 0) {
                    Boolean periodeDetailsHiddenValue;
                    if (viewModelPeriodeDetailsViewModel != null) {
                        activites = viewModelPeriodeDetailsViewModel.activites();
                        periodeDetailsHiddenValue = viewModelPeriodeDetailsViewModel.isHidden();
                    } else {
                        activites = null;
                        periodeDetailsHiddenValue = null;
                    }
                    boolean periodeDetailsHidden = ViewDataBinding.safeUnbox(periodeDetailsHiddenValue);
                    dirtyFlags |= periodeDetailsHidden ? 0x200000000L : 0x100000000L;
                    if (!periodeDetailsHidden) {
                        // Example: details not hidden gives -180 degrees, so the toggle is
                        // flipped. Hidden or null details unbox to true or false and leave it at
                        // 0.
                        toggleRotation = -180.0f;
                    }
                } else {
                    activites = null;
                }

                if ((dirtyFlags & 0xa08002L) != 0) {
                    assiduiteLegendLabel = viewModelPeriodeDetailsViewModel != null ? viewModelPeriodeDetailsViewModel.assiduiteLegend() : null;
                    updateRegistration(15, assiduiteLegendLabel);
                } else {
                    assiduiteLegendLabel = null;
                }

                if ((dirtyFlags & 0xa20002L) != 0) {
                    ImageViewModel periodeDetailsAssiduiteIcon = viewModelPeriodeDetailsViewModel != null ? viewModelPeriodeDetailsViewModel.assiduiteIcon() : null;
                    updateRegistration(17, periodeDetailsAssiduiteIcon);
                    // Only the icon's image resource is kept. The ImageViewModel is registered so
                    // that a whole-object change on it (bit 17) re-runs this block.
                    assiduiteImageResource = periodeDetailsAssiduiteIcon != null ? periodeDetailsAssiduiteIcon.getImageResource() : null;
                } else {
                    assiduiteImageResource = null;
                }

                // 0xa40153 includes bit 0, the second intervener. That way the first intervener's
                // hidden flag is re-read whenever the second changes, because the combined
                // both-hidden value needs both.
                if ((dirtyFlags & 0xa40153L) != 0) {
                    IntervenerDetailsViewModel firstIntervenerDetail = viewModelPeriodeDetailsViewModel != null ? viewModelPeriodeDetailsViewModel.firstIntervenerDetail() : null;
                    updateRegistration(18, firstIntervenerDetail);

                    if ((dirtyFlags & 0xa40012L) != 0) {
                        firstIntervenerDetailLabel = firstIntervenerDetail != null ? firstIntervenerDetail.detail() : null;
                        updateRegistration(4, firstIntervenerDetailLabel);
                    } else {
                        firstIntervenerDetailLabel = null;
                    }

                    if ((dirtyFlags & 0xa40042L) != 0) {
                        firstIntervenerTitleLabel = firstIntervenerDetail != null ? firstIntervenerDetail.intervenerTitle() : null;
                        updateRegistration(6, firstIntervenerTitleLabel);
                    } else {
                        firstIntervenerTitleLabel = null;
                    }

                    if ((dirtyFlags & 0xa40102L) != 0) {
                        firstIntervenerButton = firstIntervenerDetail != null ? firstIntervenerDetail.intervenerButton() : null;
                        updateRegistration(8, firstIntervenerButton);
                    } else {
                        firstIntervenerButton = null;
                    }

                    if ((dirtyFlags & 0xa40003L) != 0) {
                        firstIntervenerHidden = ViewDataBinding.safeUnbox(firstIntervenerDetail != null ? firstIntervenerDetail.isHidden() : null);
                        // Bit 25 marks "first intervener hidden". Only in that case does the pass
                        // go on to check the second intervener and whether both sections are
                        // empty.
                        if (firstIntervenerHidden) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    } else {
                        firstIntervenerHidden = false;
                    }
                } else {
                    firstIntervenerButton = null;
                    firstIntervenerDetailLabel = null;
                    firstIntervenerHidden = false;
                    firstIntervenerTitleLabel = null;
                }
            } else {
                firstIntervenerButton = null;
                secondIntervenerDetail = null;
                firstIntervenerTitleLabel = null;
                viewModelPeriodeDetailsViewModel = null;
                secondIntervenerDetailLabel = null;
                secondIntervenerTitleLabel = null;
                secondIntervenerDetailTitleLabel = null;
                secondIntervenerHiddenValue = null;
                secondIntervenerButton = null;
                assiduiteLegendLabel = null;
                assiduiteImageResource = null;
                firstIntervenerDetailLabel = null;
                activites = null;
                firstIntervenerHidden = false;
                secondIntervenerHidden = false;
            }

            // The "more" button model drives the toggle button's image and its hidden flag. A null
            // model yields no image and false.
            if ((dirtyFlags & 0xa00004L) != 0) {
                ButtonViewModel viewModelMore = viewModel != null ? viewModel.getMore() : null;
                updateRegistration(2, viewModelMore);
                Boolean moreHiddenValue;
                if (viewModelMore != null) {
                    moreHiddenValue = viewModelMore.isHidden();
                    moreImageResource = viewModelMore.getImageResource();
                } else {
                    moreImageResource = null;
                    moreHiddenValue = null;
                }
                moreHidden = ViewDataBinding.safeUnbox(moreHiddenValue);
            } else {
                moreImageResource = null;
                moreHidden = false;
            }

            if ((dirtyFlags & 0xa00008L) != 0) {
                viewModelClassRoom = viewModel != null ? viewModel.getClassRoom() : null;
                updateRegistration(3, viewModelClassRoom);
            } else {
                viewModelClassRoom = null;
            }

            // Assiduity and period types are plain enum reads, not observed slots. They are
            // recomputed only when the view model is replaced, notifies as a whole, or the item is
            // invalidated.
            if ((dirtyFlags & 0xa00000L) != 0) {
                TypePeriode typePeriode;
                if (viewModel != null) {
                    typeAssiduite = viewModel.getTypeAssiduite();
                    typePeriode = viewModel.getTypePeriode();
                } else {
                    typeAssiduite = null;
                    typePeriode = null;
                }
                isPresence = typeAssiduite == TypeAssiduite.PRESENCE;
                isAbsence = typeAssiduite == TypeAssiduite.ABSENCE;
                isRetenue = typePeriode == TypePeriode.RETENUE;
                // Bit 27 marks absence and bit 26 marks any other assiduity, including null. Only
                // bit 26 leads to the retard/default legend colour below.
                if (isAbsence) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= isAbsence ? 0x2000000000L : 0x1000000000L;
                }
                // Bit 29 marks a detention period and bit 28 any other period type. Bit 28 is what
                // enables the colour-based background below.
                if (isRetenue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            } else {
                typeAssiduite = null;
                isRetenue = false;
                isAbsence = false;
                isPresence = false;
            }

            if ((dirtyFlags & 0xa00080L) != 0) {
                viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(7, viewModelDescription);
            } else {
                viewModelDescription = null;
            }

            if ((dirtyFlags & 0xa00200L) != 0) {
                viewModelDetentionIcon = viewModel != null ? viewModel.getDetentionIcon() : null;
                updateRegistration(9, viewModelDetentionIcon);
            } else {
                viewModelDetentionIcon = null;
            }

            if ((dirtyFlags & 0xa00400L) != 0) {
                viewModelEvaluationIcon = viewModel != null ? viewModel.getEvaluationIcon() : null;
                updateRegistration(10, viewModelEvaluationIcon);
            } else {
                viewModelEvaluationIcon = null;
            }

            if ((dirtyFlags & 0xa00800L) != 0) {
                viewModelAssiduiteIcon = viewModel != null ? viewModel.getAssiduiteIcon() : null;
                updateRegistration(11, viewModelAssiduiteIcon);
            } else {
                viewModelAssiduiteIcon = null;
            }

            if ((dirtyFlags & 0xa01000L) != 0) {
                viewModelAccompanyingNoteIcon = viewModel != null ? viewModel.getAccompanyingNoteIcon() : null;
                updateRegistration(12, viewModelAccompanyingNoteIcon);
            } else {
                viewModelAccompanyingNoteIcon = null;
            }

            if ((dirtyFlags & 0xa04000L) != 0) {
                viewModelTimePeriod = viewModel != null ? viewModel.getTimePeriod() : null;
                updateRegistration(14, viewModelTimePeriod);
            } else {
                viewModelTimePeriod = null;
            }

            if ((dirtyFlags & 0xa80000L) != 0) {
                viewModelClassroomPrefix = viewModel != null ? viewModel.getClassroomPrefix() : null;
                updateRegistration(19, viewModelClassroomPrefix);
            } else {
                viewModelClassroomPrefix = null;
            }

            if ((dirtyFlags & 0xe00000L) != 0) {
                viewModelHomeworkIcon = viewModel != null ? viewModel.getHomeworkIcon() : null;
                updateRegistration(22, viewModelHomeworkIcon);
            } else {
                viewModelHomeworkIcon = null;
            }
        } else {
            // None of bits 0 to 23 is set, so nothing observed changed. The locals are set only so
            // the code compiles; every apply mask below misses.
            toggleRotation = 0.0f;
            typeAssiduite = null;
            viewModelAccompanyingNoteIcon = null;
            viewModelDescription = null;
            viewModelEvaluationIcon = null;
            firstIntervenerButton = null;
            assiduiteLegendLabel = null;
            viewModelAssiduiteIcon = null;
            viewModelDetentionIcon = null;
            viewModelTimePeriod = null;
            viewModelHomeworkIcon = null;
            assiduiteImageResource = null;
            firstIntervenerTitleLabel = null;
            viewModelClassRoom = null;
            secondIntervenerDetail = null;
            viewModelPeriodeDetailsViewModel = null;
            moreImageResource = null;
            secondIntervenerTitleLabel = null;
            secondIntervenerHiddenValue = null;
            secondIntervenerDetailTitleLabel = null;
            secondIntervenerDetailLabel = null;
            activites = null;
            viewModelClassroomPrefix = null;
            secondIntervenerButton = null;
            firstIntervenerDetailLabel = null;
            isPresence = false;
            firstIntervenerHidden = false;
            isAbsence = false;
            moreHidden = false;
            secondIntervenerHidden = false;
            isRetenue = false;
        }

        // Runs only when the first intervener is hidden. It re-fetches the second intervener and
        // re-registers slot 0, so the combined check sees its current hidden flag. Example: if
        // only bit 18 is dirty, the second-intervener branch above was skipped and left
        // secondIntervenerHidden false; this block restores the real value.
        if ((dirtyFlags & 0x2000000L) != 0) {
            IntervenerDetailsViewModel secondDetail = viewModelPeriodeDetailsViewModel != null
                    ? viewModelPeriodeDetailsViewModel.secondIntervenerDetail() : secondIntervenerDetail;
            updateRegistration(0, secondDetail);
            secondIntervenerHidden = ViewDataBinding.safeUnbox(secondDetail != null ? secondDetail.isHidden() : secondIntervenerHiddenValue);
        }

        int assiduiteLegendColor;
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean isRetard = typeAssiduite == TypeAssiduite.RETARD;
            dirtyFlags |= isRetard ? 0x800000000L : 0x400000000L;
            // Example: RETARD selects pumpkin_skin, and PRESENCE or null selects very_dark_gray.
            // ABSENCE skips this block (bit 26 unset), leaving 0 until monza is applied below.
            assiduiteLegendColor = getColorFromResource(this.assiduiteLegend, isRetard ? R.color.pumpkin_skin : R.color.very_dark_gray);
        } else {
            assiduiteLegendColor = 0;
        }

        ColorDrawable assiduiteBackground;
        // Only non-detention periods get a plain colour background: bright_gray when absent,
        // otherwise white, wrapped in a ColorDrawable.
        if ((dirtyFlags & 0x10000000L) != 0) {
            int backgroundColor;
            if (isAbsence) {
                backgroundColor = getColorFromResource(this.mboundView0, R.color.bright_gray);
            } else {
                backgroundColor = getColorFromResource(this.mboundView0, com.tunjid.androidx.navigation.R.color.white);
            }
            assiduiteBackground = Converters.convertColorToDrawable(backgroundColor);
        } else {
            assiduiteBackground = null;
        }

        // both intervener sections hidden
        boolean intervenersHidden;
        // True only when both intervener flags are true. Bit 31 then triggers the activities-empty
        // check, and bit 30 records the opposite case.
        if ((dirtyFlags & 0xa40003L) != 0) {
            intervenersHidden = firstIntervenerHidden && secondIntervenerHidden;
            if (intervenersHidden) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        } else {
            intervenersHidden = false;
        }

        if ((dirtyFlags & 0xa00000L) != 0) {
            if (isAbsence) {
                // The absence colour is chosen here, after the retard/default colour, because the
                // two branches are exclusive. For ABSENCE the earlier value was still 0.
                assiduiteLegendColor = getColorFromResource(this.assiduiteLegend, R.color.monza);
            }
            if (isRetenue) {
                // A detention period uses the drawable resource. Every other period uses the
                // ColorDrawable computed above, which is built exactly when bit 28 (not detention)
                // is set.
                backgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.bg_detention_period);
            } else {
                backgroundDrawable = assiduiteBackground;
            }
        } else {
            assiduiteLegendColor = 0;
        }

        boolean activitesEmpty;
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModelPeriodeDetailsViewModel != null) {
                // activites may still be null from a pass where the details object itself was not
                // dirty, so it is read again here. A null list counts as size 0, hence empty.
                activites = viewModelPeriodeDetailsViewModel.activites();
            }
            activitesEmpty = (activites != null ? activites.size() : 0) == 0;
        } else {
            activitesEmpty = false;
        }

        boolean firstSeparatorValue;
        // Example: both interveners hidden and no activities gives true; any visible intervener or
        // any activity gives false. The value goes to the project's boolean adapter for the first
        // separator.
        if ((dirtyFlags & 0xa40003L) != 0) {
            firstSeparatorValue = intervenersHidden && activitesEmpty;
        } else {
            firstSeparatorValue = false;
        }

        // From here on, views are touched only under the same masks that produced their locals. A
        // branch whose local was reset to null or false is never pushed to its view.
        if ((dirtyFlags & 0xa01000L) != 0) {
            BindingAdapters.bindImageViewModel(this.accompanyingNoteIcon, viewModelAccompanyingNoteIcon);
        }
        // Presence drives both the assiduity container and its icon through the project's boolean
        // adapter. The legend colour and the root background change only on view model replacement
        // or full rebind.
        if ((dirtyFlags & 0xa00000L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.assiduiteConstraint, isPresence);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.assiduiteIcon, isPresence);
            this.assiduiteLegend.setTextColor(assiduiteLegendColor);
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            BindingAdapters.bindImageViewModel(this.assiduiteIcon, viewModelAssiduiteIcon);
        }
        if ((dirtyFlags & 0xa20002L) != 0) {
            BindingAdapterPropertyAndroid.bindLeftImageTextView(this.assiduiteLegend, assiduiteImageResource);
        }
        if ((dirtyFlags & 0xa08002L) != 0) {
            BindingAdapters.bindLabelViewModel(this.assiduiteLegend, assiduiteLegendLabel);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {
            BindingAdapters.bindLabelViewModel(this.descriptionLabel, viewModelDescription);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            BindingAdapters.bindImageViewModel(this.detentionIcon, viewModelDetentionIcon);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {
            BindingAdapters.bindImageViewModel(this.evaluationIcon, viewModelEvaluationIcon);
        }
        if ((dirtyFlags & 0xa40102L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.firstIntervenantButton, firstIntervenerButton);
        }
        if ((dirtyFlags & 0xa40002L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.firstIntervenerConstraint, firstIntervenerHidden);
        }
        if ((dirtyFlags & 0xa40042L) != 0) {
            BindingAdapters.bindLabelViewModel(this.firstIntervenerTitle, firstIntervenerTitleLabel);
        }
        if ((dirtyFlags & 0xa40003L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.firstSeparator, firstSeparatorValue);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            BindingAdapters.bindLabelViewModel(this.heureLabel, viewModelTimePeriod);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            BindingAdapters.bindImageViewModel(this.homeworkIcon, viewModelHomeworkIcon);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            BindingAdapters.bindLabelViewModel(this.locauxLabel, viewModelClassRoom);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {
            BindingAdapters.bindLabelViewModel(this.locauxPrefix, viewModelClassroomPrefix);
        }
        // Depends on bit 23 alone. The card corner radius comes from a dimension resource and is
        // reapplied only after invalidateAll.
        if ((dirtyFlags & 0x800000L) != 0) {
            BindingAdapterPropertyAndroid.bindCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.card_corner_radius));
        }
        if ((dirtyFlags & 0xa00023L) != 0) {
            BindingAdapters.bindLabelViewModel(this.retenueDetail, secondIntervenerDetailLabel);
        }
        if ((dirtyFlags & 0xa10003L) != 0) {
            BindingAdapters.bindLabelViewModel(this.retenueDetailTitle, secondIntervenerDetailTitleLabel);
        }
        if ((dirtyFlags & 0xa40012L) != 0) {
            // This view takes the first intervener's detail label, while retenueDetail and
            // retenueDetailTitle above take the second intervener's labels.
            BindingAdapters.bindLabelViewModel(this.retenueMotif, firstIntervenerDetailLabel);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.rvActivites, activites);
            BindingAdapterPropertyCustom.bindAdapter(this.rvActivites, activites);
            // View.setRotation needs API 11, so the rotation is guarded by the build SDK level.
            // The same mask feeds the activity list to both adapters.
            if (getBuildSdkInt() >= 11) {
                this.toggleButton.setRotation(toggleRotation);
            }
        }
        // 0xb00003 is bits 0, 1, 20, 21 and 23: the second intervener button re-binds when it, its
        // intervener, the details model, or the view model changes.
        if ((dirtyFlags & 0xb00003L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.secondIntervenantButton, secondIntervenerButton);
        }
        if ((dirtyFlags & 0xa00003L) != 0) {
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.secondIntervenerConstraint, secondIntervenerHidden);
        }
        if ((dirtyFlags & 0xa02003L) != 0) {
            BindingAdapters.bindLabelViewModel(this.secondIntervenerTitle, secondIntervenerTitleLabel);
        }
        // The toggle button takes both its image and its hidden state from the "more" model,
        // through two different adapters.
        if ((dirtyFlags & 0xa00004L) != 0) {
            BindingAdapterPropertyAndroid.bind(this.toggleButton, moreImageResource);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.toggleButton, moreHidden);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 23
     * alone before any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Copies values from a ResultatViewModel into the title label, the result label and coteButton of
 * the detail item layout. Each observable source has a local registration slot: the view model
 * itself and the title, mark and coteButton objects it returns. When one reports a change, its
 * onChange handler sets a bit in mDirtyFlags and the base class schedules a rebind.
 * executeBindings then snapshots and clears those bits, re-registers listeners on whatever objects
 * the view model now returns, and refreshes only the views whose mask matches. Reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.viewmodel.ImageResource;

public class ResultatMatiereEtapeDetailItemBindingImpl extends ResultatMatiereEtapeDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is located only by id and placed in slot
        // 4; slots 0 to 3 are the views cast in the constructor.
        sViewsWithIds.put(R.id.guidelineAverage, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultatMatiereEtapeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root, the three bound views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultatMatiereEtapeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four updateRegistration ids used below: 0 title, 1
        // coteButton, 2 mark, 3 view model.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.coteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studentResultLabel.setTag(null);
        this.studentResultTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial view model even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits; 0x10 alone forces a full
                // refresh because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // An object that is not a ResultatViewModel makes this cast throw ClassCastException;
            // any other variable id is ignored and reported with false.
            setViewModel((ResultatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultatViewModel ViewModel) {
        // Moves the slot 3 listener from the previous view model to the new one before storing it,
        // so later changes on the old object no longer mark this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the color, title, mark and coteButton masks (0x18, 0x19, 0x1c,
            // 0x1a), so a new view model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property (id 1) before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCoteButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMark((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id reported by the label returns false,
        // so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoteButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCoteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMark(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive while bindings
            // run set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatutColorInt = 0;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCoteButton = null;
        ImageResource viewModelCoteButtonImageResource = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMark = null;
        java.lang.Boolean viewModelIsSuccessStyle = null;
        boolean viewModelIsSuccessStyleUnboxed = false;
        ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4, and every read from the view model happens inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The color depends only on the view model reference, so it is recomputed for bit 0x8
            // (new view model) or 0x10 (full invalidate), not when a label changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null view model or a null isSuccessStyle() unboxes to false, which selects
                    // R.color.monza; true selects R.color.very_dark_gray, both resolved through
                    // studentResultLabel.
                    if (viewModel != null) {
                        // read viewModel.isSuccessStyle()
                        viewModelIsSuccessStyle = viewModel.isSuccessStyle();
                    }


                    // read safeUnbox(viewModel.isSuccessStyle())
                    viewModelIsSuccessStyleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessStyle);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsSuccessStyleUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isSuccessStyle() ? @color/very_dark_gray : @color/monza
                    viewModelStatutColorInt = viewModelIsSuccessStyleUnboxed ? getColorFromResource(studentResultLabel, R.color.very_dark_gray) : getColorFromResource(studentResultLabel, R.color.monza);
            }

            // Mask 0x19 matches when the title label itself changed or the view model changed;
            // title() is re-read and the listener moved to the returned label, which stays null
            // when the view model is null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                }
            updateRegistration(0, viewModelTitle);
            }

            // The image resource is taken from the freshly fetched ButtonViewModel, so a null view
            // model or a null coteButton() leaves it null for the adapters.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coteButton()
                    viewModelCoteButton = viewModel.coteButton();
                }
            updateRegistration(1, viewModelCoteButton);


                if (viewModelCoteButton != null) {
                    // read viewModel.coteButton().imageResource
                    viewModelCoteButtonImageResource = viewModelCoteButton.getImageResource();
                }
            }

            // Same pattern for mark(): re-read, then the slot 2 listener is moved to the new label
            // or dropped for null.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mark()
                    viewModelMark = viewModel.mark();
                }
            updateRegistration(2, viewModelMark);
            }
        }
        // Both button adapters receive the values computed above, and either value may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(this.coteButton, viewModelCoteButtonImageResource);
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.coteButton, viewModelCoteButton);
        }
        // Example: a view model whose isSuccessStyle() returns true sets bit 0x8, so 0x18 matches
        // and the label turns very_dark_gray; a later change on mark alone (0x4) fails 0x18 and
        // leaves the color untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.studentResultLabel.setTextColor(viewModelStatutColorInt);
        }
        // The result label gets its color and its content under different masks, so a mark change
        // rebinds only the content.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.studentResultLabel, viewModelMark);
        }
        // Rebinds the title for a title-label change (0x1), a new view model (0x8) or a full
        // invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.studentResultTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title()
        flag 1 (0x2L): viewModel.coteButton()
        flag 2 (0x4L): viewModel.mark()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSuccessStyle() ? @color/very_dark_gray : @color/monza
        flag 6 (0x40L): viewModel.isSuccessStyle() ? @color/very_dark_gray : @color/monza
    flag mapping end*/
}

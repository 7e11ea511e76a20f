/*
 * Binds one row of the resultat_matiere_item layout to a ResultatMatiereItemViewModel and its
 * child view models. A call to setViewModel, or a change reported by an observed child, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * re-reads only the children whose bits are set. It moves its change observers onto the objects it
 * just read and pushes their values into the views through binding adapters. Each child has a
 * fixed local field slot (0 to 7) and a matching flag bit, and for each view the read mask and the
 * write mask must stay identical.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatMatiereItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.viewmodel.ImageResource;

public class ResultatMatiereItemBindingImpl extends ResultatMatiereItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; each value is the view's slot in the
        // bindings array, so guideline lands at 7 and barrier at 8, after the root at 0 and the
        // six bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once to fill a 9-slot array, one slot per view, and passes it to the
     * private constructor.
     */
    public ResultatMatiereItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResultatMatiereItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that updateRegistration can use, ids 0 to 7; the
        // array indexes must match the layout: 1 title, 2 badge, 3 descrition, 4 resultTitle, 5
        // resultLabel, 6 toggleButton.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.badge.setTag(null);
        this.descrition.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultLabel.setTag(null);
        this.resultTitle.setTag(null);
        this.title.setTag(null);
        this.toggleButton.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on that view finds
        // it.
        setRootTag(root);
        // Forces the first executeBindings pass to read and apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x100 alone
                // still matches every mask in executeBindings, since each mask includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that executeBindings would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // ResultatMatiereItemViewModel; any other id leaves the binding unchanged and returns
            // false.
            setViewModel((ResultatMatiereItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultatMatiereItemViewModel ViewModel) {
        // Moves the slot-7 observer from the previous view model to the new one, or drops it on
        // null, so notifications from the old instance no longer mark this row dirty.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every read mask, so a new view model makes every child be
            // re-read and every view be written again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case maps one
        // observed object to its own dirty bit; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultMark((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMore((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelResult((ResultatViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelBadge((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelResultTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((ResultatMatiereItemViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property changed
    private boolean onChangeViewModelResultMark(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelResultMark, int fieldId) {
        // Only a whole-object notification marks the mark dirty; a change to a single property
        // returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMore(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of the mark, colour and result title masks, so a result notification
     * refreshes all three.
     */
    private boolean onChangeViewModelResult(ResultatViewModel ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the root view model: only a whole-object notification sets 0x80,
     * and that rebinds every view.
     */
    private boolean onChangeViewModel(ResultatMatiereItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultSuccessTextColor = 0;
        java.lang.Boolean moreHidden = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelMore = null;
        java.lang.Boolean viewModelResultIsSuccessStyle = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelBadge = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelResultMark = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;
        ResultatViewModel viewModelResult = null;
        // Read once so that the whole pass uses one instance; with a null view model every child
        // stays null and the adapters receive null.
        ResultatMatiereItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelResultTitle = null;
        boolean moreHiddenGone = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        boolean viewModelResultIsSuccessStyleGone = false;
        ImageResource moreImageResource = null;

        // 0x1ff covers bits 0 to 8; bits 9 and 10 are only ever set on the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 is invalidateAll, viewModel and more. For example, a notification from more
            // alone gives dirty 0x2; that matches here and at the toggleButton step but not the
            // title mask 0x188, so the title text is left as it was.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.more()
                        viewModelMore = viewModel.more();
                    }
                    // Re-registering on each pass moves the slot-1 observer to the current more()
                    // object, or clears it when that object is null.
                    updateRegistration(1, viewModelMore);


                    // A null more() or a null isHidden() ends as moreHiddenGone false after
                    // safeUnbox.
                    if (viewModelMore != null) {
                        // read viewModel.more().isHidden()
                        moreHidden = viewModelMore.isHidden();
                        // read viewModel.more().getImageResource()
                        moreImageResource = viewModelMore.getImageResource();
                    }


                    // read viewModel.more().isHidden().safeUnbox()
                    moreHiddenGone = androidx.databinding.ViewDataBinding.safeUnbox(moreHidden);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description()
                        viewModelDescription = viewModel.description();
                    }
                    updateRegistration(2, viewModelDescription);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title()
                        viewModelTitle = viewModel.title();
                    }
                    updateRegistration(3, viewModelTitle);
            }
            // 0x1d1 joins the result bit with its mark and title bits, so a change to any of them
            // re-reads viewModel.result() first, because the nested reads below depend on it.
            if ((dirtyFlags & 0x1d1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result()
                        viewModelResult = viewModel.result();
                    }
                    updateRegistration(4, viewModelResult);


                    // 0x191: the mark is re-read when the result, the view model or everything
                    // changed, or when the mark object itself sent a notification.
                    if ((dirtyFlags & 0x191L) != 0) {

                            if (viewModelResult != null) {
                                // read viewModel.result().mark()
                                viewModelResultMark = viewModelResult.mark();
                            }
                            updateRegistration(0, viewModelResultMark);
                    }

                    // 0x190 leaves out the mark and title bits, so a mark notification alone (0x1)
                    // rebinds the text but keeps the current colour.
                    if ((dirtyFlags & 0x190L) != 0) {

                            // A null result or a null isSuccessStyle() unboxes to false and gives
                            // R.color.monza; true gives R.color.very_dark_gray.
                            if (viewModelResult != null) {
                                // read viewModel.result().isSuccessStyle()
                                viewModelResultIsSuccessStyle = viewModelResult.isSuccessStyle();
                            }


                            // read viewModel.result().isSuccessStyle().safeUnbox()
                            viewModelResultIsSuccessStyleGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultIsSuccessStyle);
                        if((dirtyFlags & 0x190L) != 0) {
                            if(viewModelResultIsSuccessStyleGone) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                            // read viewModelResultIsSuccessStyleGone ? @color/very_dark_gray : @color/monza
                            resultSuccessTextColor = viewModelResultIsSuccessStyleGone? getColorFromResource(resultLabel, R.color.very_dark_gray) : getColorFromResource(resultLabel, R.color.monza);
                    }
                    // 0x1d0 covers invalidateAll, viewModel, result and result.title.
                    if ((dirtyFlags & 0x1d0L) != 0) {

                            if (viewModelResult != null) {
                                // read viewModel.result().title()
                                viewModelResultTitle = viewModelResult.title();
                            }
                            updateRegistration(6, viewModelResultTitle);
                    }
            }
            // 0x1a0 covers invalidateAll, viewModel and badge.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badge()
                        viewModelBadge = viewModel.badge();
                    }
                    updateRegistration(5, viewModelBadge);
            }
        }
        // Each view is written under the same mask that read its value, so a local left null
        // because its read was skipped is never pushed into a view.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.badge, viewModelBadge);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.descrition, viewModelDescription);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shares mask 0x190 with the colour computation, so the default 0 is never applied.
            this.resultLabel.setTextColor(resultSuccessTextColor);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.resultLabel, viewModelResultMark);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.resultTitle, viewModelResultTitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The toggle button gets two adapters: one applies the more() image resource, the
            // other this app's own adapter for moreHiddenGone.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(this.toggleButton, moreImageResource);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.toggleButton, moreHiddenGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result.mark
        flag 1 (0x2L): viewModel.more
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.result
        flag 5 (0x20L): viewModel.badge
        flag 6 (0x40L): viewModel.result.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.result.isSuccessStyle ? very_dark_gray : monza (monza)
        flag 10 (0x400L): viewModel.result.isSuccessStyle ? very_dark_gray : monza (very_dark_gray)
    flag mapping end*/
}

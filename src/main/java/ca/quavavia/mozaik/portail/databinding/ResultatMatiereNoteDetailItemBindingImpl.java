/*
 * Renders one result detail row from a ResultatDetailsViewModel. It reads the child's and the
 * group's average results and pushes their titles, marks, detailed marks, cote button, hidden
 * state and success colours into the row's views, and it re-renders when any observed object
 * reports a change. Each observed object sits in one of ten listener slots, and each slot owns one
 * bit of mDirtyFlags, from 0x1 for slot 0 up to 0x200 for slot 9, while 0x400 means a full
 * refresh. setViewModel and onFieldChange set bits; executeBindings takes and clears them under
 * the object's lock, re-reads only the branches whose bits are set, then touches only the views
 * that depend on those bits.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatDetailsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class ResultatMatiereNoteDetailItemBindingImpl extends ResultatMatiereNoteDetailItemBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that have ids but no binding expressions (two guidelines, two
        // separators) fixed slots 10 to 13 of the bindings array, so mapBindings can find them by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineNote, 10);
        sViewsWithIds.put(R.id.guidelineAverage, 11);
        sViewsWithIds.put(R.id.separator_student, 12);
        sViewsWithIds.put(R.id.separator_group, 13);
    }
    /**
     * Root view of the row, taken from slot 0 of the bindings array and kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ResultatMatiereNoteDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 matches the slot count: 0 for the root, 1 to 9 for bound views, 10 to 13 for the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResultatMatiereNoteDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count and must match the listener slots 0 to 9 handled in
        // onFieldChange. The argument order must match the constructor of the parent binding
        // class, and each index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 10
            , (ImageButton) bindings[5]
            , (Group) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (View) bindings[13]
            , (View) bindings[12]
            , (Group) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views are left
        // with no binding tag after setup.
        this.coteButton.setTag(null);
        this.group.setTag(null);
        this.groupAverageLabel.setTag(null);
        this.groupAverageTitle.setTag(null);
        this.groupNoteLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.student.setTag(null);
        this.studentNoteLabel.setTag(null);
        this.studentResultLabel.setTag(null);
        this.studentResultTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x400 and so every branch re-reads and every view is
                // rebound.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full refresh not yet executed, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout declares. Any other id returns false so
        // the caller knows nothing was set, and the value is ignored.
        if (1 == variableId) {
            setViewModel((ResultatDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultatDetailsViewModel ViewModel) {
        // Moves listener slot 9 onto the new view model, or clears it when null, so changes from
        // the new model set bit 0x200.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property 1 (the view model) changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a listener slot to the handler for the object watched there.
        // The slot numbers must match the updateRegistration calls in executeBindings; an unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildAverageResult((ResultatViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelGroupAverageResultDetailedMark((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelChildAverageResultTitle((LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelGroupAverageResultTitle((LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelChildAverageResultDetailedMark((LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelGroupAverageResult((ResultatViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelChildAverageResultCoteButton((ButtonViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelGroupAverageResultMark((LabelViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelChildAverageResultMark((LabelViewModel) object, fieldId);
            case 9 :
                return onChangeViewModel((ResultatDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildAverageResult(ResultatViewModel ViewModelChildAverageResult, int fieldId) {
        // Only field id 0, a change reported for the whole object, marks the slot dirty. A change
        // to any other single property is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupAverageResultDetailedMark(LabelViewModel ViewModelGroupAverageResultDetailedMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildAverageResultTitle(LabelViewModel ViewModelChildAverageResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupAverageResultTitle(LabelViewModel ViewModelGroupAverageResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildAverageResultDetailedMark(LabelViewModel ViewModelChildAverageResultDetailedMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupAverageResult(ResultatViewModel ViewModelGroupAverageResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildAverageResultCoteButton(ButtonViewModel ViewModelChildAverageResultCoteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupAverageResultMark(LabelViewModel ViewModelGroupAverageResultMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildAverageResultMark(LabelViewModel ViewModelChildAverageResultMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ResultatDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local variable and cleared inside the lock. A change that
        // arrives while the views are being updated therefore sets fresh bits for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or one of its results is null. Text
        // bindings receive null, and the hidden flags stay false, so the student and group groups
        // stay visible.
        ResultatViewModel viewModelChildAverageResult = null;
        LabelViewModel viewModelChildAverageResultMark = null;
        boolean viewModelChildAverageResultIsHidden = false;
        LabelViewModel viewModelGroupAverageResultDetailedMark = null;
        LabelViewModel viewModelChildAverageResultTitle = null;
        LabelViewModel viewModelGroupAverageResultTitle = null;
        int studentNoteLabelTextColor = 0;
        int studentResultLabelTextColor = 0;
        LabelViewModel viewModelChildAverageResultDetailedMark = null;
        ResultatDetailsViewModel viewModel = mViewModel;
        ButtonViewModel viewModelChildAverageResultCoteButton = null;
        int groupNoteLabelTextColor = 0;
        int groupAverageLabelTextColor = 0;
        boolean viewModelGroupAverageResultIsHidden = false;
        ImageResource viewModelChildAverageResultCoteButtonImageResource = null;
        LabelViewModel viewModelGroupAverageResultMark = null;
        ResultatViewModel viewModelGroupAverageResult = null;

        // 0x7ff covers all eleven bits, so with nothing dirty both read phases are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x755 is the child branch: full refresh, view model, childAverageResult itself and
            // its title, detailedMark, coteButton and mark slots. A change to any of these needs
            // childAverageResult re-read, because the nested fields are reached through it.
            if ((dirtyFlags & 0x755L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.childAverageResult
                        viewModelChildAverageResult = viewModel.childAverageResult();
                    }
                    // Moves slot 0 onto the current child result, or clears it when null, so only
                    // the current object can set bit 0x1.
                    updateRegistration(0, viewModelChildAverageResult);


                    // 0x601 means the child result object itself changed (or the view model, or a
                    // full refresh), which is when isSuccessStyle and isHidden must be read again.
                    if ((dirtyFlags & 0x601L) != 0) {
                            Boolean viewModelChildAverageResultIsSuccessStyleBoxed = null;
                            Boolean viewModelChildAverageResultIsHiddenBoxed = null;
                            if (viewModelChildAverageResult != null) {
                                // read viewModel.childAverageResult.isSuccessStyle()
                                viewModelChildAverageResultIsSuccessStyleBoxed = viewModelChildAverageResult.isSuccessStyle();
                                // read viewModel.childAverageResult.isHidden
                                viewModelChildAverageResultIsHiddenBoxed = viewModelChildAverageResult.isHidden();
                            }
                            // safeUnbox turns a null into false. With no child result,
                            // isSuccessStyle is false and both student labels get the monza
                            // colour, while isHidden is false and the group stays shown.
                            boolean viewModelChildAverageResultIsSuccessStyle = ViewDataBinding.safeUnbox(viewModelChildAverageResultIsSuccessStyleBoxed);
                            viewModelChildAverageResultIsHidden = ViewDataBinding.safeUnbox(viewModelChildAverageResultIsHiddenBoxed);
                            if ((dirtyFlags & 0x601L) != 0) {
                                if (viewModelChildAverageResultIsSuccessStyle) {
                                    dirtyFlags |= 0x11000L;
                                }
                                else {
                                    dirtyFlags |= 0x8800L;
                                }
                            }

                            // read (viewModel.childAverageResult.isSuccessStyle()) ? (@color/very_dark_gray) : (@color/monza)
                            studentNoteLabelTextColor = getColorFromResource(studentNoteLabel, viewModelChildAverageResultIsSuccessStyle ? R.color.very_dark_gray : R.color.monza);
                            // read (viewModel.childAverageResult.isSuccessStyle()) ? (@color/very_dark_gray) : (@color/monza)
                            studentResultLabelTextColor = getColorFromResource(studentResultLabel, viewModelChildAverageResultIsSuccessStyle ? R.color.very_dark_gray : R.color.monza);
                    }
                    // Example: if only the child title reports a change, dirtyFlags is 0x4. 0x755
                    // and 0x605 match, so the title is re-read and re-registered. 0x601 does not
                    // match, so the colours and visibility are left as they were.
                    if ((dirtyFlags & 0x605L) != 0) {
                            if (viewModelChildAverageResult != null) {
                                // read viewModel.childAverageResult.title
                                viewModelChildAverageResultTitle = viewModelChildAverageResult.title();
                            }
                            updateRegistration(2, viewModelChildAverageResultTitle);
                    }
                    if ((dirtyFlags & 0x611L) != 0) {
                            if (viewModelChildAverageResult != null) {
                                // read viewModel.childAverageResult.detailedMark
                                viewModelChildAverageResultDetailedMark = viewModelChildAverageResult.detailedMark();
                            }
                            updateRegistration(4, viewModelChildAverageResultDetailedMark);
                    }
                    // The cote button and its image are read together because the image comes from
                    // the button model. Both are re-read when the button in slot 6 or its parent
                    // changes.
                    if ((dirtyFlags & 0x641L) != 0) {
                            if (viewModelChildAverageResult != null) {
                                // read viewModel.childAverageResult.coteButton
                                viewModelChildAverageResultCoteButton = viewModelChildAverageResult.coteButton();
                            }
                            updateRegistration(6, viewModelChildAverageResultCoteButton);


                            // With no button model, the image resource stays null and is bound as
                            // null.
                            if (viewModelChildAverageResultCoteButton != null) {
                                // read viewModel.childAverageResult.coteButton.image
                                viewModelChildAverageResultCoteButtonImageResource = viewModelChildAverageResultCoteButton.getImageResource();
                            }
                    }
                    if ((dirtyFlags & 0x701L) != 0) {
                            if (viewModelChildAverageResult != null) {
                                // read viewModel.childAverageResult.mark
                                viewModelChildAverageResultMark = viewModelChildAverageResult.mark();
                            }
                            updateRegistration(8, viewModelChildAverageResultMark);
                    }
            }

            // 0x6aa is the group branch: full refresh, view model, groupAverageResult itself and
            // its detailedMark, title and mark slots, mirroring the child branch with bit 0x20 for
            // the result object.
            if ((dirtyFlags & 0x6aaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupAverageResult
                        viewModelGroupAverageResult = viewModel.groupAverageResult();
                    }
                    updateRegistration(5, viewModelGroupAverageResult);


                    if ((dirtyFlags & 0x622L) != 0) {
                            if (viewModelGroupAverageResult != null) {
                                // read viewModel.groupAverageResult.detailedMark
                                viewModelGroupAverageResultDetailedMark = viewModelGroupAverageResult.detailedMark();
                            }
                            updateRegistration(1, viewModelGroupAverageResultDetailedMark);
                    }
                    // 0x620 is the group counterpart of 0x601: isSuccessStyle and isHidden are
                    // only re-read when the group result object, the view model or a full refresh
                    // is dirty.
                    if ((dirtyFlags & 0x620L) != 0) {
                            Boolean viewModelGroupAverageResultIsSuccessStyleBoxed = null;
                            Boolean viewModelGroupAverageResultIsHiddenBoxed = null;
                            if (viewModelGroupAverageResult != null) {
                                // read viewModel.groupAverageResult.isSuccessStyle()
                                viewModelGroupAverageResultIsSuccessStyleBoxed = viewModelGroupAverageResult.isSuccessStyle();
                                // read viewModel.groupAverageResult.isHidden
                                viewModelGroupAverageResultIsHiddenBoxed = viewModelGroupAverageResult.isHidden();
                            }
                            boolean viewModelGroupAverageResultIsSuccessStyle = ViewDataBinding.safeUnbox(viewModelGroupAverageResultIsSuccessStyleBoxed);
                            viewModelGroupAverageResultIsHidden = ViewDataBinding.safeUnbox(viewModelGroupAverageResultIsHiddenBoxed);
                            if ((dirtyFlags & 0x620L) != 0) {
                                if (viewModelGroupAverageResultIsSuccessStyle) {
                                    dirtyFlags |= 0x44000L;
                                }
                                else {
                                    dirtyFlags |= 0x22000L;
                                }
                            }

                            // read (viewModel.groupAverageResult.isSuccessStyle()) ? (@color/very_dark_gray) : (@color/monza)
                            groupNoteLabelTextColor = getColorFromResource(groupNoteLabel, viewModelGroupAverageResultIsSuccessStyle ? R.color.very_dark_gray : R.color.monza);
                            // read (viewModel.groupAverageResult.isSuccessStyle()) ? (@color/very_dark_gray) : (@color/monza)
                            groupAverageLabelTextColor = getColorFromResource(groupAverageLabel, viewModelGroupAverageResultIsSuccessStyle ? R.color.very_dark_gray : R.color.monza);
                    }
                    if ((dirtyFlags & 0x628L) != 0) {
                            if (viewModelGroupAverageResult != null) {
                                // read viewModel.groupAverageResult.title
                                viewModelGroupAverageResultTitle = viewModelGroupAverageResult.title();
                            }
                            updateRegistration(3, viewModelGroupAverageResultTitle);
                    }
                    // Example: a change reported by the group mark alone gives 0x80. That matches
                    // 0x6aa and 0x6a0 but not 0x620, so only the group mark is re-read and only
                    // groupAverageLabel's text is rebound.
                    if ((dirtyFlags & 0x6a0L) != 0) {
                            if (viewModelGroupAverageResult != null) {
                                // read viewModel.groupAverageResult.mark
                                viewModelGroupAverageResultMark = viewModelGroupAverageResult.mark();
                            }
                            updateRegistration(7, viewModelGroupAverageResultMark);
                    }
            }
        }
        // The view updates use the same masks as the reads above. Each view is therefore only
        // written after its source value has been read in this pass, and views whose sources did
        // not change keep what they show.
        if ((dirtyFlags & 0x641L) != 0) {

            BindingAdapterPropertyAndroid.bind(this.coteButton, viewModelChildAverageResultCoteButtonImageResource);
            BindingAdapters.bindButtonViewModel(this.coteButton, viewModelChildAverageResultCoteButton);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The hidden flag drives the visibility of the whole group Group view, and the success
            // style colours both group labels at once.
            BindingAdapterPropertyAndroid.bindVisibility(this.group, viewModelGroupAverageResultIsHidden);
            this.groupAverageLabel.setTextColor(groupAverageLabelTextColor);
            this.groupNoteLabel.setTextColor(groupNoteLabelTextColor);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            BindingAdapters.bindLabelViewModel(this.groupAverageLabel, viewModelGroupAverageResultMark);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            BindingAdapters.bindLabelViewModel(this.groupAverageTitle, viewModelGroupAverageResultTitle);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            BindingAdapters.bindLabelViewModel(this.groupNoteLabel, viewModelGroupAverageResultDetailedMark);
        }
        // Student visibility and colours come from the 0x601 read, so they change only when the
        // child result object, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapterPropertyAndroid.bindVisibility(this.student, viewModelChildAverageResultIsHidden);
            this.studentNoteLabel.setTextColor(studentNoteLabelTextColor);
            this.studentResultLabel.setTextColor(studentResultLabelTextColor);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            BindingAdapters.bindLabelViewModel(this.studentNoteLabel, viewModelChildAverageResultDetailedMark);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            BindingAdapters.bindLabelViewModel(this.studentResultLabel, viewModelChildAverageResultMark);
        }
        // The student result title is rebound on 0x605, so a change reported by the title object
        // alone (bit 0x4) is enough to refresh it.
        if ((dirtyFlags & 0x605L) != 0) {

            BindingAdapters.bindLabelViewModel(this.studentResultTitle, viewModelChildAverageResultTitle);
        }
    }

}

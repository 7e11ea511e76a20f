/*
 * Binds an absence period list item: a root ConstraintLayout holding seven child views, six
 * TextViews filled from LabelViewModel objects exposed by an AbsencesItemPeriodViewModel and one
 * View given a fixed corner radius. setViewModel stores the item model and observes it in slot 5.
 * executeBindings then reads each label getter, observes that label in its own slot (0–4 and 6)
 * and hands it to BindingAdapters.bindLabelViewModel. Pending work is kept in the mDirtyFlags bit
 * set, one bit per observed slot plus bit 7 for a full refresh, so a change to one label rebinds
 * only the view that shows it. Flags are read and cleared under the instance lock.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AbsencesSectionPeriodItemBindingImpl extends AbsencesSectionPeriodItemBinding {

    /**
     * Both are null, telling mapBindings there are no included layouts and no id-only views to
     * collect.
     */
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
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 8 entries: index 0 is the root ConstraintLayout and
     * indexes 1 to 7 are the child views handed to the superclass below.
     */
    public AbsencesSectionPeriodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AbsencesSectionPeriodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches observable slots 0 to 6, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.course.setTag(null);
        this.date.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motivateLabel.setTag(null);
        this.motivateValue.setTag(null);
        this.period.setTag(null);
        this.periodLabel.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then queues a first full
        // pass so every view, including the corner radius, receives a value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDateLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCourseLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTimeframeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMotivationLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMotivationValueLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, sets its bit only when fieldId is 0, a change reported for the
     * whole object; a change reported for any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelPeriodLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPeriodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelCourseLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeframeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTimeframeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotivationLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMotivationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the item model sets bit 5, which re-reads every label getter, since
     * each may now return a different object.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotivationValueLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMotivationValueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPeriodLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelCourseLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTimeframeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMotivationLabel = null;
        ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMotivationValueLabel = null;

        // 0xff covers bits 0 to 7, so the read phase runs whenever anything at all is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is bit 0 (periodLabel), bit 5 (viewModel) and bit 7 (refresh). For example, a
            // change on only the period label sets 0x1, so only this block and its matching write
            // below run. With a null viewModel the label stays null.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.periodLabel()
                        viewModelPeriodLabel = viewModel1.periodLabel();
                    }
                    // Re-registering keeps slot 0 on whatever object periodLabel() returns now;
                    // with null it only stops observing the old label, so later changes to a
                    // replaced label are not missed and a dropped one no longer triggers rebinds.
                    updateRegistration(0, viewModelPeriodLabel);
                }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.dateLabel()
                        viewModelDateLabel = viewModel1.dateLabel();
                    }
                    updateRegistration(1, viewModelDateLabel);
                }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.courseLabel()
                        viewModelCourseLabel = viewModel1.courseLabel();
                    }
                    updateRegistration(2, viewModelCourseLabel);
                }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.timeframeLabel()
                        viewModelTimeframeLabel = viewModel1.timeframeLabel();
                    }
                    updateRegistration(3, viewModelTimeframeLabel);
                }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.motivationLabel()
                        viewModelMotivationLabel = viewModel1.motivationLabel();
                    }
                    updateRegistration(4, viewModelMotivationLabel);
                }
            // 0xe0 is bits 5, 6 and 7; this label uses slot 6 and bit 0x40, so its bit is not in
            // getter order.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.motivationValueLabel()
                        viewModelMotivationValueLabel = viewModel1.motivationValueLabel();
                    }
                    updateRegistration(6, viewModelMotivationValueLabel);
                }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its label was re-read; a null label is passed on as is.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.course, viewModelCourseLabel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.date, viewModelDateLabel);
        }
        // Only the refresh bit applies here: the constant 25.0f is pushed by invalidateAll, not by
        // a new view model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.line, 25.0f);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.motivateLabel, viewModelMotivationLabel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.motivateValue, viewModelMotivationValueLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.period, viewModelPeriodLabel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The view field periodLabel shows timeframeLabel(), while the view field period shows
            // periodLabel().
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.periodLabel, viewModelTimeframeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.periodLabel()
        flag 1 (0x2L): viewModel.dateLabel()
        flag 2 (0x4L): viewModel.courseLabel()
        flag 3 (0x8L): viewModel.timeframeLabel()
        flag 4 (0x10L): viewModel.motivationLabel()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.motivationValueLabel()
        flag 7 (0x80L): null
    flag mapping end*/
}

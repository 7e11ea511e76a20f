/*
 * Connects one horaires_activite_item row to an ActiviteViewModel. setViewModel and the onChange
 * handlers mark dirty bits in mDirtyFlags, and executeBindings reads title, detail, legends, icons
 * and links from the view model and applies them to the row's TextViews and RecyclerView. Six of
 * the observables in use, the view model and five of its children, get their own local slot. A
 * change in slot n sets bit n, so only the views whose mask holds that bit are refreshed. The
 * links list has no slot and is reread only when the view model is replaced or everything is
 * invalidated.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.horaires.ActiviteViewModel;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class HorairesActiviteItemBindingImpl extends HorairesActiviteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The barrier has no binding expression, so it is located
        // by id into slot 6, giving seven slots with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HorairesActiviteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HorairesActiviteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots (0 to 6). Binding slots 1 to 5 hold title, detail,
        // homework, evaluation and the links RecyclerView, in that index order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag that mapBindings used to locate a view is cleared once that view is held in a
        // field.
        this.detail.setTag(null);
        this.evaluation.setTag(null);
        this.homework.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLinks.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills every view of the
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask used by executeBindings, so setting it alone reruns
                // every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it contains no included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 routes to setViewModel; any other id returns false so the caller
        // knows it does not belong here.
        if (1 == variableId) {
            setViewModel((ActiviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActiviteViewModel ViewModel) {
        // Moves the slot 5 listener to the new view model, or releases it for null, so
        // whole-object changes reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model refreshes every view and re-registers
            // every child observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The evaluation and homework rows each use two observables, a legend label and an icon,
        // in separate slots, so a change to one does not rebind the other.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvaluationLegend((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelHomeworkLegend((LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelEvaluationIcon((ImageViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((ActiviteViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelHomeworkIcon((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvaluationLegend(LabelViewModel ViewModelEvaluationLegend, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bit; any single-property change
        // returns false. The handlers below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(LabelViewModel ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeworkLegend(LabelViewModel ViewModelHomeworkLegend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvaluationIcon(ImageViewModel ViewModelEvaluationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ActiviteViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeworkIcon(ImageViewModel ViewModelHomeworkIcon, int fieldId) {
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
        // Copying and clearing under the lock means a change made while bindings run sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDetailIsHiddenViewModelDetail = null;
        com.dralanor.scratch.viewmodel.ImageResource viewModelEvaluationIconGetImageResourceViewModelEvaluationIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelHomeworkLegend = null;
        com.dralanor.scratch.viewmodel.ImageResource viewModelHomeworkIconGetImageResourceViewModelHomeworkIcon = null;
        java.lang.String viewModelDetailGetText = null;
        ActiviteViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelHomeworkIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEvaluationLegend = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.horaires.LinkViewModel> viewModelLiens = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelEvaluationIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDetail = null;
        boolean viewModelDetailIsHiddenViewModelDetailGetBooleanTrueViewModelDetailIsHiddenFalse = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xa1 covers evaluationLegend, the view model and full invalidation; the other
            // branches each use their own bit with 0xa0 in the same way.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.evaluationLegend
                    viewModelEvaluationLegend = viewModel != null ? viewModel.getEvaluationLegend() : null;

                    // track change for 'viewModel.evaluationLegend'
                    updateRegistration(0, viewModelEvaluationLegend);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.getTitle() : null;

                    // track change for 'viewModel.title'
                    updateRegistration(1, viewModelTitle);
            }
            // Text and the hidden flag both come from the same detail label. A null label leaves
            // the text null, and safeUnbox turns the null hidden value into false.
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read viewModel.detail
                    viewModelDetail = viewModel != null ? viewModel.getDetail() : null;

                    // track change for 'viewModel.detail'
                    updateRegistration(2, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.isHidden()
                    viewModelDetailIsHiddenViewModelDetail = viewModelDetail.isHidden();
                }
                if (viewModelDetail != null) {
                    // read viewModel.detail.getText()
                    viewModelDetailGetText = viewModelDetail.getText();
                }


                // read viewModel.detail.isHidden()
                viewModelDetailIsHiddenViewModelDetailGetBooleanTrueViewModelDetailIsHiddenFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailIsHiddenViewModelDetail);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read viewModel.homeworkLegend
                    viewModelHomeworkLegend = viewModel != null ? viewModel.getHomeworkLegend() : null;

                    // track change for 'viewModel.homeworkLegend'
                    updateRegistration(3, viewModelHomeworkLegend);
            }
            // Mask 0xb0 holds bits 7, 5 and 4, so an evaluationIcon change (0x10) reloads only its
            // image resource; a null icon leaves the resource null.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel.evaluationIcon
                    viewModelEvaluationIcon = viewModel != null ? viewModel.getEvaluationIcon() : null;

                    // track change for 'viewModel.evaluationIcon'
                    updateRegistration(4, viewModelEvaluationIcon);

                if (viewModelEvaluationIcon != null) {
                    // read viewModel.evaluationIcon.getImageResource()
                    viewModelEvaluationIconGetImageResourceViewModelEvaluationIcon = viewModelEvaluationIcon.getImageResource();
                }
            }
            // Mask 0xa0 has no bit of its own: the links list is not observed, so it is reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {
                    // read viewModel.liens
                    viewModelLiens = viewModel != null ? viewModel.getLiens() : null;
            }
            // A homeworkIcon change sets 0x40, which matches 0xe0 but none of 0xa1, 0xa2, 0xa4,
            // 0xa8, 0xb0 or 0xa0, so only the homework image is refreshed.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.homeworkIcon
                    viewModelHomeworkIcon = viewModel != null ? viewModel.getHomeworkIcon() : null;

                    // track change for 'viewModel.homeworkIcon'
                    updateRegistration(6, viewModelHomeworkIcon);

                if (viewModelHomeworkIcon != null) {
                    // read viewModel.homeworkIcon.getImageResource()
                    viewModelHomeworkIconGetImageResourceViewModelHomeworkIcon = viewModelHomeworkIcon.getImageResource();
                }
            }
        }
        // The detail text is applied as HTML before its visibility is set from the hidden flag
        // computed above.
        if ((dirtyFlags & 0xa4L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindHtml(this.detail, viewModelDetailGetText);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.detail, viewModelDetailIsHiddenViewModelDetailGetBooleanTrueViewModelDetailIsHiddenFalse);
        }
        // The evaluation TextView is driven by two independent groups, its left image under 0xb0
        // and its label under 0xa1, so an icon change does not re-apply the label, and a label
        // change leaves the image alone. The homework TextView follows the same split with 0xe0
        // and 0xa8.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindLeftImageTextView(this.evaluation, viewModelEvaluationIconGetImageResourceViewModelEvaluationIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.evaluation, viewModelEvaluationLegend);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindLeftImageTextView(this.homework, viewModelHomeworkIconGetImageResourceViewModelHomeworkIcon);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.homework, viewModelHomeworkLegend);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both adapters receive the same links list, with bind running before bindAdapter.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.rvLinks, viewModelLiens);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rvLinks, viewModelLiens);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.evaluationLegend
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.homeworkLegend
        flag 4 (0x10L): viewModel.evaluationIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.homeworkIcon
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds one message list item to a MessageViewModel and keeps its views in step with the
 * view-model's observable parts. Each observed sub-view-model has a local field id from 0 to 15
 * and a matching dirty bit. The view-model itself uses id 12, and bit 16 (0x10000) means a full
 * rebind. Change callbacks, setViewModel and invalidateAll only set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers each
 * dirty property, and pushes the values into the views through binding adapters. Every property
 * mask also contains bits 12 and 16, so replacing the view-model or invalidating refreshes every
 * view.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class MessagesItemViewBindingImpl extends MessagesItemViewBinding  {

    /**
     * Both tables stay null, so mapBindings gets no include or id-to-index tables for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView8;

    /**
     * mapBindings fills an array with 17 slots (indices 0 to 16). The private constructor then
     * reads views from that array by position.
     */
    public MessagesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 as the local field count, one per observable id from 0 to 15 in onFieldChange. The
     * casts are positional, so their order must match the superclass constructor's parameter order
     * and the indices mapBindings assigned.
     */
    private MessagesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings. Each bound view's tag is
        // cleared so it is left unset for other uses.
        this.date.setTag(null);
        this.dateMoreDetail.setTag(null);
        this.emailAuthor.setTag(null);
        this.emailAuthorMoreDetail.setTag(null);
        this.groupDescription.setTag(null);
        this.line.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.boundView8.setTag(null);
        this.memoDate.setTag(null);
        this.memoStatus.setTag(null);
        this.messageTypeIcon.setTag(null);
        this.observationIcon.setTag(null);
        this.text.setTag(null);
        this.textMoreDetail.setTag(null);
        this.title.setTag(null);
        this.titleMoreDetail.setTag(null);
        this.type.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come last, after
        // every view field is assigned, because it schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: the flags become exactly bit 16. The field starts with every bit
     * set, and this call replaces that value. Every mask in executeBindings contains 0x10000, so
     * all properties are read and the corner radii are applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings. The lock matches the
     * writers, which also set bits under it.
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
     * Only variable id 1, the view-model, is accepted. The cast throws ClassCastException for any
     * other object type. For any other id it returns false, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration under id 12 moves observation from the previous view-model to this one,
     * and null stops it. Setting bit 12 (0x1000) hits every property mask, so every sub-view-model
     * is re-read and re-registered on the next pass.
     */
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the local id it was registered under (0 to 15, matching the
     * updateRegistration calls in executeBindings). An unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoInterventionStatus((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTypeTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelText((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAuthorMoreDetail((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTextMoreDetail((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelDate((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMoreDetail((com.dralanor.scratch.viewmodel.components.ComponentViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelAuthor((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelDateMoreDetail((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelTitleMoreDetail((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelGroupDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelObservationInterventionCategoryIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelMemoInterventionDate((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below works the same way: only field id 0 sets its bit, and any other id
     * returns false. For example, the status label fires id 0, so bit 0x1 is set. Only the masks
     * containing 0x1 (0x11001) match on the next pass, so only memoStatus is re-read and rebound.
     */
    private boolean onChangeViewModelMemoInterventionStatus(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMemoInterventionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorMoreDetail(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelAuthorMoreDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextMoreDetail(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTextMoreDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only handler whose object feeds a derived value. Setting bit 0x40 makes
     * executeBindings read moreDetail again and re-read its isHidden.
     */
    private boolean onChangeViewModelMoreDetail(com.dralanor.scratch.viewmodel.components.ComponentViewModel ViewModelMoreDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateMoreDetail(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateMoreDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleMoreDetail(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleMoreDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the view-model itself sets bit 12. That bit is in every property mask, so all
     * sixteen sub-view-models are fetched again, not just one.
     */
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelGroupDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservationInterventionCategoryIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelObservationInterventionCategoryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoInterventionDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMemoInterventionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while views are being
     * updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A property that is not dirty stays null here but is never applied,
        // because each apply block below uses the same mask as its read block.
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAuthorMoreDetail = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTextMoreDetail = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTextText = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMemoInterventionStatus = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelObservationInterventionCategoryIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTypeTitle = null;
        com.dralanor.scratch.viewmodel.components.ComponentViewModel viewModelMoreDetail = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAuthor = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDate = null;
        java.lang.Boolean viewModelMoreDetailIsHidden = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMemoInterventionDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelGroupDescription = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateMoreDetail = null;
        // The view-model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleMoreDetail = null;

        // 0x1ffff covers bits 0 to 16. If any bit is set, the read phase runs.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask combines the full-rebind bit, the view-model bit and the property's own
            // bit. Here 0x11001 is 0x10000 | 0x1000 | 0x1. After only setViewModel, the flags are
            // 0x1000, and 0x1000 & 0x11001 is nonzero, so this block runs. A null view-model
            // yields null here.
            if ((dirtyFlags & 0x11001L) != 0) {
                    // read viewModel.memoInterventionStatus
                    viewModelMemoInterventionStatus = (viewModel != null) ? viewModel.getMemoInterventionStatus() : null;
                    // Re-registering under id 0 follows the object the getter now returns. If the
                    // label instance changed, the old one stops being observed, and null drops
                    // observation.
                    updateRegistration(0, viewModelMemoInterventionStatus);
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                    // read viewModel.typeTitle
                    viewModelTypeTitle = (viewModel != null) ? viewModel.getTypeTitle() : null;
                    updateRegistration(1, viewModelTypeTitle);
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                    // read viewModel.text
                    viewModelTextText = (viewModel != null) ? viewModel.getText() : null;
                    updateRegistration(2, viewModelTextText);
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                    // read viewModel.authorMoreDetail
                    viewModelAuthorMoreDetail = (viewModel != null) ? viewModel.getAuthorMoreDetail() : null;
                    updateRegistration(3, viewModelAuthorMoreDetail);
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                    // read viewModel.textMoreDetail
                    viewModelTextMoreDetail = (viewModel != null) ? viewModel.getTextMoreDetail() : null;
                    updateRegistration(4, viewModelTextMoreDetail);
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                    // read viewModel.date
                    viewModelDate = (viewModel != null) ? viewModel.getDate() : null;
                    updateRegistration(5, viewModelDate);
            }
            // isHidden is read right after moreDetail, under the same mask. It stays null when
            // moreDetail is null.
            if ((dirtyFlags & 0x11040L) != 0) {
                    // read viewModel.moreDetail
                    viewModelMoreDetail = (viewModel != null) ? viewModel.getMoreDetail() : null;
                    updateRegistration(6, viewModelMoreDetail);
                    // read viewModel.moreDetail.isHidden
                    viewModelMoreDetailIsHidden = (viewModelMoreDetail != null) ? viewModelMoreDetail.isHidden() : null;
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                    // read viewModel.author
                    viewModelAuthor = (viewModel != null) ? viewModel.getAuthor() : null;
                    updateRegistration(7, viewModelAuthor);
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateRegistration(8, viewModelTitle);
            }
            if ((dirtyFlags & 0x11200L) != 0) {
                    // read viewModel.icon
                    viewModelIcon = (viewModel != null) ? viewModel.getIcon() : null;
                    updateRegistration(9, viewModelIcon);
            }
            if ((dirtyFlags & 0x11400L) != 0) {
                    // read viewModel.dateMoreDetail
                    viewModelDateMoreDetail = (viewModel != null) ? viewModel.getDateMoreDetail() : null;
                    updateRegistration(10, viewModelDateMoreDetail);
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                    // read viewModel.titleMoreDetail
                    viewModelTitleMoreDetail = (viewModel != null) ? viewModel.getTitleMoreDetail() : null;
                    updateRegistration(11, viewModelTitleMoreDetail);
            }
            // The same pattern applies to the last three ids. Their masks 0x13000, 0x15000 and
            // 0x19000 are bit 13, 14 or 15 plus 0x1000 and 0x10000.
            if ((dirtyFlags & 0x13000L) != 0) {
                    // read viewModel.groupDescription
                    viewModelGroupDescription = (viewModel != null) ? viewModel.getGroupDescription() : null;
                    updateRegistration(13, viewModelGroupDescription);
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                    // read viewModel.observationInterventionCategoryIcon
                    viewModelObservationInterventionCategoryIcon = (viewModel != null) ? viewModel.getObservationInterventionCategoryIcon() : null;
                    updateRegistration(14, viewModelObservationInterventionCategoryIcon);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    // read viewModel.memoInterventionDate
                    viewModelMemoInterventionDate = (viewModel != null) ? viewModel.getMemoInterventionDate() : null;
                    updateRegistration(15, viewModelMemoInterventionDate);
            }
        }
        // The apply phase reuses each read mask, so a view is updated only in a pass that also
        // refreshed its value. Views whose bits are clear keep what they showed before.
        if ((dirtyFlags & 0x11020L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.date, viewModelDate);
        }
        if ((dirtyFlags & 0x11400L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.dateMoreDetail, viewModelDateMoreDetail);
        }
        if ((dirtyFlags & 0x11080L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.emailAuthor, viewModelAuthor);
        }
        if ((dirtyFlags & 0x11008L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.emailAuthorMoreDetail, viewModelAuthorMoreDetail);
        }
        if ((dirtyFlags & 0x13000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.groupDescription, viewModelGroupDescription);
        }
        // This block runs only for bit 16, which invalidateAll sets but setViewModel does not. The
        // line gets a fixed 25 dp radius, and the root takes card_corner_radius as pixels from
        // getDimension.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.line, 25.0f);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.boundView0, this.boundView0.getResources().getDimension(R.dimen.card_corner_radius));
        }
        if ((dirtyFlags & 0x11040L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null view-model, a null moreDetail
            // or a null isHidden all pass false to the adapter.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.boundView8, ViewDataBinding.safeUnbox(viewModelMoreDetailIsHidden));
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.memoDate, viewModelMemoInterventionDate);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.memoStatus, viewModelMemoInterventionStatus);
        }
        if ((dirtyFlags & 0x11200L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.messageTypeIcon, viewModelIcon);
        }
        // Mask 0x15000 uses bit 14, so only the category icon's own change, or a full or
        // view-model change, rebinds observationIcon.
        if ((dirtyFlags & 0x15000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.observationIcon, viewModelObservationInterventionCategoryIcon);
        }
        if ((dirtyFlags & 0x11004L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.text, viewModelTextText);
        }
        if ((dirtyFlags & 0x11010L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.textMoreDetail, viewModelTextMoreDetail);
        }
        if ((dirtyFlags & 0x11100L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x11800L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.titleMoreDetail, viewModelTitleMoreDetail);
        }
        // Mask 0x11002 uses bit 1, so the type view rebinds from typeTitle only when that label,
        // the view-model or a full rebind marks it.
        if ((dirtyFlags & 0x11002L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.type, viewModelTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memoInterventionStatus
        flag 1 (0x2L): viewModel.typeTitle
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.authorMoreDetail
        flag 4 (0x10L): viewModel.textMoreDetail
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.moreDetail
        flag 7 (0x80L): viewModel.author
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.icon
        flag 10 (0x400L): viewModel.dateMoreDetail
        flag 11 (0x800L): viewModel.titleMoreDetail
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.groupDescription
        flag 14 (0x4000L): viewModel.observationInterventionCategoryIcon
        flag 15 (0x8000L): viewModel.memoInterventionDate
        flag 16 (0x10000L): null
    flag mapping end*/
}

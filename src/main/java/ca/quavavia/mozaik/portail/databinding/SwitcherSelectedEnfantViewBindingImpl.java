/*
 * Binds the switcher_selected_enfant_view layout to one EnfantSwitcherItemViewModel. Its title
 * label goes to the TextView, its other-enfants indicator to the second ImageView, and its
 * Base64ImageViewModel to the nested EnfantImageViewBinding. Five observable slots each set one
 * dirty bit, from 0x1 to 0x10, when they report field 0: the nested binding (0), the item (1), and
 * the item's image (2), indicator (3) and title (4). Bit 0x20 marks a full invalidation.
 * executeBindings re-reads only the sub-models whose bits are set, re-registers and applies them,
 * and then runs the nested binding's own pass.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitcherSelectedEnfantViewBindingImpl extends SwitcherSelectedEnfantViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root layout in slot 0 contains one include, enfant_image_view, whose
        // binding sits in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , 
            new String[] {"enfant_image_view"},
            new int[] {3},
            new int[] {ca.quavavia.mozaik.portail.R.layout.enfant_image_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow view is found by id instead of by a tag and placed in slot 4.
        sViewsWithIds.put(ca.quavavia.mozaik.portail.R.id.arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Guarded by synchronized(this); every bit is set until invalidateAll in the constructor
     * replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SwitcherSelectedEnfantViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitcherSelectedEnfantViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the arrow, 2 the second image, 3 the nested binding and 1 the title;
        // slot 0, the root layout, is kept below.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherStudentImage.setTag(null);
        // Makes this binding the container of the nested one.
        setContainedBinding(this.studentImage);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings (0x3e, 0x26, 0x2a, 0x32), so the next
                // pass reads and applies all three sub-models.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own bits, so it is invalidated separately.
        studentImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's unapplied work also counts as pending.
        if (studentImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel) {
        // Slot 1 follows the new item; the three sub-model slots are moved over later, in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested image binding uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        studentImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number passed to updateRegistration and casts to the type
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentImage((ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelImage((ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelOtherEnfantsIndicator((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentImage(ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask below includes 0x1, so a change from the nested binding only leads
                    // to the executeBindingsOn call that ends every pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 is in all three inner masks (0x26, 0x2a, 0x32), so any change to the
                    // item re-reads all three sub-models.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOtherEnfantsIndicator(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so changes made during the pass
            // request a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelOtherEnfantsIndicator = null;
        ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel viewModelImage = null;
        ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel = mViewModel;

        // 0x3e covers bits 0x2 through 0x20; only the nested binding's 0x1 fails this test.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x26 is 0x2|0x4|0x20: the item, its image, or a full invalidation.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.image
                        viewModelImage = ViewModel.image();
                    }
                    // Slot 2 points at the current image, or at nothing when the item or its image
                    // is null.
                    updateRegistration(2, viewModelImage);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.otherEnfantsIndicator
                        viewModelOtherEnfantsIndicator = ViewModel.otherEnfantsIndicator();
                    }
                    updateRegistration(3, viewModelOtherEnfantsIndicator);
            }
            // Example: if only the title label reports a change, the bits are 0x10; 0x10 & 0x26
            // and 0x10 & 0x2a are 0, so only this branch runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleLabel
                        viewModelTitleLabel = ViewModel.titleLabel();
                    }
                    updateRegistration(4, viewModelTitleLabel);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Applied under the same 0x2a mask that set the local, so a null that was never read
            // is not pushed to the view.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.otherStudentImage, viewModelOtherEnfantsIndicator);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Set before executeBindingsOn below, so the nested pass in this same call uses the
            // new image model.
            this.studentImage.setViewModel(viewModelImage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With only 0x10 set, this is the single adapter call made, and the image and
            // indicator keep their last values.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitleLabel);
        }
        // Runs on every pass, so the nested binding's pending bits are applied even when none of
        // this binding's masks matched.
        executeBindingsOn(studentImage);
    }
        /* flag mapping
            flag 0 (0x1L): studentImage
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): viewModel.image
            flag 3 (0x8L): viewModel.otherEnfantsIndicator
            flag 4 (0x10L): viewModel.titleLabel
            flag 5 (0x20L): null
        flag mapping end*/
}

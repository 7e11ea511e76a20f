/*
 * Binds an EnfantViewModel to a list item: tap action and selected state on the root
 * ConstraintLayout, the label view model on the name text view, and the picture view model
 * forwarded to the included EnfantImageViewBinding. A 5-bit dirty mask records changes: 0x8 for
 * the item view model, 0x2 and 0x4 for its name label and picture objects, 0x1 for the nested
 * binding, 0x10 for a full invalidation. executeBindings reads and clears the mask, re-reads only
 * the needed getters, moves observation to the current sub-objects, updates the views and finally
 * runs the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to the nested binding so both stay in step.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class EnfantItemBindingImpl extends EnfantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include at index 2 inside the root (index 0) uses
        // enfant_image_view, which is how bindings[2] arrives as an EnfantImageViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"enfant_image_view"},
            new int[] {2},
            new int[] { R.layout.enfant_image_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EnfantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EnfantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local slots: 0 the picture binding, 1 the name label, 2 the picture view
        // model, 3 the item view model.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (EnfantImageViewBinding) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        // Links the included picture binding to this one, so its rebind requests are routed here
        // and it is run through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.picture);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x1e, 0x18, 0x1a, 0x1c),
                // so all getters are re-read and every view is rebound.
                mDirtyFlags = 0x10L;
        }
        picture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item also counts as pending while the nested picture binding has unapplied changes,
        // because those are applied only through this binding.
        if (picture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EnfantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnfantViewModel ViewModel) {
        // Slot 3 observes the item view model, and its change callback sets the same 0x8 bit as
        // this setter.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so both observe under one lifecycle.
        picture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicture((EnfantImageViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNameLabel((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPicture((Base64ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((EnfantViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The 0x1 bit set here is tested by no mask in executeBindings, so it only makes the binding
     * pending; the nested binding's own work runs in executeBindingsOn.
     */
    private boolean onChangePicture(EnfantImageViewBinding Picture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLabel(LabelViewModel ViewModelNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicture(Base64ImageViewModel ViewModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EnfantViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean viewModelIsSelected = null;
        Action viewModelTapAction = null;
        LabelViewModel viewModelNameLabel = null;
        Base64ImageViewModel viewModelPicture = null;
        EnfantViewModel viewModel = mViewModel;

        // 0x1e is any of the label, picture, view model or invalidation bits; a mask of only 0x1
        // skips every getter.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x18: tap action and selection depend only on the item view model, so label or
            // picture changes (0x2, 0x4) do not re-read them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tapAction()
                    viewModelTapAction = viewModel.tapAction();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
            }
            // Example: the name label object reports a change, so the mask is 0x2; 0x2 & 0x1a is
            // non-zero, so the label is re-read and rebound while tap action and picture are left
            // as they were.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameLabel()
                    viewModelNameLabel = viewModel.nameLabel();
                }
                // Runs even when the view model is null, so slot 1 stops observing the previous
                // label object.
                updateRegistration(1, viewModelNameLabel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.picture()
                    viewModelPicture = viewModel.picture();
                }
                updateRegistration(2, viewModelPicture);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTapAction);
            // A null view model leaves the Boolean null, which safeUnbox turns into false, so the
            // item is not selected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(viewModelIsSelected));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindLabelViewModel(this.nameLabel, viewModelNameLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the view model is absent, null is passed and the nested binding's view model is
            // cleared.
            this.picture.setViewModel(viewModelPicture);
        }
        // Runs after the new picture view model has been handed over, so the nested binding
        // applies the fresh value in this same pass.
        executeBindingsOn(picture);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): viewModel.nameLabel
        flag 2 (0x4L): viewModel.picture
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds one child entry of a switcher list to an EnfantSwitcherItemViewModel. Its title, subtitle
 * and unread-count labels go to three text views, its image view model goes to an included enfant
 * image binding, and the negated selected flag goes to a plain view through the project's bind
 * adapter. The view model and each label or image it returns are observed under local field ids,
 * and a notified change sets the matching bit in mDirtyFlags. executeBindings rereads and rebinds
 * only what those bits reach, while fixed styling (a 7 dp corner radius and a mozaikBlue ripple
 * background) is applied only on a pass carrying the 0x40 invalidate bit.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class SwitcherEnfantItemViewBindingImpl extends SwitcherEnfantItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 content container holding the included enfant_image_view at slot
        // 6, 2 to 4 text views, 5 a plain view, and 7 the separator found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"enfant_image_view"},
            new int[] {6},
            new int[] {R.layout.enfant_image_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;

    public SwitcherEnfantItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwitcherEnfantItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields match ids 0 to 5 in onFieldChange; content, image and separator come
        // from slots 1, 6 and 7.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.content.setTag(null);
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x40, which every mask in executeBindings contains, so the next pass rebinds
     * all values and reapplies the fixed styling; the included image binding is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        image.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included image binding has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 reaches setViewModel; any other id returns false and changes nothing.
     */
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

    /**
     * Moves the observer at local field 3 to the new view model, marks bit 0x8 and requests a
     * rebind; a null view model makes every label and image read null and the selected flag false.
     */
    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id n maps to bit 1 << n: 0 image binding, 1 unread count label, 2 subtitle
     * label, 3 view model, 4 image, 5 title label; each handler acts only on field id 0 and
     * otherwise returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUnreadCountLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelImage((ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCountLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelUnreadCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change during the pass is kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelViewModel viewModelUnreadCountLabel = null;
        LabelViewModel viewModelSubtitleLabel = null;
        boolean viewModelIsNotSelected = false;
        Base64ImageViewModel viewModelImage = null;
        LabelViewModel viewModelTitleLabel = null;
        EnfantSwitcherItemViewModel viewModel = mViewModel;

        // 0x7e is every bit except 0x1, the included binding, which needs no read here.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each read mask is 0x48 (invalidate plus view model) with the item's own bit added:
            // 0x2 unread count, 0x4 subtitle, 0x10 image, 0x20 title. Example: a subtitle change
            // sets 0x4, which matches only 0x7e and 0x4c, so just the subtitle is reread and
            // mboundView3 rebound.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCountLabel
                        viewModelUnreadCountLabel = viewModel.unreadCountLabel();
                    }
                    // Re-registering on each read moves the observer to whatever label the view
                    // model now returns, or drops it when that is null.
                    updateRegistration(1, viewModelUnreadCountLabel);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleLabel
                        viewModelSubtitleLabel = viewModel.subtitleLabel();
                    }
                    updateRegistration(2, viewModelSubtitleLabel);
            }
            // Negated after unboxing: isSelected true gives false, while false, a null result or a
            // null view model gives true.
            if ((dirtyFlags & 0x48L) != 0) {
                    // read !viewModel.isSelected
                    viewModelIsNotSelected = !ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isSelected() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image();
                    }
                    updateRegistration(4, viewModelImage);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.titleLabel();
                    }
                    updateRegistration(5, viewModelTitleLabel);
            }
        }
        // These values take no view-model input, so only the 0x40 bit triggers them; the
        // constructor's invalidateAll replaces the initial all-ones flags with exactly 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.content, 7.0f);
            BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.content, getColorFromResource(this.content, R.color.mozaikBlue), null);
            BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.mboundView0, getColorFromResource(this.mboundView0, R.color.mozaikBlue), null);
            BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.mboundView5, 7.0f);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Handed to the included binding, which applies it during the executeBindingsOn call
            // at the end of this pass.
            this.image.setViewModel(viewModelImage);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdapters.bindLabelViewModel(this.mboundView3, viewModelSubtitleLabel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelUnreadCountLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // mboundView5 receives the negated flag, so the adapter is called with true when the
            // item is not selected.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView5, viewModelIsNotSelected);
        }
        // Flushes the included image binding after its view model was set above.
        executeBindingsOn(image);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

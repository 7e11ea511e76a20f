/*
 * Renders an OQLF message into a single TextView. executeBindings reads getOQLFView() from the
 * ScreenViewModel, then its hidden flag and its messageLabel text, and passes the hidden flag to
 * BindingAdapters.bind and the text to bindHtml. Observer slot 0 tracks the OQLFViewModel and slot
 * 1 tracks the message LabelViewModel, and both are re-registered on each pass. The
 * ScreenViewModel gets no slot, so only a call to setViewModel reports that it changed.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

public class OqlfViewBindingImpl extends OqlfViewBinding {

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
    private final android.widget.TextView mboundView0;

    public OqlfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root TextView at index 0, because the layout has no
        // includes and no ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OqlfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields serve observer slots 0 and 1; this count is separate from the single
        // mapped view.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside 0xd and 0xf, so the next pass applies both the visibility and
                // the text.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one accepted; the method returns false for all others.
        if (1 == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        // The model is stored without updateRegistration, so its own property changes never reach
        // onFieldChange; only a new setViewModel call sets bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries OQLFViewModel events and slot 1 carries messageLabel events; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOQLFView((ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOQLFViewMessageLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOQLFView(ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel ViewModelOQLFView, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOQLFViewMessageLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelOQLFViewMessageLabel, int fieldId) {
        // Sets 0x2, which is outside 0xd, so a label-only change refreshes the text but does not
        // touch visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Boolean viewModelOQLFViewHidden = null;
        ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel viewModelOQLFView = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelOQLFViewMessageLabel = null;
        java.lang.String viewModelOQLFViewMessageLabelText = null;
        ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel viewModel = mViewModel;

        // Any set bit enters this block, and the OQLF model and the label text are re-read every
        // time, whichever bit caused the pass.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.OQLFView
                    viewModelOQLFView = viewModel.getOQLFView();
                }
                // Re-registering on each pass moves slot 0 to the current OQLF model, or clears it
                // when the model is null.
                updateRegistration(0, viewModelOQLFView);


                // 0xd covers bits 0, 2 and 3. If only the label fired (0x2), then
                // viewModelOQLFViewHidden stays null and the visibility adapter is skipped below.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelOQLFView != null) {
                            // read viewModel.OQLFView.hidden
                            viewModelOQLFViewHidden = viewModelOQLFView.isHidden();
                        }
                }


                if (viewModelOQLFView != null) {
                    // read viewModel.OQLFView.messageLabel
                    viewModelOQLFViewMessageLabel = viewModelOQLFView.messageLabel();
                }
                // Slot 1 follows the current messageLabel; when it is null, the old label's
                // observer is released.
                updateRegistration(1, viewModelOQLFViewMessageLabel);


                if (viewModelOQLFViewMessageLabel != null) {
                    // read viewModel.OQLFView.messageLabel.text
                    viewModelOQLFViewMessageLabelText = viewModelOQLFViewMessageLabel.getText();
                }
        }
        // safeUnbox turns a null Boolean into false, so a missing screen model or OQLF model
        // passes false rather than throwing.
        if ((dirtyFlags & 0xdL) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelOQLFViewHidden));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xf matches any bit; the text is null whenever the screen model, the OQLF
            // model or the label is missing.
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindHtml(this.mboundView0, viewModelOQLFViewMessageLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.OQLFView
        flag 1 (0x2L): viewModel.OQLFView.messageLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

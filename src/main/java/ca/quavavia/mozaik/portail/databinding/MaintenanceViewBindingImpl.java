/*
 * Observes a MaintenanceViewModel and the LabelViewModel it returns from messageLabel(), marks
 * changes as bits in mDirtyFlags and, on the next rebind pass, binds the hidden state to the root
 * layout and the label to the message TextView. setViewModel and the change callbacks only set
 * bits and schedule work. executeBindings takes and clears the bits under the lock and rebinds
 * only what they cover.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.binding.BindingAdapters;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class MaintenanceViewBindingImpl extends MaintenanceViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MaintenanceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps two views: index 0 is the root ConstraintLayout, index 1 the message TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MaintenanceViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Two observable slots: slot 0 for the model, slot 1 for the message label, the reverse of the
    // link item binding.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.maintenance.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with the full-refresh bit, which both the 0x7 and 0x5 masks include.
      mDirtyFlags = 0x4L;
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
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((MaintenanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MaintenanceViewModel ViewModel) {
    // Moves the slot-0 listener from the previous model to this one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its viewModel property was replaced.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 1) {
        return onChangeViewModelMessageLabel((LabelViewModel) object, fieldId);
    }
    if (localFieldId == 0) {
        return onChangeViewModel((MaintenanceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessageLabel(LabelViewModel ViewModelMessageLabel, int fieldId) {
    // Only field id 0, the whole-object change, marks the label dirty; single-property
    // notifications return false and are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MaintenanceViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits together under the lock keeps changes made during this pass
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaintenanceViewModel viewModel = mViewModel;
    boolean viewModelHidden = false;
    LabelViewModel viewModelMessageLabel = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // Hidden depends only on the model, so a message-label-only change (bits 0x2) skips
        // reading it and its binding below.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read viewModel.isHidden()
                    viewModelHidden = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isHidden() : null);
        }
        // Re-read for any dirty bit, since the model may now return a different label object.
        if (viewModel != null) {
            // read viewModel.messageLabel()
            viewModelMessageLabel = viewModel.messageLabel();
        }

        // Re-registers slot 1 on the current label so a replaced label is observed from now on;
        // with a null model nothing is observed.
        updateRegistration(1, viewModelMessageLabel);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Example: a model swap sets 0x1, so hidden is re-read and bound here, and the message is
        // rebound too because 0x1 lies inside 0x7.
        BindingAdapters.bind(this.maintenance, viewModelHidden);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Fully qualified because the imported BindingAdapters is the app's own class with the
        // same simple name.
        com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.message, viewModelMessageLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.messageLabel()
      flag 2 (0x4L): null
    flag mapping end*/
}

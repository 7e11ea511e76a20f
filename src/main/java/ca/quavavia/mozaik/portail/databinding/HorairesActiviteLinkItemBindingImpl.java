/*
 * Observes a LinkViewModel and its title LabelViewModel, records what changed as bits in
 * mDirtyFlags and, on the next rebind pass, pushes the title into the link TextView and the tap
 * action onto the container. setViewModel and the change callbacks only set bits and schedule
 * work. executeBindings takes and clears the bits under the lock, then re-reads and rebinds only
 * what those bits cover.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ca.quavavia.mozaik.portail.viewmodel.horaires.LinkViewModel;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public class HorairesActiviteLinkItemBindingImpl extends HorairesActiviteLinkItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public HorairesActiviteLinkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the layout's two bound views into an array: index 0 is the root ConstraintLayout
    // and index 1 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HorairesActiviteLinkItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Two observable slots: slot 0 for the title label, slot 1 for the model.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the lookup tags once the views are held in fields.
    this.link.setTag(null);
    this.linkItemView.setTag(null);
    // Stores this binding on the root so it can be fetched from that view later.
    setRootTag(root);
        // Makes the first pass bind every view even before any model is set.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-refresh bit, which both the 0x7 and 0x6 masks in
      // executeBindings include.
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
      setViewModel((LinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LinkViewModel ViewModel) {
    // Moves the slot-1 listener from the previous model to this one, so the old model stops
    // marking the binding dirty.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its viewModel property was replaced.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots given to updateRegistration, so the id alone tells which
    // object notified.
    if (localFieldId == 0) {
        return onChangeViewModelTitleLabel((LabelViewModel) object, fieldId);
    }
    if (localFieldId == 1) {
        return onChangeViewModel((LinkViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleLabel(LabelViewModel ViewModelTitleLabel, int fieldId) {
    // Only field id 0, the whole-object change, marks the title dirty; a notification for a single
    // property returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(LinkViewModel ViewModel, int fieldId) {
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
      // Taking and clearing the bits together under the lock means a change arriving during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Action viewModelTapAction = null;
    LabelViewModel viewModelTitleLabel = null;
    LinkViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        // The tap action depends only on the model, so a change of the title label alone (bits
        // 0x1) skips reading it and its binding below.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.tapAction
                    viewModelTapAction = viewModel.getTapAction();
                }
        }
        if (viewModel != null) {
            // read viewModel.titleLabel
            viewModelTitleLabel = viewModel.getTitleLabel();
        }

        // Re-registers slot 0 on whichever label is current, so a label replaced on the model is
        // observed from now on; with a null model nothing is observed.
        updateRegistration(0, viewModelTitleLabel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any dirty bit, for example 0x1 after the title label notifies, while the tap
        // action binding below needs 0x2 or 0x4.
        BindingAdapters.bindLabelViewModel(this.link, viewModelTitleLabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapterPropertyAndroid.bindTapAction(this.linkItemView, viewModelTapAction);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleLabel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

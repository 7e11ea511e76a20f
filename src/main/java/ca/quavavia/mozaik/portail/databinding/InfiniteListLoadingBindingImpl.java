/*
 * Binds a ComponentViewModel to the progress bar of infinite_list_loading. Whenever the model is
 * set or reports a whole-object change, the next rebind pass reads isHidden() and passes the
 * result to the app's BindingAdapters.bind for the ContentLoadingProgressBar. One observable slot
 * is used, slot 0 for the model.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.binding.BindingAdapters;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public class InfiniteListLoadingBindingImpl extends InfiniteListLoadingBinding {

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
  private final LinearLayout mboundView0;

  public InfiniteListLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped, the LinearLayout root at index 0 and the progress bar at index 1, but
    // only one observable slot is passed on, since only the model is watched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InfiniteListLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 1
        , (ContentLoadingProgressBar) bindings[1]
        );
    // The root LinearLayout has no public field, so it is kept privately here.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with the full-refresh bit, which the 0x3 mask in executeBindings
      // includes.
      mDirtyFlags = 0x2L;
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
      setViewModel((ComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ComponentViewModel ViewModel) {
    // Moves the slot-0 listener to the new model so the previous one stops triggering rebinds.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
        return onChangeViewModel((ComponentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ComponentViewModel ViewModel, int fieldId) {
    // Only the whole-object notification (field id 0) marks dirty; a single-property notification
    // returns false and is ignored, so a change of isHidden reaches the view only through a
    // whole-object change or a new setViewModel call.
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
    ComponentViewModel viewModel = mViewModel;
    boolean viewModelHidden = false;

    if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.isHidden()
                viewModelHidden = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isHidden() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.bind(this.progress, viewModelHidden);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Feeds a MatieresViewModel to a RecyclerView, a swipe-refresh layout, a loading overlay and three
 * included layouts: oqlf, common error and maintenance. Six observable slots hold the oqlf include
 * (0) and the model's loading, pullToRefresh, titleLabel, maintenanceView and error sub-models (1
 * to 5); slot 6 holds the model itself. A change to any of them sets one bit in mDirtyFlags and
 * requests a rebind, with 0x80 as the full-refresh bit. executeBindings takes the mask and clears
 * it under a lock, then recomputes only the branches whose masks match. It writes only the views
 * those branches feed and then executes the included bindings.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel;

public class ActivityMatieresBindingImpl extends ActivityMatieresBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots. The root (index 0) includes maintenance_view in slot 7, and the inner layout
    // (index 1) includes oqlf_view in slot 5 and common_error_view in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"maintenance_view"},
        new int[] {7},
        new int[] {R.layout.maintenance_view});
    sIncludes.setIncludes(1, 
        new String[] {"oqlf_view", "common_error_view"},
        new int[] {5, 6},
        new int[] {R.layout.oqlf_view, R.layout.common_error_view});
    // The toolbar and progress bar are found by id only, in slots 8 and 9; executeBindings never
    // writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Binding of the included error layout from slot 6; it receives viewModel.error.
   */
  @Nullable
  private final ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding mboundView11;

  /**
   * Overlay whose visibility executeBindings sets from the loading model's isHidden value.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView4;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityMatieresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMatieresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 matches local field ids 0 to 6 in onFieldChange. Views are cast from slots: list 3, oqlf
    // 5, progress bar 9, swipe refresh 2, toolbar 8.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[5]
        , (android.widget.ProgressBar) bindings[9]
        , (ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    // Clears the tag mapBindings used to locate this view.
    this.matiereItems.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[7];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ca.quavavia.mozaik.portail.databinding.CommonErrorViewBinding) bindings[6];
    setContainedBinding(this.mboundView11);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.oqlf);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass populates every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings (0xfe, 0xc2, 0xe0, 0xc4, 0xc8, 0xd0,
        // 0xc0), so all branches run.
        mDirtyFlags = 0x80L;
    }
    oqlf.invalidateAll();
    mboundView11.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  /**
   * True while this mask is non-zero or while any of the three included bindings has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (oqlf.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 (viewModel) is handled; any other id yields false.
    if (1 == variableId) {
      setViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel ViewModel) {
    // Unlike the home binding, the model itself is observed in slot 6, so a whole-object
    // notification from it reaches onChangeViewModel and sets 0x40. Registering before the field
    // is stored moves the observer off the previous model first.
    updateRegistration(6, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
    // 0x40 is also in every mask, so a new model reruns every branch, just as a full refresh does.
    mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    oqlf.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps a slot from updateRegistration to the handler that sets that slot's bit. Slot
    // n sets bit 1 << n; for example, slot 5 (error) sets 0x20.
    switch (localFieldId) {
        case 0 :
            return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((LoadingIndicatorViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelPullToRefresh((PullToRefreshViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        case 4 :
            return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
        case 5 :
            return onChangeViewModelError((ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel) object, fieldId);
        case 6 :
            return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOqlf(ca.quavavia.mozaik.portail.databinding.OqlfViewBinding Oqlf, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  /**
   * Like every handler here, it reacts only to fieldId 0 and returns false for any other property
   * id, leaving the mask untouched.
   */
  private boolean onChangeViewModelLoading(LoadingIndicatorViewModel ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelPullToRefresh(PullToRefreshViewModel ViewModelPullToRefresh, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelError(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel ViewModel, int fieldId) {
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
    // Taking and zeroing the mask under the lock lets changes made during this pass queue a new
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel viewModel = mViewModel;
    java.util.List<com.dralanor.scratch.viewmodel.ViewModel> viewModelItemsTileItemsFlatListViewModelTitleLabelViewModelItems = null;
    java.lang.Boolean viewModelMaintenanceViewIsHidden = null;
    java.lang.Boolean viewModelLoadingIsHidden = null;
    com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
    java.util.List<MatieresItemViewModel> viewModelItems = null;
    LoadingIndicatorViewModel viewModelLoading = null;
    boolean viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden = false;
    ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;
    PullToRefreshViewModel viewModelPullToRefresh = null;
    boolean viewModelLoadingIsHiddenUnboxed = false;
    ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel viewModelError = null;

    if ((dirtyFlags & 0xfeL) != 0) {

        // 0xc2 covers the loading bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.loading.isHidden()
                    viewModelLoadingIsHidden = ((viewModelLoading) != null) ? viewModelLoading.isHidden() : null;
                    // safeUnbox turns a null isHidden, or a missing loading model, into false.
                    viewModelLoadingIsHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIsHidden);
                }
        }

        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateRegistration(5, viewModelError);
        }

        // pullToRefresh is read through a method call and observed in slot 2; a null model leaves
        // it null and unregisters the slot.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pullToRefresh
                    viewModelPullToRefresh = viewModel.pullToRefresh();
                }
                updateRegistration(2, viewModelPullToRefresh);
        }

        // titleLabel and items are read together, but only titleLabel is registered (slot 3).
        // items is re-read only when bit 0x8, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.titleLabel();
                    // read viewModel.items
                    viewModelItems = viewModel.items();
                }
                updateRegistration(3, viewModelTitleLabel);


                if ((dirtyFlags & 0xc8L) != 0) {
                    // read MatieresActivity.flatList(viewModel.titleLabel, viewModel.items)
                    viewModelItemsTileItemsFlatListViewModelTitleLabelViewModelItems = ca.quavavia.mozaik.portail.evaluations.matieres.MatieresActivity.flatList(viewModelTitleLabel, viewModelItems);
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maintenanceView
                    viewModelMaintenanceView = viewModel.getMaintenanceView();
                }
                updateRegistration(4, viewModelMaintenanceView);


                if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHidden = ((viewModelMaintenanceView) != null) ? viewModelMaintenanceView.isHidden() : null;
                    // read !viewModel.maintenanceView.isHidden()
                    viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden = !((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewIsHidden)));
                }
        }
    }
    // Example: a loading change sets 0x2. Then 0x2 & 0xc8, 0xd0, 0xe0, 0xc4 and 0xc0 are all 0, so
    // only the 0xc2 blocks run and only the overlay visibility is rewritten.
    if ((dirtyFlags & 0xc8L) != 0) {

        com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.matiereItems, viewModelItemsTileItemsFlatListViewModelTitleLabelViewModelItems);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        this.mboundView01.setViewModel(viewModelMaintenanceView);
        ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.mboundView11.setViewModel(viewModelError);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // Receives the unboxed isHidden value, which is false when loading or isHidden is null.
        com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView4, viewModelLoadingIsHiddenUnboxed);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // The oqlf include gets the whole MatieresViewModel, and only when bit 0x40 or 0x80 is
        // set.
        this.oqlf.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The swipe layout receives the pullToRefresh sub-model itself, which may be null.
        ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.swipeRefresh, viewModelPullToRefresh);
    }
    // Included bindings run last so they apply the variables set earlier in this pass.
    executeBindingsOn(oqlf);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView01);
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): oqlf
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel.pullToRefresh
      flag 3 (0x8L): viewModel.titleLabel
      flag 4 (0x10L): viewModel.maintenanceView
      flag 5 (0x20L): viewModel.error
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}

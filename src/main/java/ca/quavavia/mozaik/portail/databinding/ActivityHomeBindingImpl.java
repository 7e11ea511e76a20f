/*
 * Pushes a HomeViewModel into the toolbar switcher and into the included oqlf and maintenance
 * layouts. The long mDirtyFlags records pending work one bit per source. setViewModel and the
 * onChange handlers set bits and request a rebind. executeBindings takes the mask and clears it
 * under a lock, then re-reads only the view-model branches whose bits are set and re-registers
 * observers on the sub-models it reads. It then writes to the matching views and finally runs the
 * included bindings.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots. The root (index 0) includes maintenance_view in slot 4, and the inner
    // layout (index 1) includes oqlf_view in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"maintenance_view"},
        new int[] {4},
        new int[] {R.layout.maintenance_view});
    sIncludes.setIncludes(1, 
        new String[] {"oqlf_view"},
        new int[] {3},
        new int[] {R.layout.oqlf_view});
    // Views found by id alone get slots 5, 6 and 7; mapBindings places them in the array at those
    // positions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.bottom_navigation, 6);
    sViewsWithIds.put(R.id.mask_toolbar, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Binding of the included maintenance layout, taken from slot 4.
   */
  @Nullable
  private final ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding mboundView01;

  /**
   * Inner layout whose state is driven from the negated maintenance isHidden value.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an 8-element array indexed by the slot
    // numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 matches the local field ids 0 to 2 that onFieldChange handles. Each view argument is cast
    // from its slot: toolbar 2, oqlf 3, container 5, navigation 6, mask 7.
    super(bindingComponent, root, 3
        , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.view.View) bindings[7]
        , (ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) bindings[3]
        , (ca.quavavia.mozaik.portail.components.EnfantsSwitcher) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, so the view no longer carries a binding
    // marker.
    this.mboundView0.setTag(null);
    this.mboundView01 = (ca.quavavia.mozaik.portail.databinding.MaintenanceViewBinding) bindings[4];
    // Registers the included binding as a child of this one so it can be driven and executed from
    // here.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.oqlf);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is contained in every mask tested in executeBindings (0x1e, 0x1a, 0x1c, 0x18), so
        // every branch runs. The bits are assigned rather than OR-ed because a full pass covers
        // any pending ones.
        mDirtyFlags = 0x10L;
    }
    oqlf.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this mask is non-zero or if either included binding still has some.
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
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 (viewModel) is accepted; any other id returns false so the caller knows
    // it was not handled.
    if (1 == variableId) {
      setViewModel((ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
    // Bit 0x8 appears in all four masks, so a new view model reruns every branch. HomeViewModel
    // itself is not passed to updateRegistration; only its two sub-models are observed.
    mDirtyFlags |= 0x8L;
    }
    // Announces property id 1 to listeners on this binding.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    oqlf.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler reacts only to fieldId 0
    // by setting its bit and returning true; any other property id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeOqlf((ca.quavavia.mozaik.portail.databinding.OqlfViewBinding) object, fieldId);
        case 1 :
            return onChangeViewModelEnfantSwitcherViewModel((ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelMaintenanceView((ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel) object, fieldId);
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
  private boolean onChangeViewModelEnfantSwitcherViewModel(ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel ViewModelEnfantSwitcherViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMaintenanceView(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel ViewModelMaintenanceView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during the pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelMaintenanceViewIsHidden = null;
    ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel viewModelEnfantSwitcherViewModel = null;
    boolean viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden = false;
    ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel viewModelMaintenanceView = null;

    if ((dirtyFlags & 0x1eL) != 0) {

        // 0x1a covers the switcher bit, the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enfantSwitcherViewModel
                    viewModelEnfantSwitcherViewModel = viewModel.getEnfantSwitcherViewModel();
                }
                // Moves the slot-1 observer to the sub-model just read; a null value removes the
                // observer.
                updateRegistration(1, viewModelEnfantSwitcherViewModel);
        }

        // Example: a maintenance change sets 0x4. Since 0x4 & 0x1c is non-zero this branch runs,
        // but 0x4 & 0x1a is 0, so the switcher is neither read nor written below.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceView
                        viewModelMaintenanceView = viewModel.getMaintenanceView();
                    }
                    updateRegistration(2, viewModelMaintenanceView);


                    // With no maintenance model, isHidden stays null and safeUnbox gives false, so
                    // the negated value passed on is true.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.maintenanceView.isHidden()
                        viewModelMaintenanceViewIsHidden = ((viewModelMaintenanceView) != null) ? viewModelMaintenanceView.isHidden() : null;
                        // read !viewModel.maintenanceView.isHidden()
                        viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden = !((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaintenanceViewIsHidden)));
                    }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.mboundView01.setViewModel(viewModelMaintenanceView);
        ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.mboundView1, viewModelMaintenanceViewIsHiddenInvViewModelMaintenanceViewIsHidden);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The oqlf include receives the whole HomeViewModel, and only on bit 0x8 or a full
        // refresh.
        this.oqlf.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.toolbar.setViewModel(viewModelEnfantSwitcherViewModel);
    }
    // The included bindings run after their variables are set, so they apply the new values in
    // this same pass.
    executeBindingsOn(oqlf);
    executeBindingsOn(mboundView01);
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): oqlf
      flag 1 (0x2L): viewModel.enfantSwitcherViewModel
      flag 2 (0x4L): viewModel.maintenanceView
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

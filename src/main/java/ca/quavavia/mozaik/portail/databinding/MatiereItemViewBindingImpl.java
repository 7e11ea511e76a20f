/*
 * Pushes a MatieresItemViewModel into a card's views and watches that model and three of its child
 * models for changes. Each change source sets one bit in mDirtyFlags: 0x1 badge, 0x2 view model,
 * 0x4 title label, 0x8 disclosure indicator and 0x10 full invalidation. requestRebind schedules
 * executeBindings, which takes the flags and refreshes only the views whose masks overlap them.
 * Child models are read during that pass and registered as local fields 0, 2 and 3, so their later
 * notifications return through onFieldChange. Every access to mDirtyFlags synchronizes on the
 * binding.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ca.quavavia.mozaik.portail.BR;
import ca.quavavia.mozaik.portail.R;

public class MatiereItemViewBindingImpl extends MatiereItemViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
   * every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public MatiereItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This 4 is the number of views mapped from the layout, stored at indices 0 to 3 of the
    // bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MatiereItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 4 is the count of observed local fields, ids 0 to 3 in onFieldChange; bindings index 2
    // is the badge, 3 the disclosure image and 1 the title.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (ca.quavavia.mozaik.portail.components.AccurateWidthTextView) bindings[1]
        );
    // Clears the tags the layout set on each bound view; setRootTag then links the root view to
    // this binding.
    this.badge.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the static card styling is applied even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Id 1 is the only variable this binding accepts; any other id is left unset and reported with
    // false.
    if (1 == variableId) {
      setViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel ViewModel) {
    // Registers the new model as local field 1 so its whole-object notifications reach
    // onChangeViewModel; the 0x2 bit then refreshes every view derived from it.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBadge((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
      case 1 :
        return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelDisclosureIndicator((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBadge(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelBadge, int fieldId) {
    // Only whole-object notifications (BR._all) mark the badge dirty; a single-property
    // notification returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDisclosureIndicator(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelDisclosureIndicator, int fieldId) {
    if (fieldId == BR._all) {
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
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel viewModel = mViewModel;
    com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelDisclosureIndicator = null;
    com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelBadge = null;
    com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
    com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // Example: setViewModel leaves 0x2, which overlaps 0x12, 0x13, 0x16 and 0x1a, so the tap
        // action and all three child models are read again; a lone badge change (0x1) matches only
        // 0x13.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null view model every child stays null and the adapters below receive
                // null.
                if (viewModel != null) {
                    // read viewModel.tapAction
                    viewModelTapAction = viewModel.getTapAction();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badge()
                    viewModelBadge = viewModel.badge();
                }
                // Re-registering field 0 moves observation to whatever badge object the model now
                // returns, including null.
                updateRegistration(0, viewModelBadge);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLabel()
                    viewModelTitleLabel = viewModel.titleLabel();
                }
                updateRegistration(2, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.disclosureIndicator()
                    viewModelDisclosureIndicator = viewModel.disclosureIndicator();
                }
                updateRegistration(3, viewModelDisclosureIndicator);
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.badge, viewModelBadge);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.imageView, viewModelDisclosureIndicator);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTapAction);
    }
    // Only a full invalidation applies the corner radius and white ripple background, since these
    // come from resources rather than the view model.
    if ((dirtyFlags & 0x10L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.card_corner_radius));
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindBackgroundWithRipple(this.mboundView0, getColorFromResource(this.mboundView0, com.tunjid.androidx.navigation.R.color.white), null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitleLabel);
    }
  }
}

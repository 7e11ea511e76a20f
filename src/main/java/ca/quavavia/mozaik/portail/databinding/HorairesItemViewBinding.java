/*
 * Exposes the twenty-five views of the horaires_item_view layout as final fields and carries the
 * PeriodeViewModel meant to fill them. The static inflate and bind factories produce an instance
 * either by inflating the layout or by wrapping a view already inflated from it. A concrete
 * subclass fills the fields through the protected constructor and implements setViewModel, the
 * only way this class offers to change the model.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class HorairesItemViewBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, set once by the constructor from the views the
   * subclass located.
   */
  @NonNull
  public final ImageView accompanyingNoteIcon;

  @NonNull
  public final ConstraintLayout assiduiteConstraint;

  @NonNull
  public final ImageView assiduiteIcon;

  @NonNull
  public final TextView assiduiteLegend;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final ImageView detentionIcon;

  @NonNull
  public final ImageView evaluationIcon;

  /**
   * A MaterialButton rather than a plain Button, so Material button methods are available on it
   * without a cast.
   */
  @NonNull
  public final MaterialButton firstIntervenantButton;

  @NonNull
  public final ConstraintLayout firstIntervenerConstraint;

  @NonNull
  public final TextView firstIntervenerTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final TextView heureLabel;

  @NonNull
  public final ImageView homeworkIcon;

  @NonNull
  public final TextView locauxLabel;

  @NonNull
  public final TextView locauxPrefix;

  @NonNull
  public final TextView retenueDetail;

  @NonNull
  public final TextView retenueDetailTitle;

  @NonNull
  public final TextView retenueMotif;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvActivites;

  @NonNull
  public final MaterialButton secondIntervenantButton;

  @NonNull
  public final ConstraintLayout secondIntervenerConstraint;

  @NonNull
  public final TextView secondIntervenerTitle;

  @NonNull
  public final View secondSeparator;

  /**
   * An ImageButton, unlike the two MaterialButton fields above.
   */
  @NonNull
  public final ImageButton toggleButton;

  /**
   * The period being shown; null until setViewModel stores one, and getViewModel returns it as is.
   */
  @Bindable
  protected PeriodeViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in the same order; swapping two views of the same type still compiles but puts each in the
   * wrong field.
   */
  protected HorairesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accompanyingNoteIcon, ConstraintLayout assiduiteConstraint, ImageView assiduiteIcon,
      TextView assiduiteLegend, TextView descriptionLabel, ConstraintLayout detail,
      ImageView detentionIcon, ImageView evaluationIcon, MaterialButton firstIntervenantButton,
      ConstraintLayout firstIntervenerConstraint, TextView firstIntervenerTitle,
      View firstSeparator, TextView heureLabel, ImageView homeworkIcon, TextView locauxLabel,
      TextView locauxPrefix, TextView retenueDetail, TextView retenueDetailTitle,
      TextView retenueMotif, RecyclerView rvActivites, MaterialButton secondIntervenantButton,
      ConstraintLayout secondIntervenerConstraint, TextView secondIntervenerTitle,
      View secondSeparator, ImageButton toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyingNoteIcon = accompanyingNoteIcon;
    this.assiduiteConstraint = assiduiteConstraint;
    this.assiduiteIcon = assiduiteIcon;
    this.assiduiteLegend = assiduiteLegend;
    this.descriptionLabel = descriptionLabel;
    this.detail = detail;
    this.detentionIcon = detentionIcon;
    this.evaluationIcon = evaluationIcon;
    this.firstIntervenantButton = firstIntervenantButton;
    this.firstIntervenerConstraint = firstIntervenerConstraint;
    this.firstIntervenerTitle = firstIntervenerTitle;
    this.firstSeparator = firstSeparator;
    this.heureLabel = heureLabel;
    this.homeworkIcon = homeworkIcon;
    this.locauxLabel = locauxLabel;
    this.locauxPrefix = locauxPrefix;
    this.retenueDetail = retenueDetail;
    this.retenueDetailTitle = retenueDetailTitle;
    this.retenueMotif = retenueMotif;
    this.rvActivites = rvActivites;
    this.secondIntervenantButton = secondIntervenantButton;
    this.secondIntervenerConstraint = secondIntervenerConstraint;
    this.secondIntervenerTitle = secondIntervenerTitle;
    this.secondSeparator = secondSeparator;
    this.toggleButton = toggleButton;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable PeriodeViewModel viewModel);

  @Nullable
  public PeriodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorairesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters and the default component; attachToRoot true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload above supplies DataBindingUtil.getDefaultComponent() as
    // component.
    return ViewDataBinding.<HorairesItemViewBinding>inflateInternal(inflater, R.layout.horaires_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HorairesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorairesItemViewBinding>inflateInternal(inflater, R.layout.horaires_item_view, null, false, component);
  }

  public static HorairesItemViewBinding bind(@NonNull View view) {
    // For a view that already came from horaires_item_view, binding it instead of inflating the
    // layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorairesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorairesItemViewBinding)bind(component, view, R.layout.horaires_item_view);
  }
}

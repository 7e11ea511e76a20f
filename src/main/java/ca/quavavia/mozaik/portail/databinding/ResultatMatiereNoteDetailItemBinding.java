/*
 * Declares the view fields and the inflate and bind entry points for the
 * resultat_matiere_note_detail_item layout, which holds a ResultatDetailsViewModel. A concrete
 * subclass supplies the views through the constructor and implements setViewModel. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and that counterpart does the work with the layout id.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatDetailsViewModel;

public abstract class ResultatMatiereNoteDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton coteButton;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references;
   * student works the same way.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView groupAverageLabel;

  @NonNull
  public final TextView groupAverageTitle;

  @NonNull
  public final TextView groupNoteLabel;

  @NonNull
  public final Guideline guidelineAverage;

  @NonNull
  public final Guideline guidelineNote;

  @NonNull
  public final View separatorGroup;

  @NonNull
  public final View separatorStudent;

  @NonNull
  public final Group student;

  @NonNull
  public final TextView studentNoteLabel;

  @NonNull
  public final TextView studentResultLabel;

  @NonNull
  public final TextView studentResultTitle;

  /**
   * Set by the subclass's setViewModel and read here only through getViewModel.
   */
  @Bindable
  protected ResultatDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the views arrive already
   * located, and each field is final, so it points at the same view for the whole life of the
   * binding.
   */
  protected ResultatMatiereNoteDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton coteButton, Group group, TextView groupAverageLabel,
      TextView groupAverageTitle, TextView groupNoteLabel, Guideline guidelineAverage,
      Guideline guidelineNote, View separatorGroup, View separatorStudent, Group student,
      TextView studentNoteLabel, TextView studentResultLabel, TextView studentResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coteButton = coteButton;
    this.group = group;
    this.groupAverageLabel = groupAverageLabel;
    this.groupAverageTitle = groupAverageTitle;
    this.groupNoteLabel = groupNoteLabel;
    this.guidelineAverage = guidelineAverage;
    this.guidelineNote = guidelineNote;
    this.separatorGroup = separatorGroup;
    this.separatorStudent = separatorStudent;
    this.student = student;
    this.studentNoteLabel = studentNoteLabel;
    this.studentResultLabel = studentResultLabel;
    this.studentResultTitle = studentResultTitle;
  }

  public abstract void setViewModel(@Nullable ResultatDetailsViewModel viewModel);

  @Nullable
  public ResultatDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * to a parent itself.
   */
  public static ResultatMatiereNoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereNoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding is built; the generic return type casts the result to
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.resultat_matiere_note_detail_item, root, attachToRoot, component);
  }

  public static ResultatMatiereNoteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereNoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ResultatMatiereNoteDetailItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_note_detail_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ResultatMatiereNoteDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereNoteDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from resultat_matiere_note_detail_item.
    return (ResultatMatiereNoteDetailItemBinding)bind(component, view, R.layout.resultat_matiere_note_detail_item);
  }
}

/*
 * Declares the binding type for the resultat_matiere_travail_item layout. It holds the layout's
 * competency views, separator and detail container, two nested bindings for the result and mark
 * sub-layouts, and a bindable ResultatTravailItemViewModel. Instances come from the static inflate
 * and bind factories, all of which resolve the layout through its resource id. Setting the view
 * model is left to a subclass.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;

public abstract class ResultatMatiereTravailItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout competencies;
    @NonNull
    public final ImageView competencyIcon;
    @NonNull
    public final TextView competencyLabel;
    @NonNull
    public final TextView competencyTitle;
    @NonNull
    public final ConstraintLayout detail;
    /**
     * Nested binding for the result sub-layout. It is a binding object rather than a view, so its
     * own view model is set through it.
     */
    @NonNull
    public final ResultatMatiereItemBinding resultatMatiere;
    /**
     * Nested mark-detail binding, of the type whose implementation renders the child and group
     * averages.
     */
    @NonNull
    public final ResultatMatiereNoteDetailItemBinding resultatMatiereMark;
    @NonNull
    public final View separator;
    @Bindable
    protected ResultatTravailItemViewModel mViewModel;

    /**
     * Receives the view references already resolved by a subclass. It only stores them, and passes
     * the local field count to ViewDataBinding for listener slots.
     */
    protected ResultatMatiereTravailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout competencies, ImageView competencyIcon, TextView competencyLabel, TextView competencyTitle, ConstraintLayout detail, ResultatMatiereItemBinding resultatMatiere, ResultatMatiereNoteDetailItemBinding resultatMatiereMark, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competencies = competencies;
        this.competencyIcon = competencyIcon;
        this.competencyLabel = competencyLabel;
        this.competencyTitle = competencyTitle;
        this.detail = detail;
        this.resultatMatiere = resultatMatiere;
        this.resultatMatiereMark = resultatMatiereMark;
        this.separator = separator;
    }

    /**
     * A subclass must store the model and schedule a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable ResultatTravailItemViewModel viewModel);

    @Nullable
    public ResultatTravailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ResultatMatiereTravailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is true, the inflated row
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultatMatiereTravailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.resultat_matiere_travail_item through ViewDataBinding, which builds
        // the binding for it with the given component.
        return ViewDataBinding.<ResultatMatiereTravailItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_travail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResultatMatiereTravailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied until the row is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultatMatiereTravailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false means the returned root view is detached.
        return ViewDataBinding.<ResultatMatiereTravailItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_travail_item, null, false, bindingComponent);
    }

    public static ResultatMatiereTravailItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultatMatiereTravailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from resultat_matiere_travail_item, the
        // layout id passed here.
        return (ResultatMatiereTravailItemBinding)bind(bindingComponent, view, R.layout.resultat_matiere_travail_item);
    }
}

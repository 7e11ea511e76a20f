/*
 * Declares the abstract binding type for the establishment contact row layout: it holds final
 * references to its ten bound views and the current EtablissementViewModel. The static inflate and
 * bind factories create or attach an instance for that layout, and subclasses implement
 * setViewModel to store the model and refresh the views. Callers get a binding either from
 * inflate, with or without a parent, or from bind on a view already inflated from the same layout.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class NousJoindreEtablissementItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView adresse;

    @NonNull
    public final ImageView adresseIcon;

    @NonNull
    public final TextView codePostal;

    @NonNull
    public final MaterialButton courrielContact;

    @NonNull
    public final ImageView iconEtablissement;

    @NonNull
    public final TextView nomEtablissement;

    @NonNull
    public final TextView poste;

    @NonNull
    public final RecyclerView rvInterlocuteurs;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialButton telephone;

    /**
     * Holds the last model passed to setViewModel; it is null until one is set or after null is
     * passed.
     */
    @Bindable
    protected EtablissementViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the subclass will
     * register. The views arrive already cast from the mapped array and are stored once.
     */
    protected NousJoindreEtablissementItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adresse, ImageView adresseIcon, TextView codePostal, MaterialButton courrielContact,
        ImageView iconEtablissement, TextView nomEtablissement, TextView poste,
        RecyclerView rvInterlocuteurs, View separator, MaterialButton telephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adresse = adresse;
        this.adresseIcon = adresseIcon;
        this.codePostal = codePostal;
        this.courrielContact = courrielContact;
        this.iconEtablissement = iconEtablissement;
        this.nomEtablissement = nomEtablissement;
        this.poste = poste;
        this.rvInterlocuteurs = rvInterlocuteurs;
        this.separator = separator;
        this.telephone = telephone;
    }

    public abstract void setViewModel(@Nullable EtablissementViewModel viewModel);

    @Nullable
    public EtablissementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static NousJoindreEtablissementItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NousJoindreEtablissementItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NousJoindreEtablissementItemViewBinding>inflateInternal(inflater, R.layout.nous_joindre_etablissement_item_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view has no parent until
     * the caller adds it.
     */
    @NonNull
    public static NousJoindreEtablissementItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NousJoindreEtablissementItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NousJoindreEtablissementItemViewBinding>inflateInternal(inflater, R.layout.nous_joindre_etablissement_item_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from nous_joindre_etablissement_item_view, using the default
     * component.
     */
    @NonNull
    public static NousJoindreEtablissementItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NousJoindreEtablissementItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout; the layout id is
        // passed so the base can look up the matching binding.
        return (NousJoindreEtablissementItemViewBinding) bind(component, view, R.layout.nous_joindre_etablissement_item_view);
    }
}

/*
 * Binds one establishment contact row to an EtablissementViewModel, tracking eight observable
 * children and a plain list of interlocuteurs. Each observable child has a slot and a bit in
 * mDirtyFlags. setViewModel and the onChange handlers set bits and request a rebind, and
 * executeBindings snapshots and clears the bits under the instance lock. It then rereads only the
 * values whose masks match, re-registers listeners for the values it reread, and writes them into
 * the twelve mapped views. Bit 0x200 is set only by invalidateAll and drives the fixed corner
 * radius of the inner card.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public class NousJoindreEtablissementItemViewBindingImpl extends NousJoindreEtablissementItemViewBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is an inner container that the base class does not expose; it is kept so
     * executeBindings can set its corner radius.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public NousJoindreEtablissementItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of bound views, array indexes 0 to 11, including both
        // ConstraintLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * 9 observable slots (0 to 8) are used by updateRegistration. The array indexes follow the
     * layout order, not the argument order: for example, index 9 is courrielContact and index 7 is
     * telephone.
     */
    private NousJoindreEtablissementItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Tags are cleared on every mapped view after lookup, including the two containers held
        // only here.
        this.adresse.setTag(null);
        this.adresseIcon.setTag(null);
        this.codePostal.setTag(null);
        this.courrielContact.setTag(null);
        this.iconEtablissement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nomEtablissement.setTag(null);
        this.poste.setTag(null);
        this.rvInterlocuteurs.setTag(null);
        this.separator.setTag(null);
        this.telephone.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones field value with 0x200, which every write mask
        // below includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x200 alone already matches every
                // mask.
                mDirtyFlags = 0x200L;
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
            setViewModel((ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel ViewModel) {
        // Slot 6 watches the view model itself. Replacing the model moves the listener, and null
        // removes it, leaving every field null in the next pass.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelContact((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNom((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTelephone((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCodePostal((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelPoste((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelAdresseIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelAdresse((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        // Only field id 0, a whole-object change, marks the icon dirty; other field ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNom(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelephone(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodePostal(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelCodePostal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoste(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPoste, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x40, which appears in every read mask (0x24x, 0x25x, 0x26x,
        // 0x2c0, 0x340), so every child is reread and re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdresseIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelAdresseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdresse(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAdresse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the writes below wait for
            // the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelContact = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNom = null;
        ca.quavavia.mozaik.portail.viewmodel.nousjoindre.EtablissementViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelTelephone = null;
        java.util.List<ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel> viewModelInterlocuteurs = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelCodePostal = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPoste = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelAdresseIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAdresse = null;

        // 0x3ff is the union of all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the child's own bit plus 0x40 and 0x200. Example: a nom change sets
            // 0x4, and 0x4 & 0x244 is nonzero, so only nom is reread and nomEtablissement rebound.
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon();
                }
                updateRegistration(0, viewModelIcon);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact();
                }
                updateRegistration(1, viewModelContact);
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nom
                    viewModelNom = viewModel.nom();
                }
                updateRegistration(2, viewModelNom);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (viewModel != null) {
                    // read viewModel.telephone
                    viewModelTelephone = viewModel.telephone();
                }
                updateRegistration(3, viewModelTelephone);
            }
            // The interlocuteurs list is never registered, so changes inside it are not observed;
            // it is reread only when the model itself changes or after invalidateAll (mask 0x240).
            if (((dirtyFlags & 0x240L) != 0) && viewModel != null) {
                // read viewModel.interlocuteurs
                viewModelInterlocuteurs = viewModel.interlocuteurs();
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codePostal
                    viewModelCodePostal = viewModel.codePostal();
                }
                updateRegistration(4, viewModelCodePostal);
            }
            if ((dirtyFlags & 0x260L) != 0) {

                if (viewModel != null) {
                    // read viewModel.poste
                    viewModelPoste = viewModel.poste();
                }
                updateRegistration(5, viewModelPoste);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adresseIcon
                    viewModelAdresseIcon = viewModel.adresseIcon();
                }
                // adresseIcon uses slot 7 even though its read follows slot 5; updateRegistration
                // must use the same slot as case 7 in onFieldChange.
                updateRegistration(7, viewModelAdresseIcon);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adresse
                    viewModelAdresse = viewModel.adresse();
                }
                updateRegistration(8, viewModelAdresse);
            }
        }
        // The writes run after all reads, so any value not reread in this pass stays null and its
        // matching write is skipped by the same mask.
        if ((dirtyFlags & 0x340L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.adresse, viewModelAdresse);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.adresseIcon, viewModelAdresseIcon);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.codePostal, viewModelCodePostal);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.courrielContact, viewModelContact);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.iconEtablissement, viewModelIcon);
        }
        // Only the inner container gets the card corner radius, and only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadius(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.card_corner_radius));
        }
        if ((dirtyFlags & 0x244L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.nomEtablissement, viewModelNom);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.poste, viewModelPoste);
        }
        // The same list is passed to three adapters: the RecyclerView receives it twice, through
        // bind and bindAdapter, and separator receives it once, so all three see the same value in
        // a given pass.
        if ((dirtyFlags & 0x240L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.rvInterlocuteurs, viewModelInterlocuteurs);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rvInterlocuteurs, viewModelInterlocuteurs);
            ca.quavavia.mozaik.portail.binding.BindingAdapters.bind(this.separator, viewModelInterlocuteurs);
        }
        // The telephone button uses bindPhoneButton, while courrielContact uses the generic bind
        // adapter, even though both take a ButtonViewModel.
        if ((dirtyFlags & 0x248L) != 0) {

            ca.quavavia.mozaik.portail.binding.BindingAdapters.bindPhoneButton(this.telephone, viewModelTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel.nom
        flag 3 (0x8L): viewModel.telephone
        flag 4 (0x10L): viewModel.codePostal
        flag 5 (0x20L): viewModel.poste
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.adresseIcon
        flag 8 (0x100L): viewModel.adresse
        flag 9 (0x200L): null
    flag mapping end*/
}

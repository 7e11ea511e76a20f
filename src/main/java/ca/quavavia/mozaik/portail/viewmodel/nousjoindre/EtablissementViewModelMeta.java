/*
 * Defines the nine field keys of the Etablissement model, which EtablissementViewModelBase uses to
 * read and write values in its SimpleViewModel delegate. Each key gives a field name, then the
 * names of the matching accessor and setter on the base class, then the value class. All keys are
 * gathered into one fixed list that is passed to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused","WeakerAccess"})
public class EtablissementViewModelMeta extends SCRATCHBaseModelMeta<EtablissementViewModelBase> {
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "icon", "setIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> nom = new PropertyField<>("nom", "nom", "setNom", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> adresseIcon = new PropertyField<>("adresseIcon", "adresseIcon", "setAdresseIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> adresse = new PropertyField<>("adresse", "adresse", "setAdresse", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> codePostal = new PropertyField<>("codePostal", "codePostal", "setCodePostal", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> telephone = new PropertyField<>("telephone", "telephone", "setTelephone", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> poste = new PropertyField<>("poste", "poste", "setPoste", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> contact = new PropertyField<>("contact", "contact", "setContact", ButtonViewModel.class);
    // Registered with the raw List.class, so the InterlocuteurViewModel element type is not
    // checked at runtime.
    public static final PropertyField<List<InterlocuteurViewModel>> interlocuteurs = new PropertyField<>("interlocuteurs", "interlocuteurs", "setInterlocuteurs", List.class);

    // Unmodifiable and in declaration order; a new key must be added here as well as declared
    // above, or the base meta will not receive it.
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{icon, nom, adresseIcon, adresse, codePostal, telephone, poste, contact, interlocuteurs}));

    // The model and both flags are forwarded unchanged; their handling belongs to
    // SCRATCHBaseModelMeta.
    public EtablissementViewModelMeta(EtablissementViewModelBase baseModel, boolean checkFrozen, boolean checkReadOnly) {
        super(baseModel, checkFrozen, checkReadOnly, propertyFields);
    }
}

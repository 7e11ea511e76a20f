/*
 * Describes the nine IndicateurCommuniqueGeobusImpl fields as static SCRATCHModelProperty
 * constants. Each constant is built from two name strings, the setter name and the value type. The
 * full list is handed to SCRATCHBaseModelMeta together with a given instance and two check flags.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurCommuniqueGeobusMeta extends SCRATCHBaseModelMeta<IndicateurCommuniqueGeobusImpl> {
    /**
     * The name and setter strings are plain text that match the accessor and setter names in
     * IndicateurCommuniqueGeobusImpl. Renaming a method there without updating the string here
     * leaves the two out of step.
     */
    public final static SCRATCHModelProperty<Integer> idCommunique = new SCRATCHModelProperty<>("idCommunique", "idCommunique", "setIdCommunique", Integer.class);
    public final static SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<>("titre", "titre", "setTitre", String.class);
    public final static SCRATCHModelProperty<String> texte = new SCRATCHModelProperty<>("texte", "texte", "setTexte", String.class);
    public final static SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
    public final static SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public final static SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public final static SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public final static SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public final static SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

    /**
     * Holds all nine properties in the same order as the Impl fields. It is wrapped unmodifiable
     * so this shared static list cannot be changed.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(idCommunique, titre, texte, action, codeOrganisme, fiche, idNotification, typeNotif, vu));

    /**
     * Passes both flags through unchanged along with propertyFields. The base class decides what
     * each check does.
     */
    public IndicateurCommuniqueGeobusMeta(final IndicateurCommuniqueGeobusImpl instance, final boolean nonnullCheckEnabled, final boolean builderCheckEnabled) {
        super(instance, nonnullCheckEnabled, builderCheckEnabled, propertyFields);
    }
}

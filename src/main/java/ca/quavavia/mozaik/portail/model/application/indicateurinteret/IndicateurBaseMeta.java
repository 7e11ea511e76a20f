/*
 * Describes the nine properties of IndicateurBaseImpl as SCRATCHModelProperty constants and passes
 * them, as one fixed list, to SCRATCHBaseModelMeta. Each constant's strings match a real member of
 * IndicateurBaseImpl: the property and accessor name, such as idCommunique, and the setter, such
 * as setIdCommunique.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurBaseMeta extends SCRATCHBaseModelMeta<IndicateurBaseImpl> {
    /**
     * If a field or method of IndicateurBaseImpl is renamed, the matching strings here must change
     * with it.
     */
    public static final SCRATCHModelProperty<Integer> idCommunique = new SCRATCHModelProperty<Integer>("idCommunique", "idCommunique", "setIdCommunique", Integer.class);
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<String>("titre", "titre", "setTitre", String.class);
    public static final SCRATCHModelProperty<String> texte = new SCRATCHModelProperty<String>("texte", "texte", "setTexte", String.class);
    public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>("action", "action", "setAction", IndicateurInteret.Action.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>("idNotification", "idNotification", "setIdNotification", Integer.class);
    public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
    public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>("vu", "vu", "setVu", Boolean.class);

    /**
     * Only the properties in this list reach the superclass. The order follows the field order of
     * IndicateurBaseImpl, and the list cannot be changed at runtime.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        IndicateurBaseMeta.idCommunique, 
        IndicateurBaseMeta.titre, 
        IndicateurBaseMeta.texte, 
        IndicateurBaseMeta.action, 
        IndicateurBaseMeta.codeOrganisme, 
        IndicateurBaseMeta.fiche, 
        IndicateurBaseMeta.idNotification, 
        IndicateurBaseMeta.typeNotif, 
        IndicateurBaseMeta.vu
    ));

    /**
     * Passes the source, both toggles and the shared property list unchanged to the superclass.
     */
    public IndicateurBaseMeta(IndicateurBaseImpl source, boolean fullToggle, boolean partialToggle) {
        super(source, fullToggle, partialToggle, propertyFields);
    }
}

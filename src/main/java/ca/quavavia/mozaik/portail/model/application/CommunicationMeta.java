/*
 * Describes every property of a Communication model as a static SCRATCHModelProperty, each built
 * from the property name, the same name again, the setter name and the value class. The eighteen
 * properties are gathered into one fixed list in declaration order. Each CommunicationMeta
 * instance hands that list to SCRATCHBaseModelMeta together with the model and its track and
 * copyOnWrite flags. The property constants are static, so all instances share them and they can
 * be referenced without creating a meta object.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.application.communication.Auteur;
import ca.quavavia.mozaik.portail.model.application.communication.Descripteur;
import ca.quavavia.mozaik.portail.model.application.communication.Groupe;
import ca.quavavia.mozaik.portail.model.application.communication.Intervention;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CommunicationMeta extends SCRATCHBaseModelMeta<CommunicationImpl> {

    /**
     * auteur and expediteur both use the Auteur class, so they share a value type but are set
     * through different setters.
     */
    public static final SCRATCHModelProperty<Auteur> auteur = new SCRATCHModelProperty<>("auteur", "auteur", "setAuteur", Auteur.class);
    public static final SCRATCHModelProperty<String> categorie = new SCRATCHModelProperty<>("categorie", "categorie", "setCategorie", String.class);
    public static final SCRATCHModelProperty<String> cle = new SCRATCHModelProperty<>("cle", "cle", "setCle", String.class);
    /**
     * dateCommunication and heureCommunication are typed as String, while dateHeure and dateMemo
     * below carry Date values; nothing here converts between the two forms.
     */
    public static final SCRATCHModelProperty<String> dateCommunication = new SCRATCHModelProperty<>("dateCommunication", "dateCommunication", "setDateCommunication", String.class);
    public static final SCRATCHModelProperty<Date> dateHeure = new SCRATCHModelProperty<>("dateHeure", "dateHeure", "setDateHeure", Date.class);
    public static final SCRATCHModelProperty<Date> dateMemo = new SCRATCHModelProperty<>("dateMemo", "dateMemo", "setDateMemo", Date.class);
    public static final SCRATCHModelProperty<Descripteur> descripteur = new SCRATCHModelProperty<>("descripteur", "descripteur", "setDescripteur", Descripteur.class);
    public static final SCRATCHModelProperty<String> descriptionEtape = new SCRATCHModelProperty<>("descriptionEtape", "descriptionEtape", "setDescriptionEtape", String.class);
    public static final SCRATCHModelProperty<String> descriptionMatiere = new SCRATCHModelProperty<>("descriptionMatiere", "descriptionMatiere", "setDescriptionMatiere", String.class);
    public static final SCRATCHModelProperty<Auteur> expediteur = new SCRATCHModelProperty<>("expediteur", "expediteur", "setExpediteur", Auteur.class);
    /**
     * The class token is the raw List.class, so the Groupe element type exists only in the generic
     * parameter and not in the value recorded at runtime.
     */
    public static final SCRATCHModelProperty<List<Groupe>> groupes = new SCRATCHModelProperty<>("groupes", "groupes", "setGroupes", List.class);
    public static final SCRATCHModelProperty<String> heureCommunication = new SCRATCHModelProperty<>("heureCommunication", "heureCommunication", "setHeureCommunication", String.class);
    public static final SCRATCHModelProperty<String> infosComplementaires = new SCRATCHModelProperty<>("infosComplementaires", "infosComplementaires", "setInfosComplementaires", String.class);
    public static final SCRATCHModelProperty<Intervention> intervention = new SCRATCHModelProperty<>("intervention", "intervention", "setIntervention", Intervention.class);
    public static final SCRATCHModelProperty<String> sousCategorie = new SCRATCHModelProperty<>("sousCategorie", "sousCategorie", "setSousCategorie", String.class);
    public static final SCRATCHModelProperty<String> texte = new SCRATCHModelProperty<>("texte", "texte", "setTexte", String.class);
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<>("titre", "titre", "setTitre", String.class);
    /**
     * Declared with Integer.class rather than int.class, so the property type is the boxed form.
     */
    public static final SCRATCHModelProperty<Integer> typeCommunication = new SCRATCHModelProperty<>("typeCommunication", "typeCommunication", "setTypeCommunication", Integer.class);

    /**
     * Fixed, read-only list, so any add or remove throws UnsupportedOperationException. A new
     * property needs its own constant above and an entry here, or the base meta never receives it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        auteur,
        categorie,
        cle,
        dateCommunication,
        dateHeure,
        dateMemo,
        descripteur,
        descriptionEtape,
        descriptionMatiere,
        expediteur,
        groupes,
        heureCommunication,
        infosComplementaires,
        intervention,
        sousCategorie,
        texte,
        titre,
        typeCommunication
    ));

    /**
     * The model and both flags pass straight through to the base class along with the shared
     * property list; this class keeps no state of its own.
     */
    public CommunicationMeta(final CommunicationImpl model, final boolean track, final boolean copyOnWrite) {
        super(model, track, copyOnWrite, propertyFields);
    }
}

package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.application.communication.AuteurMapper;
import ca.quavavia.mozaik.portail.model.application.communication.DescripteurMapper;
import ca.quavavia.mozaik.portail.model.application.communication.GroupeMapper;
import ca.quavavia.mozaik.portail.model.application.communication.InterventionMapper;
import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps between the Communication model object and SCRATCHJsonRootNode JSON objects
 */
public class CommunicationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Communication> {
    /**
     * One shared, static deserializer is used by every mapper instance and every thread that maps
     * communications.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

    @Override
    public Communication mapObject(SCRATCHJsonRootNode jsonNode) {
        return CommunicationMapper.toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(Communication object) {
        return CommunicationMapper.fromObject(object).toString();
    }

    /**
     * Converts a JSON object to a model Communication object
     *
     * @param jsonNode  JSON object to convert
     * @return          model object or null
     */
    public static Communication toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        CommunicationImpl result = new CommunicationImpl();
        result.setAuteur(AuteurMapper.toObject(jsonNode.getJsonNode("auteur")));
        result.setCategorie(jsonNode.getNullableString("categorie"));
        result.setCle(jsonNode.getNullableString("cle"));
        result.setDateCommunication(jsonNode.getNullableString("dateCommunication"));
        result.setDateHeure(dateTimeLocalDeserializer.deserialize(jsonNode, "dateHeure"));
        result.setDateMemo(dateTimeLocalDeserializer.deserialize(jsonNode, "dateMemo"));
        result.setDescripteur(DescripteurMapper.toObject(jsonNode.getJsonNode("descripteur")));
        result.setDescriptionEtape(jsonNode.getNullableString("descriptionEtape"));
        result.setDescriptionMatiere(jsonNode.getNullableString("descriptionMatiere"));
        result.setExpediteur(AuteurMapper.toObject(jsonNode.getJsonNode("expediteur")));
        result.setGroupes(GroupeMapper.toList(jsonNode.getJsonArray("groupes")));
        result.setHeureCommunication(jsonNode.getNullableString("heureCommunication"));
        result.setInfosComplementaires(jsonNode.getNullableString("infosComplementaires"));
        result.setIntervention(InterventionMapper.toObject(jsonNode.getJsonNode("intervention")));
        result.setSousCategorie(jsonNode.getNullableString("sousCategorie"));
        result.setTexte(jsonNode.getNullableString("texte"));
        result.setTitre(jsonNode.getNullableString("titre"));
        // Read with getInt rather than a nullable getter. The value for a missing key depends on
        // the JSON library and is not checked here.
        result.setTypeCommunication(jsonNode.getInt("typeCommunication"));
        // Must run before validateNonnull, so a default supplied for a required field would count
        // as present.
        result.applyDefaults();
        return result.validateNonnull();
    }

    /**
     * Converts a JSON array to a list of model objects
     *
     * @param jsonArray JSON array to convert
     * @return          list of model objects or null
     */
    public static List<Communication> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<Communication> result = new ArrayList<Communication>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Converts a model object to a new JSON object
     *
     * @param object    model object to convert
     * @return          JSON object or null
     */
    public static SCRATCHJsonNode fromObject(Communication object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Converts a model object to an existing JSON object
     *
     * @param object        model object to convert
     * @param jsonNode      JSON object to be filled
     * @return              filled JSON object or null
     */
    public static SCRATCHJsonNode fromObject(Communication object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }
        jsonNode.setJsonNode("auteur", AuteurMapper.fromObject(object.auteur()));
        jsonNode.setString("categorie", object.categorie());
        jsonNode.setString("cle", object.cle());
        // Required fields are written as they are with no validation, so serializing an invalid
        // instance does not throw here.
        jsonNode.setString("dateCommunication", object.dateCommunication());
        jsonNode.setDate("dateHeure", object.dateHeure());
        jsonNode.setDate("dateMemo", object.dateMemo());
        jsonNode.setJsonNode("descripteur", DescripteurMapper.fromObject(object.descripteur()));
        jsonNode.setString("descriptionEtape", object.descriptionEtape());
        jsonNode.setString("descriptionMatiere", object.descriptionMatiere());
        jsonNode.setJsonNode("expediteur", AuteurMapper.fromObject(object.expediteur()));
        jsonNode.setJsonArray("groupes", GroupeMapper.fromList(object.groupes()));
        jsonNode.setString("heureCommunication", object.heureCommunication());
        jsonNode.setString("infosComplementaires", object.infosComplementaires());
        jsonNode.setJsonNode("intervention", InterventionMapper.fromObject(object.intervention()));
        jsonNode.setString("sousCategorie", object.sousCategorie());
        jsonNode.setString("texte", object.texte());
        jsonNode.setString("titre", object.titre());
        jsonNode.setInt("typeCommunication", object.typeCommunication());
        return jsonNode;
    }

    /**
     * Converts a list of model objects to a new JSON array
     *
     * @param list      list of model objects to convert
     * @return          JSON array or null
     */
    public static SCRATCHJsonArray fromList(List<Communication> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Communication object: list) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Maps between List<Communication> model objects and SCRATCHJsonRootNode JSON arrays
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Communication>> {
        @Override
        public List<Communication> mapObject(SCRATCHJsonRootNode jsonNode) {
            return CommunicationMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<Communication> object) {
            return CommunicationMapper.fromList(object).toString();
        }
    }
}

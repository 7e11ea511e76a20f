/*
 * Converts notification-of-interest items between JSON and model objects by choosing a
 * type-specific mapper from the notification type. Reading uses the node's "typeNotif" string.
 * Writing uses the object's typeNotif() and casts the object to the matching subclass. Nodes with
 * a missing or unknown type become null, and the list reader drops them, so a feed that mixes
 * known and unknown items still yields the known ones. The instance methods connect these static
 * conversions to the HTTP layer for a single item, and the nested list mapper does the same for
 * arrays.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAbsence;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAbsenceMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAlerte;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAlerteMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurBulletin;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurBulletinMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommunique;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommuniqueGeobus;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommuniqueGeobusMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommuniqueMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurEtatCompteAG;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurEtatCompteAGMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurEtatCompteGPI;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurEtatCompteGPIMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurIntervention;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurInterventionMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurMemo;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurMemoMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurObservation;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurObservationMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurPublication;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurPublicationMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurReleve;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurReleveGPI;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurReleveGPIMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurReleveMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurRetenue;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurRetenueMapper;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravailMapper;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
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
 * Single-item HTTP mapper; its static methods also do the per-item work for the nested list
 * mapper.
 */
public class CustomIndicateurInteretMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurInteret> {

    /**
     * Returns null for a null node, for a missing or unrecognized type, or whenever the chosen
     * type mapper returns null.
     */
    public static IndicateurInteret toObject(SCRATCHJsonNode input) {
        if (input == null) {
            return null;
        }
        // fromKey is given null as its fallback, so an unmatched or absent key yields null rather
        // than some default type.
        IndicateurInteret.TypeNotification type = SCRATCHKeyTypeMapper.fromKey(input.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null);
        if (type == null) {
            return null;
        }
        switch (type) {
            case ABSENCE:
                return IndicateurAbsenceMapper.toObject(input);
            case ALERTE:
                return IndicateurAlerteMapper.toObject(input);
            case BULLETIN:
                return IndicateurBulletinMapper.toObject(input);
            case COMMUNIQUE:
                return IndicateurCommuniqueMapper.toObject(input);
            case COMMUNIQUE_GEOBUS:
                return IndicateurCommuniqueGeobusMapper.toObject(input);
            case ETAT_COMPTE_AVANT_GARDE:
                return IndicateurEtatCompteAGMapper.toObject(input);
            case ETAT_COMPTE_GPI:
                return IndicateurEtatCompteGPIMapper.toObject(input);
            case INTERVENTION:
                return IndicateurInterventionMapper.toObject(input);
            case MEMO:
                return IndicateurMemoMapper.toObject(input);
            case OBSERVATION:
                return IndicateurObservationMapper.toObject(input);
            case PUBLICATION:
                return IndicateurPublicationMapper.toObject(input);
            case RELEVE_FISCAL_AVANT_GARDE:
                return IndicateurReleveMapper.toObject(input);
            case RELEVES_FISCAUX_GPI:
                return IndicateurReleveGPIMapper.toObject(input);
            case RETENUE:
                return IndicateurRetenueMapper.toObject(input);
            case TRAVAIL:
                return IndicateurTravailMapper.toObject(input);
            // Reached only for a TypeNotification constant that has no case here; such an item is
            // treated like an unknown type.
            default:
                return null;
        }
    }

    /**
     * Writes into a fresh node from the configured JSON factory; the two-argument form lets a
     * caller supply its own node.
     */
    public static SCRATCHJsonNode fromObject(IndicateurInteret input) {
        SCRATCHMutableJsonNode mutableJsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return CustomIndicateurInteretMapper.fromObject(input, mutableJsonNode);
    }

    /**
     * Dispatches on the object's own type, fills the given node and returns whatever the type
     * mapper returns.
     */
    public static SCRATCHJsonNode fromObject(IndicateurInteret input, SCRATCHMutableJsonNode output) {
        // Runs before the null-input test, so the output node is validated even when input is null
        // and null is returned.
        Validate.notNull(output);

        // A null item maps to a null node, and this is how fromList passes a null element on to
        // addNode.
        if (input == null) {
            return null;
        }

        // Each cast relies on the object's class matching its typeNotif(); for example, an
        // IndicateurMemo that reports ALERTE would fail with a ClassCastException.
        switch (input.typeNotif()) {
            case ABSENCE:
                return IndicateurAbsenceMapper.fromObject((IndicateurAbsence) input, output);
            case ALERTE:
                return IndicateurAlerteMapper.fromObject((IndicateurAlerte) input, output);
            case BULLETIN:
                return IndicateurBulletinMapper.fromObject((IndicateurBulletin) input, output);
            case COMMUNIQUE:
                return IndicateurCommuniqueMapper.fromObject((IndicateurCommunique) input, output);
            case COMMUNIQUE_GEOBUS:
                return IndicateurCommuniqueGeobusMapper.fromObject((IndicateurCommuniqueGeobus) input, output);
            case ETAT_COMPTE_AVANT_GARDE:
                return IndicateurEtatCompteAGMapper.fromObject((IndicateurEtatCompteAG) input, output);
            case ETAT_COMPTE_GPI:
                return IndicateurEtatCompteGPIMapper.fromObject((IndicateurEtatCompteGPI) input, output);
            case INTERVENTION:
                return IndicateurInterventionMapper.fromObject((IndicateurIntervention) input, output);
            case MEMO:
                return IndicateurMemoMapper.fromObject((IndicateurMemo) input, output);
            case OBSERVATION:
                return IndicateurObservationMapper.fromObject((IndicateurObservation) input, output);
            case PUBLICATION:
                return IndicateurPublicationMapper.fromObject((IndicateurPublication) input, output);
            case RELEVE_FISCAL_AVANT_GARDE:
                return IndicateurReleveMapper.fromObject((IndicateurReleve) input, output);
            case RELEVES_FISCAUX_GPI:
                return IndicateurReleveGPIMapper.fromObject((IndicateurReleveGPI) input, output);
            case RETENUE:
                return IndicateurRetenueMapper.fromObject((IndicateurRetenue) input, output);
            case TRAVAIL:
                return IndicateurTravailMapper.fromObject((IndicateurTravail) input, output);
            // An unlisted type leaves the output node untouched and returns null.
            default:
                return null;
        }
    }

    /**
     * A null array gives an empty list, never null, and the returned list is unmodifiable.
     */
    public static List<IndicateurInteret> toList(SCRATCHJsonArray input) {
        if (input == null) {
            return Collections.emptyList();
        }
        List<IndicateurInteret> list = new ArrayList<>();
        // Items that map to null are skipped: an array of three nodes where one has an
        // unrecognized typeNotif gives a two-item list, so list positions no longer match array
        // indices.
        for (int i = 0; i < input.size(); i++) {
            IndicateurInteret element = CustomIndicateurInteretMapper.toObject(input.getNode(i));
            if (element != null) {
                list.add(element);
            }
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Unlike toList, a null list gives null here, and ListMapper.objectToString then returns a
     * null string.
     */
    public static SCRATCHJsonArray fromList(List<IndicateurInteret> input) {
        if (input == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurInteret element : input) {
            // Each element gets its own fresh node through the one-argument fromObject.
            array.addNode(CustomIndicateurInteretMapper.fromObject(element));
        }
        return array;
    }

    @Override
    public IndicateurInteret mapObject(SCRATCHJsonRootNode input) {
        // Expects the root to be a JSON object, which is decoded by the static toObject.
        return CustomIndicateurInteretMapper.toObject(input.getObject());
    }

    @Override
    public String objectToString(IndicateurInteret input) {
        // A null input or an unlisted type yields a null node, which is returned as a null string
        // rather than the text "null".
        SCRATCHJsonNode jsonNode = CustomIndicateurInteretMapper.fromObject(input);
        if (jsonNode == null) {
            return null;
        }
        return jsonNode.toString();
    }

    /**
     * Does the same conversions for a JSON array at the root, item by item.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurInteret>> {
        @Override
        public List<IndicateurInteret> mapObject(SCRATCHJsonRootNode input) {
            // Expects the root to be a JSON array; unknown items are dropped as in toList.
            return CustomIndicateurInteretMapper.toList(input.getArray());
        }

        @Override
        public String objectToString(List<IndicateurInteret> input) {
            SCRATCHJsonArray jsonArray = CustomIndicateurInteretMapper.fromList(input);
            if (jsonArray == null) {
                return null;
            }
            return jsonArray.toString();
        }
    }
}

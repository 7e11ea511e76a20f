/*
 * Converts IndicateurPublication values between the SCRATCH JSON tree and
 * IndicateurPublicationImpl, for a single object or a list, and exposes both directions to the
 * HTTP layer through this class and its nested ListMapper. Reading goes from the root node into
 * toObject, which fills an empty Impl through its setters, applies defaults and then throws
 * SCRATCHModelNullFieldException if any of the eight fields is still null. Writing goes through
 * fromObject into a fresh mutable node. The static methods keep no state between calls.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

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

public class IndicateurPublicationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurPublication> {
    @Override
    public IndicateurPublication mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
        return toObject(scratchJsonRootNode.getObject());
    }

    @Override
    public String objectToString(IndicateurPublication indicateurPublication) {
        // A null publication makes fromObject return null, so toString here then throws
        // NullPointerException.
        return fromObject(indicateurPublication).toString();
    }

    public static IndicateurPublication toObject(SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }

        IndicateurPublicationImpl result = new IndicateurPublicationImpl();
        // Values are set without checks; validateNonnull below rejects the object if any field
        // ends up null.
        result.setIdPublication(scratchJsonNode.getNullableInt("idPublication"));
        result.setDateEvenement(scratchJsonNode.getNullableString("dateEvenement"));
        // The enum constant is found by looking up its key in the values() array, with null passed
        // as the third argument.
        result.setAction(SCRATCHKeyTypeMapper.fromKey(scratchJsonNode.getString("action"), IndicateurInteret.Action.values(), null));
        result.setCodeOrganisme(scratchJsonNode.getNullableString("codeOrganisme"));
        result.setFiche(scratchJsonNode.getNullableInt("fiche"));
        result.setIdNotification(scratchJsonNode.getNullableInt("idNotification"));
        result.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(scratchJsonNode.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        result.setVu(scratchJsonNode.getNullableBoolean("vu"));

        // applyDefaults does nothing for this type, so validation sees exactly what the JSON
        // supplied.
        result.applyDefaults();
        return result.validateNonnull();
    }

    /**
     * Null input returns null and an empty array returns an empty list; the first element that
     * fails validation throws, and no list is returned.
     */
    public static List<IndicateurPublication> toList(SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }

        List<IndicateurPublication> result = new ArrayList<>();
        for (int i=0; i<scratchJsonArray.size(); i++) {
            result.add(toObject(scratchJsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(IndicateurPublication indicateurPublication) {
        return fromObject(indicateurPublication, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node argument is validated before the publication, so a null node is rejected even for a
     * null publication; otherwise the given node is filled and returned.
     */
    public static SCRATCHJsonNode fromObject(IndicateurPublication indicateurPublication, SCRATCHMutableJsonNode scratchMutableJsonNode) {
        Validate.notNull(scratchMutableJsonNode);

        if (indicateurPublication == null) {
            return null;
        }

        scratchMutableJsonNode.setInt("idPublication", indicateurPublication.idPublication());
        scratchMutableJsonNode.setString("dateEvenement", indicateurPublication.dateEvenement());
        // Enum fields are written as their keys, the same form toObject reads back; a null action
        // or typeNotif throws NullPointerException here.
        scratchMutableJsonNode.setString("action", indicateurPublication.action().getKey());
        scratchMutableJsonNode.setString("codeOrganisme", indicateurPublication.codeOrganisme());
        scratchMutableJsonNode.setInt("fiche", indicateurPublication.fiche());
        scratchMutableJsonNode.setInt("idNotification", indicateurPublication.idNotification());
        scratchMutableJsonNode.setString("typeNotif", indicateurPublication.typeNotif().getKey());
        scratchMutableJsonNode.setBoolean("vu", indicateurPublication.vu());
        return scratchMutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurPublication> indicateurPublicationList) {
        if (indicateurPublicationList == null) {
            return null;
        }

        // Elements are appended in list order, each as a new node from fromObject.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurPublication indicateurPublication : indicateurPublicationList) {
            result.addNode(IndicateurPublicationMapper.fromObject(indicateurPublication));
        }
        return result;
    }

    /**
     * Handles a JSON array at the root by delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurPublication>> {
        @Override
        public List<IndicateurPublication> mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
            return IndicateurPublicationMapper.toList(scratchJsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurPublication> indicateurPublicationList) {
            return IndicateurPublicationMapper.fromList(indicateurPublicationList).toString();
        }
    }
}

/*
 * Converts IndicateurObservation values to and from the SCRATCH JSON tree, for a single object or
 * a list, and exposes both directions to the HTTP layer through this class and its nested
 * ListMapper. Reading goes from the root node to toObject, which fills a fresh
 * IndicateurObservationImpl field by field, applies defaults and then validates it. Writing goes
 * through fromObject into a new mutable node, and objectToString returns that node's text. The
 * list forms loop over the single-object forms, and all conversion methods are static and keep no
 * state between calls.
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

public class IndicateurObservationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurObservation> {
    @Override
    public IndicateurObservation mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
        // Expects the root to hold a JSON object; the work is delegated to the static toObject, so
        // the HTTP mapper and direct callers share one conversion path.
        return toObject(scratchJsonRootNode.getObject());
    }

    @Override
    public String objectToString(IndicateurObservation indicateurObservation) {
        // A null observation makes fromObject return null, so this call then throws
        // NullPointerException; callers must pass a value.
        return fromObject(indicateurObservation).toString();
    }

    /**
     * Returns null for a null node, so a missing nested object maps to null instead of failing.
     */
    public static IndicateurObservation toObject(SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }

        // Each key read below is the same key fromObject writes, which keeps a write-then-read
        // round trip symmetric.
        IndicateurObservationImpl result = new IndicateurObservationImpl();
        result.setIdObservation(scratchJsonNode.getNullableInt("idObservation"));
        result.setDateCreation(scratchJsonNode.getNullableString("dateCreation"));
        result.setDateEvenement(scratchJsonNode.getNullableString("dateEvenement"));
        result.setPartagerAuxParents(scratchJsonNode.getNullableBoolean("partagerAuxParents"));
        result.setPartagerAuxEleves(scratchJsonNode.getNullableBoolean("partagerAuxEleves"));
        result.setIdDescripteur(scratchJsonNode.getNullableString("idDescripteur"));
        // action and typeNotif are read with getString rather than getNullableString, and the key
        // is turned into an enum constant by searching the values() array, with null as the third
        // argument.
        result.setAction(SCRATCHKeyTypeMapper.fromKey(scratchJsonNode.getString("action"), IndicateurInteret.Action.values(), null));
        result.setCodeOrganisme(scratchJsonNode.getNullableString("codeOrganisme"));
        result.setFiche(scratchJsonNode.getNullableInt("fiche"));
        result.setIdNotification(scratchJsonNode.getNullableInt("idNotification"));
        result.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(scratchJsonNode.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        result.setVu(scratchJsonNode.getNullableBoolean("vu"));

        // Defaults are applied before validation, so any default set there is in place before the
        // non-null check runs.
        result.applyDefaults();
        return result.validateNonnull();
    }

    /**
     * A null array gives null and an empty array gives an empty list; each element goes through
     * toObject, so an exception from any element propagates and no partial list is returned.
     */
    public static List<IndicateurObservation> toList(SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }

        List<IndicateurObservation> result = new ArrayList<>();
        for (int i=0; i<scratchJsonArray.size(); i++) {
            result.add(toObject(scratchJsonArray.getNode(i)));
        }
        // Wrapped as unmodifiable so callers cannot add or remove entries; the observations inside
        // are the same objects that were built.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(IndicateurObservation indicateurObservation) {
        return fromObject(indicateurObservation, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked before the observation, so it must be non-null even when the
     * observation is null; the given node is filled in place and returned, letting a caller write
     * into a node it already holds.
     */
    public static SCRATCHJsonNode fromObject(IndicateurObservation indicateurObservation, SCRATCHMutableJsonNode scratchMutableJsonNode) {
        Validate.notNull(scratchMutableJsonNode);

        if (indicateurObservation == null) {
            return null;
        }

        scratchMutableJsonNode.setInt("idObservation", indicateurObservation.idObservation());
        scratchMutableJsonNode.setString("dateCreation", indicateurObservation.dateCreation());
        scratchMutableJsonNode.setString("dateEvenement", indicateurObservation.dateEvenement());
        scratchMutableJsonNode.setBoolean("partagerAuxParents", indicateurObservation.partagerAuxParents());
        scratchMutableJsonNode.setBoolean("partagerAuxEleves", indicateurObservation.partagerAuxEleves());
        scratchMutableJsonNode.setString("idDescripteur", indicateurObservation.idDescripteur());
        // action and typeNotif are dereferenced to take their key, so either one being null throws
        // NullPointerException; the other fields are passed as they are.
        scratchMutableJsonNode.setString("action", indicateurObservation.action().getKey());
        scratchMutableJsonNode.setString("codeOrganisme", indicateurObservation.codeOrganisme());
        scratchMutableJsonNode.setInt("fiche", indicateurObservation.fiche());
        scratchMutableJsonNode.setInt("idNotification", indicateurObservation.idNotification());
        scratchMutableJsonNode.setString("typeNotif", indicateurObservation.typeNotif().getKey());
        scratchMutableJsonNode.setBoolean("vu", indicateurObservation.vu());
        return scratchMutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurObservation> indicateurObservationList) {
        if (indicateurObservationList == null) {
            return null;
        }

        // Each element becomes a new node from fromObject and is appended in list order, so the
        // array keeps the list's order.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurObservation indicateurObservation : indicateurObservationList) {
            result.addNode(IndicateurObservationMapper.fromObject(indicateurObservation));
        }
        return result;
    }

    /**
     * Same conversion for a JSON array at the root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurObservation>> {
        @Override
        public List<IndicateurObservation> mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
            return IndicateurObservationMapper.toList(scratchJsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurObservation> indicateurObservationList) {
            return IndicateurObservationMapper.fromList(indicateurObservationList).toString();
        }
    }
}

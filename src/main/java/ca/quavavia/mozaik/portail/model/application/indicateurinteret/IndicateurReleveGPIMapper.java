/*
 * Converts IndicateurReleveGPI values to and from SCRATCH JSON nodes, one at a time or as lists.
 * Reading fills an IndicateurReleveGPIImpl through its setters, then runs applyDefaults and
 * validateNonnull, so a JSON object missing a required value fails instead of producing a partial
 * object. Writing emits the same nine keys that reading expects, with action and typeNotif written
 * through getKey and read back through SCRATCHKeyTypeMapper. ListMapper runs the same static
 * helpers on a root array.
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

public class IndicateurReleveGPIMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurReleveGPI> {

    @Override
    public IndicateurReleveGPI mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final IndicateurReleveGPI object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null rather than an exception.
     */
    public static IndicateurReleveGPI toObject(final SCRATCHJsonNode node){
        if (node == null) {
            return null;
        }

        final IndicateurReleveGPIImpl instance = new IndicateurReleveGPIImpl();
        instance.setTypeDoc(node.getNullableString("typeDoc"));
        instance.setTypeDocCf(node.getNullableString("typeDocCf"));
        instance.setTypeDocUs(node.getNullableString("typeDocUs"));
        // The string key is matched against Action.values(); if this yields null, validateNonnull
        // below rejects the object.
        instance.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        instance.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        instance.setFiche(node.getNullableInt("fiche"));
        instance.setIdNotification(node.getNullableInt("idNotification"));
        instance.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        instance.setVu(node.getNullableBoolean("vu"));
        // applyDefaults runs before validation so that a future default could fill a required
        // field first; it returns the same instance, so its result can be ignored here.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    public static List<IndicateurReleveGPI> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<IndicateurReleveGPI> list = new ArrayList<>();
        // Elements are converted in order, and one invalid element makes the whole call throw. An
        // empty array gives an empty list, and the result is unmodifiable.
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(IndicateurReleveGPI instance){
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IndicateurReleveGPI instance, SCRATCHMutableJsonNode node){
        // The node is checked before the instance, so a null node is rejected even when instance
        // is null; a null instance then returns null, not the node.
        Validate.notNull(node);
        if (instance == null) {
            return null;
        }

        node.setString("typeDoc", instance.typeDoc());
        node.setString("typeDocCf", instance.typeDocCf());
        node.setString("typeDocUs", instance.typeDocUs());
        // getKey is called on action and typeNotif, so both must be set; pass only objects that
        // would pass validateNonnull.
        node.setString("action", instance.action().getKey());
        node.setString("codeOrganisme", instance.codeOrganisme());
        node.setInt("fiche", instance.fiche());
        node.setInt("idNotification", instance.idNotification());
        node.setString("typeNotif", instance.typeNotif().getKey());
        node.setBoolean("vu", instance.vu());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurReleveGPI> list) {
        if (list == null) {
            return null;
        }

        // Each item is written into its own fresh node by the one-argument fromObject.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurReleveGPI item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurReleveGPI>> {

        @Override
        public List<IndicateurReleveGPI> mapObject(SCRATCHJsonRootNode rootNode) {
            return IndicateurReleveGPIMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurReleveGPI> object) {
            return IndicateurReleveGPIMapper.fromList(object).toString();
        }

    }
}

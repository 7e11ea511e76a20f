/*
 * Converts IndicateurMemo objects to and from JSON nodes keyed by the same ten names as the
 * fields, and wraps those conversions as single-object and list mappers for the HTTP JSON layer.
 * Reading fills an empty IndicateurMemoImpl through its setters, turns the two enum fields from
 * their string keys back into values, then runs applyDefaults and validateNonnull so an object
 * missing any required value is rejected. Writing stores each getter value under its key, with
 * enums written through getKey. A null node, array, object or list yields null at every static
 * entry point.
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

public class IndicateurMemoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurMemo> {

    public IndicateurMemo mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    public String objectToString(IndicateurMemo object) {
        return fromObject(object).toString();
    }

    public static IndicateurMemo toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            IndicateurMemoImpl object = new IndicateurMemoImpl();
            object.setIdEcole(node.getNullableInt("idEcole"));
            object.setCodeInterne(node.getNullableInt("codeInterne"));
            object.setCfDescrCatMemo(node.getNullableString("cfDescrCatMemo"));
            object.setUsDescrCatMemo(node.getNullableString("usDescrCatMemo"));
            // Enum values travel as keys; fromKey matches the string against every Action value,
            // with null passed as its fallback argument.
            object.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
            object.setCodeOrganisme(node.getNullableString("codeOrganisme"));
            object.setFiche(node.getNullableInt("fiche"));
            object.setIdNotification(node.getNullableInt("idNotification"));
            object.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
            object.setVu(node.getNullableBoolean("vu"));
            // Validation runs after applyDefaults, so a default could fill a required field before
            // the check; a failure throws SCRATCHModelNullFieldException instead of returning a
            // partly filled object.
            return object.applyDefaults().validateNonnull();
        }
    }

    public static List<IndicateurMemo> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<IndicateurMemo> list = new ArrayList<>();
            // Elements are converted in array order; one invalid element throws from toObject and
            // no list is returned at all.
            for (int i = 0; i < array.size(); i++) {
                list.add(IndicateurMemoMapper.toObject(array.getNode(i)));
            }
            // Callers get a read-only view, and any add or remove on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(IndicateurMemo object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IndicateurMemo object, SCRATCHMutableJsonNode node) {
        // The node check comes before the null-object shortcut, so it applies even when object is
        // null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        } else {
            node.setInt("idEcole", object.idEcole());
            node.setInt("codeInterne", object.codeInterne());
            node.setString("cfDescrCatMemo", object.cfDescrCatMemo());
            node.setString("usDescrCatMemo", object.usDescrCatMemo());
            // Enums are written as their keys, the same form toObject parses back with fromKey.
            node.setString("action", object.action().getKey());
            node.setString("codeOrganisme", object.codeOrganisme());
            node.setInt("fiche", object.fiche());
            node.setInt("idNotification", object.idNotification());
            node.setString("typeNotif", object.typeNotif().getKey());
            node.setBoolean("vu", object.vu());
            return node;
        }
    }

    public static SCRATCHJsonArray fromList(List<IndicateurMemo> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (IndicateurMemo object : list) {
                // Each element gets its own fresh node from the single-argument fromObject.
                array.addNode(fromObject(object));
            }
            return array;
        }
    }

    /**
     * Applies the same conversions to a JSON array root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurMemo>> {

        public List<IndicateurMemo> mapObject(SCRATCHJsonRootNode rootNode) {
            return IndicateurMemoMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<IndicateurMemo> objects) {
            return IndicateurMemoMapper.fromList(objects).toString();
        }

    }

}

/*
 * Converts IndicateurEtatCompteAG objects to and from JSON nodes, and ListMapper does the same for
 * JSON arrays. Reading goes key by key into a fresh Builder, then build, then validateNonnull, so
 * any JSON that leaves a required field null is rejected with an exception. Writing copies each
 * accessor into a mutable node under the same key names it reads. At every level, a null node,
 * array, object or list maps to null.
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

public class IndicateurEtatCompteAGMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurEtatCompteAG> {

    /**
     * Handles a root whose content is an array, delegating each element to toObject or fromObject
     * through toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurEtatCompteAG>> {

        @Override
        public List<IndicateurEtatCompteAG> mapObject(SCRATCHJsonRootNode root) {
            return IndicateurEtatCompteAGMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<IndicateurEtatCompteAG> values) {
            return IndicateurEtatCompteAGMapper.fromList(values).toString();
        }
    }

    @Override
    public IndicateurEtatCompteAG mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(IndicateurEtatCompteAG value) {
        return fromObject(value).toString();
    }

    public static IndicateurEtatCompteAG toObject(SCRATCHJsonNode node) {
        // A null node yields null instead of an exception; the only validation happens at the end
        // of this method.
        if (node == null) {
            return null;
        }

        IndicateurEtatCompteAGImpl.Builder builder = IndicateurEtatCompteAGImpl.builder();

        builder.idDocument(node.getInt("idDocument"));
        builder.typeDoc(node.getNullableString("typeDoc"));
        builder.typeContact(node.getInt("typeContact"));
        builder.typeDocCf(node.getNullableString("typeDocCf"));
        builder.typeDocUs(node.getNullableString("typeDocUs"));
        // The action text is looked up among Action.values(); if the lookup gives null, the
        // validateNonnull call below throws. typeNotif is read the same way.
        builder.action(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        builder.codeOrganisme(node.getNullableString("codeOrganisme"));
        builder.fiche(node.getNullableInt("fiche"));
        builder.idNotification(node.getNullableInt("idNotification"));
        builder.typeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        builder.vu(node.getNullableBoolean("vu"));

        // Validating after build means a single exception names all of the required fields that
        // were missing, not just the first.
        return builder.build().validateNonnull();
    }

    public static List<IndicateurEtatCompteAG> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<IndicateurEtatCompteAG> list = new ArrayList<>();
        // Elements are converted in array order; a null element node becomes a null entry, and the
        // returned list cannot be modified.
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(IndicateurEtatCompteAG object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IndicateurEtatCompteAG object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before the object, so a null target fails even when object is
        // null.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setInt("idDocument", object.idDocument());
        jsonNode.setString("typeDoc", object.typeDoc());
        jsonNode.setInt("typeContact", object.typeContact());
        jsonNode.setString("typeDocCf", object.typeDocCf());
        jsonNode.setString("typeDocUs", object.typeDocUs());
        // Calls getKey on action and typeNotif, so the object must have both set; objects produced
        // by toObject always do.
        jsonNode.setString("action", object.action().getKey());
        jsonNode.setString("codeOrganisme", object.codeOrganisme());
        jsonNode.setInt("fiche", object.fiche());
        jsonNode.setInt("idNotification", object.idNotification());
        jsonNode.setString("typeNotif", object.typeNotif().getKey());
        jsonNode.setBoolean("vu", object.vu());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurEtatCompteAG> list) {
        if (list == null) {
            return null;
        }

        // Each call builds a new array, and each element is written into its own new node by the
        // one-argument fromObject.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurEtatCompteAG value : list) {
            array.addNode(fromObject(value));
        }

        return array;
    }
}

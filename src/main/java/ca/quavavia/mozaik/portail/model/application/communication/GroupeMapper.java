/*
 * Converts between JSON nodes and Groupe objects in both directions, for single objects and,
 * through ListMapper, for arrays. Reading copies the keys id, nom, description and complet into a
 * new GroupeImpl and validates it, so a missing id, nom or complet throws
 * SCRATCHModelNullFieldException while a missing description stays null. Writing sets the same
 * four keys on a fresh mutable node from SCRATCHConfiguration's JSON factory.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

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

public class GroupeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Groupe> {

    @Override
    public Groupe mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Groupe object) {
        return fromObject(object).toString();
    }

    public static Groupe toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }
        GroupeImpl object = new GroupeImpl();
        object.setId(json.getNullableString("id"));
        object.setNom(json.getNullableString("nom"));
        object.setDescription(json.getNullableString("description"));
        // Read with getNullableBoolean, so a null result is caught by validateNonnull under the
        // name complet.
        object.setComplet(json.getNullableBoolean("complet"));

        return object.applyDefaults().validateNonnull();
    }

    /**
     * A null array gives null. Each node is mapped in array order, a null node becomes a null
     * entry, and one invalid group aborts the whole list with the validation exception.
     */
    public static List<Groupe> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Groupe> list = new ArrayList<Groupe>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Groupe objectValue) {
        return fromObject(objectValue, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Groupe objectValue, SCRATCHMutableJsonNode outputJson) {
        // Checked first, so a null output node is rejected even when objectValue is null.
        Validate.notNull(outputJson);

        if (objectValue == null) {
            return null;
        }
        outputJson.setString("id", objectValue.id());
        outputJson.setString("nom", objectValue.nom());
        outputJson.setString("description", objectValue.description());
        outputJson.setBoolean("complet", objectValue.complet());

        return outputJson;
    }

    public static SCRATCHJsonArray fromList(List<Groupe> list) {
        if (list == null) {
            return null;
        }
        // Every element, null ones included, goes through fromObject and is appended in list
        // order.
        SCRATCHMutableJsonArray outputArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Groupe object : list) {
            outputArray.addNode(fromObject(object));
        }
        return outputArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Groupe>> {
        @Override
        public List<Groupe> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the root to be an array. The returned list is unmodifiable.
            return GroupeMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Groupe> object) {
            return GroupeMapper.fromList(object).toString();
        }
    }
}

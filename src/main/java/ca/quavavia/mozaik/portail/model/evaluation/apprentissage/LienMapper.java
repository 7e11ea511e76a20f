/*
 * Converts Lien objects to and from SCRATCH JSON nodes using the keys noLien, nom and url.
 * toObject applies defaults and then validates the required fields before returning the object.
 * The list helpers map arrays element by element, and ListMapper exposes them as an HTTP
 * bidirectional mapper for JSON arrays.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LienMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Lien> {

    public Lien mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(Lien object) {
        return fromObject(object).toString();
    }

    /**
     * A null node returns null.
     */
    public static Lien toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) return null;

        LienImpl object = new LienImpl();
        object.setNoLien(node.getNullableInt("noLien"));
        object.setNom(node.getNullableString("nom"));
        object.setUrl(node.getNullableString("url"));
        // Defaults must run first: missing nom or url keys are filled in before validateNonnull,
        // which would otherwise throw SCRATCHModelNullFieldException for them.
        object.applyDefaults();
        return object.validateNonnull();
    }

    public static List<Lien> toList(@Nullable SCRATCHJsonArray array) {
        // A null array gives null. Otherwise the result is an unmodifiable list in array order,
        // and null nodes become null elements.
        if (array == null) return null;

        List<Lien> list = new ArrayList<Lien>();
        for (int index = 0; index < array.size(); index++) {
            list.add(LienMapper.toObject(array.getNode(index)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable Lien object) {
        return LienMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable Lien object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null; a null object returns null.
        Validate.notNull(node);
        if (object == null) return null;

        node.setInt("noLien", object.noLien());
        node.setString("nom", object.nom());
        node.setString("url", object.url());
        return node;
    }

    public static SCRATCHJsonArray fromList(@Nullable List<Lien> list) {
        if (list == null) return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Lien object : list) {
            array.addNode(LienMapper.fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Lien>> {

        @Override
        public List<Lien> mapObject(SCRATCHJsonRootNode rootNode) {
            // Requires the JSON root to be an array.
            return LienMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Lien> object) {
            return LienMapper.fromList(object).toString();
        }
    }
}

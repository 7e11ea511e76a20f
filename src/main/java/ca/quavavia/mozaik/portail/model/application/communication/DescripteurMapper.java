/*
 * Converts between JSON nodes and Descripteur objects in both directions, for single objects and,
 * through ListMapper, for arrays. Reading builds a DescripteurImpl, hands the nested category to
 * CategorieMapper, then runs applyDefaults and validateNonnull, so a missing titre or categorie
 * raises SCRATCHModelNullFieldException. Writing sets the same two keys on a mutable node from
 * SCRATCHConfiguration's JSON factory.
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

public class DescripteurMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Descripteur> {

    @Override
    public Descripteur mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Descripteur object) {
        return fromObject(object).toString();
    }

    public static Descripteur toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }
        DescripteurImpl object = new DescripteurImpl();
        object.setTitre(json.getNullableString("titre"));
        object.setCategorie(CategorieMapper.toObject(json.getJsonNode("categorie")));

        // Validation comes last so that any defaults are in place before the required fields are
        // checked.
        return object.applyDefaults().validateNonnull();
    }

    /**
     * A null array gives null, not an empty list. A null node becomes a null entry, and an element
     * missing a required field throws and abandons the whole list.
     */
    public static List<Descripteur> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Descripteur> list = new ArrayList<Descripteur>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Wrapped so callers cannot add or remove entries.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Descripteur objectValue) {
        return fromObject(objectValue, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Descripteur objectValue, SCRATCHMutableJsonNode outputJson) {
        // The output node is checked before the null test, so a null outputJson fails even when
        // objectValue is null.
        Validate.notNull(outputJson);

        if (objectValue == null) {
            return null;
        }
        outputJson.setString("titre", objectValue.titre());
        // CategorieMapper serializes the category as a nested node under the categorie key.
        outputJson.setJsonNode("categorie", CategorieMapper.fromObject(objectValue.categorie()));

        return outputJson;
    }

    public static SCRATCHJsonArray fromList(List<Descripteur> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray outputArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Descripteur object : list) {
            outputArray.addNode(fromObject(object));
        }
        return outputArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Descripteur>> {
        @Override
        public List<Descripteur> mapObject(SCRATCHJsonRootNode rootNode) {
            return DescripteurMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Descripteur> object) {
            return DescripteurMapper.fromList(object).toString();
        }
    }
}

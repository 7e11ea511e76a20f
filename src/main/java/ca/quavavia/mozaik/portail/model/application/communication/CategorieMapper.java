/*
 * Converts Categorie to and from JSON nodes in which titre is a string and nature is stored as the
 * enum's key string. Parsing matches that key against Nature.values(), applies defaults and
 * validates; writing emits titre and nature.getKey(). The array and list methods loop over the
 * single-object ones, and ListMapper and the instance methods connect them to the bidirectional
 * HTTP mapper base.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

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

public class CategorieMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Categorie> {

    @Override
    public Categorie mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(Categorie object) {
        return fromObject(object).toString();
    }

    public static Categorie toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        CategorieImpl impl = new CategorieImpl();
        impl.setTitre(node.getNullableString("titre"));
        // The third argument to fromKey is null. Whenever the lookup leaves nature null,
        // applyDefaults below sets it to NEUTRE.
        impl.setNature(SCRATCHKeyTypeMapper.fromKey(node.getString("nature"), Nature.values(), null));
        impl.applyDefaults();

        // titre has no default, so a node without titre makes validateNonnull throw
        // SCRATCHModelNullFieldException naming titre.
        return impl.validateNonnull();
    }

    public static List<Categorie> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Categorie> list = new ArrayList<Categorie>();

        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Categorie object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Categorie object, SCRATCHMutableJsonNode node) {
        // Checked before the null-object test, so a null node fails even when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("titre", object.titre());
        // nature is written through getKey, the same key form toObject reads back; a null nature
        // here throws NullPointerException.
        node.setString("nature", object.nature().getKey());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<Categorie> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (Categorie o : list) {
            array.addNode(fromObject(o));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Categorie>> {

        @Override
        public List<Categorie> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return CategorieMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<Categorie> objectList) {
            return CategorieMapper.fromList(objectList).toString();
        }

    }

}

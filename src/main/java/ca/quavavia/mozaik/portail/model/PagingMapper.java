/*
 * Converts Paging to and from the JSON nodes used by the SCRATCH http mapper base. Reading goes
 * through toObject, which takes previous and next as nullable strings. Writing goes through
 * fromObject, which sets both keys on a mutable node. The list variants apply these per element,
 * and ListMapper plugs them into the same bidirectional base for arrays.
 */
package ca.quavavia.mozaik.portail.model;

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

public class PagingMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Paging> {
    @Override
    public Paging mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(Paging object) {
        return fromObject(object).toString();
    }

    public static Paging toObject(SCRATCHJsonNode node) {
        // A missing node yields null, not an empty Paging.
        if (node == null) {
            return null;
        }

        final PagingImpl model = new PagingImpl();
        model.setPrevious(node.getNullableString("previous"));
        model.setNext(node.getNullableString("next"));
        return model.applyDefaults();
    }

    public static List<Paging> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<Paging> models = new ArrayList<>();
        for (int i = 0; i < array.size(); ++i) {
            models.add(PagingMapper.toObject(array.getNode(i)));
        }

        // Each element goes through toObject, so a null element node becomes a null entry; the
        // returned list is read-only.
        return Collections.unmodifiableList(models);
    }

    public static SCRATCHJsonNode fromObject(Paging model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Paging model, SCRATCHMutableJsonNode node) {
        // This check runs before the null-model check, so a null node is rejected even when model
        // is null.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("previous", model.previous());
        node.setString("next", model.next());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<Paging> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Paging model: list) {
            // Each element is written to its own new node; a null element makes fromObject return
            // null, and that null is passed to addNode.
            jsonArray.addNode(fromObject(model));
        }

        return jsonArray;
    }

    /**
     * Maps a root JSON array to a read-only List of Paging and back, reusing toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Paging>> {
        @Override
        public List<Paging> mapObject(SCRATCHJsonRootNode node) {
            return PagingMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<Paging> object) {
            return PagingMapper.fromList(object).toString();
        }
    }
}

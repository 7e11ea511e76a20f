/*
 * Converts InterlocuteursResponse values to and from the library's JSON node types, passing the
 * data list to InterlocuteurMapper and paging to PagingMapper. Reading goes toObject, then
 * applyDefaults, then validateNonnull. As a result, a missing data array becomes the default list,
 * while a missing paging object throws SCRATCHModelNullFieldException. The static toList and
 * fromList methods apply the single-object conversions element by element, and ListMapper exposes
 * them for a top-level JSON array.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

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

public class InterlocuteursResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<InterlocuteursResponse> {

    @Override
    public InterlocuteursResponse mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final InterlocuteursResponse object) {
        return fromObject(object).toString();
    }

    public static InterlocuteursResponse toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        InterlocuteursResponseImpl instance = new InterlocuteursResponseImpl();
        instance.setData(ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteurMapper.toList((jsonNode.getJsonArray("data"))));
        instance.setCount(jsonNode.getInt("count"));
        instance.setPaging(ca.quavavia.mozaik.portail.model.PagingMapper.toObject(jsonNode.getJsonNode("paging")));

        // Order matters: defaults are filled first, so validateNonnull only rejects fields that
        // have no default, here paging.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    public static List<InterlocuteursResponse> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        final List<InterlocuteursResponse> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(toObject(jsonArray.getNode(i)));
        }

        // The result is read-only, kept in input order; callers that need to add items must copy
        // it first.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final InterlocuteursResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final InterlocuteursResponse object, final SCRATCHMutableJsonNode node) {
        // Runs before the null-object test, so the node argument is checked even when object is
        // null.
        Validate.notNull(node);
        // A null object gives null rather than the node that was passed in.
        if (object == null) {
            return null;
        }

        node.setJsonArray("data", ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteurMapper.fromList(object.data()));
        node.setInt("count", object.count());
        node.setJsonNode("paging", ca.quavavia.mozaik.portail.model.PagingMapper.fromObject(object.paging()));

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<InterlocuteursResponse> objects) {
        if (objects == null) {
            return null;
        }

        // Each element is written to its own new node by fromObject(instance) and appended in list
        // order.
        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final InterlocuteursResponse instance : objects) {
            result.addNode(fromObject(instance));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<InterlocuteursResponse>> {

        @Override
        public List<InterlocuteursResponse> mapObject(final SCRATCHJsonRootNode rootNode) {
            // Treats the root as an array, for responses that are a bare list of these objects.
            return InterlocuteursResponseMapper.toList(rootNode.getArray());

        }

        @Override
        public String objectToString(final List<InterlocuteursResponse> objects) {
            return InterlocuteursResponseMapper.fromList(objects).toString();
        }
    }
}

/*
 * Converts PhotoEnfant objects to and from SCRATCH JSON nodes, singly and as lists. Reading goes
 * key by key into a PhotoEnfantImpl.Builder and ends with validateNonnull, so a node whose fiche,
 * mimeType or base64 comes back null fails with an exception instead of yielding a partial object.
 * Writing fills a new mutable node from the accessors under the same key names. The instance
 * methods and the nested ListMapper plug these static routines into the HTTP mapper base class.
 */
package ca.quavavia.mozaik.portail.model.individu;

import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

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

public class PhotoEnfantMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PhotoEnfant> {

    /**
     * One deserializer instance is shared by every call and used only for the date key.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

    @Override
    public PhotoEnfant mapObject(final SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(final PhotoEnfant object) {
        return fromObject(object).toString();
    }

    public static PhotoEnfant toObject(final SCRATCHJsonNode jsonNode) {
        // A null node maps to null rather than to an empty object.
        if (jsonNode == null) { return null; }
        final PhotoEnfantImpl.Builder builder = PhotoEnfantImpl.builder();
        builder.id(jsonNode.getNullableString("id"));
        builder.fiche(jsonNode.getNullableInt("fiche"));
        builder.date(dateTimeLocalDeserializer.deserialize(jsonNode, "date"));
        builder.mimeType(jsonNode.getNullableString("mimeType"));
        builder.base64(jsonNode.getNullableString("base64"));

        // validateNonnull throws when fiche, mimeType or base64 came back null from the node.
        return builder.build().applyDefaults().validateNonnull();
    }

    public static List<PhotoEnfant> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) { return null; }
        final List<PhotoEnfant> result = new ArrayList<>();
            // Each element goes through toObject, so one element lacking a required field aborts
            // the whole list. A null array gives null, and an empty one gives an empty
            // unmodifiable list.
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(toObject(jsonArray.getNode(i)));
            }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final PhotoEnfant object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final PhotoEnfant object, final SCRATCHMutableJsonNode mutableJsonNode) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null.
        Validate.notNull(mutableJsonNode);
        if (object == null) { return null; }

        mutableJsonNode.setString("id", object.id());
        mutableJsonNode.setInt("fiche", object.fiche());
        mutableJsonNode.setDate("date", object.date());
        mutableJsonNode.setString("mimeType", object.mimeType());
        mutableJsonNode.setString("base64", object.base64());

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<PhotoEnfant> object) {
        if (object == null) { return null; }
        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PhotoEnfant listItem : object) {
            result.addNode(fromObject(listItem));
        }
        return result;
    }

    /**
     * This is the array-rooted counterpart: mapObject reads the root as an array through toList,
     * and objectToString serializes through fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PhotoEnfant>> {
        @Override
        public List<PhotoEnfant> mapObject(final SCRATCHJsonRootNode root) {
            return toList(root.getArray());
        }

        @Override
        public String objectToString(final List<PhotoEnfant> object) {
            return fromList(object).toString();
        }
    }
}

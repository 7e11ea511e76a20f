/*
 * Converts MotifAbsenceResponse values to and from JSON objects with one key, "motifsAbsence",
 * whose value is an array of motif objects. Reading builds a MotifAbsenceResponseImpl and hands
 * that array to MotifAbsenceMapper.toList. Writing hands the list back to
 * MotifAbsenceMapper.fromList and stores the resulting array under the same key. ListMapper does
 * the same for a root that is an array of responses, and each static helper returns null for a
 * null input.
 */
package ca.quavavia.mozaik.portail.model.comportement;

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
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MotifAbsenceResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MotifAbsenceResponse> {
    public MotifAbsenceResponseMapper() {
    }

    /**
     * If getObject returns null, the mapped response is null.
     */
    public MotifAbsenceResponse mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    public String objectToString(MotifAbsenceResponse object) {
        // Serializes through a new mutable node taken from the configured JSON factory.
        return fromObject(object).toString();
    }

    @Nullable
    public static MotifAbsenceResponse toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        } else {
            MotifAbsenceResponseImpl impl = new MotifAbsenceResponseImpl();
            // If getJsonArray returns null, toList returns null and the response's list stays
            // null; otherwise the list is unmodifiable and keeps the array's order.
            impl.setMotifsAbsence(MotifAbsenceMapper.toList(jsonNode.getJsonArray("motifsAbsence")));
            // applyDefaults sets nothing here, and no validateNonnull follows because the response
            // has no checked fields.
            impl.applyDefaults();
            return impl;
        }
    }

    @Nullable
    public static List<MotifAbsenceResponse> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<MotifAbsenceResponse> items = new ArrayList();

            // Entries are mapped in order; if getNode returns null for an entry, the list holds
            // null at that index.
            for(int i = 0; i < jsonArray.size(); ++i) {
                items.add(toObject(jsonArray.getNode(i)));
            }

            // The returned list is unmodifiable, so callers must copy it before changing it.
            return Collections.unmodifiableList(items);
        }
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotifAbsenceResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotifAbsenceResponse object, @Nonnull SCRATCHMutableJsonNode mutableJsonNode) {
        // The node is validated before the null-object test.
        Validate.notNull(mutableJsonNode);
        if (object == null) {
            return null;
        } else {
            // A null list makes fromList return null, and that null is passed to setJsonArray
            // unchanged.
            mutableJsonNode.setJsonArray("motifsAbsence", MotifAbsenceMapper.fromList(object.motifsAbsence()));
            return mutableJsonNode;
        }
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<MotifAbsenceResponse> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            Iterator iterator = list.iterator();

            // Each response is written into its own fresh node; a null response passes null to
            // addNode.
            while(iterator.hasNext()) {
                MotifAbsenceResponse object = (MotifAbsenceResponse)iterator.next();
                jsonArray.addNode(fromObject(object));
            }

            return jsonArray;
        }
    }

    /**
     * Maps a root that is a JSON array of responses by reusing toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MotifAbsenceResponse>> {
        public ListMapper() {
        }

        public List<MotifAbsenceResponse> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return MotifAbsenceResponseMapper.toList(jsonRootNode.getArray());
        }

        public String objectToString(List<MotifAbsenceResponse> object) {
            return MotifAbsenceResponseMapper.fromList(object).toString();
        }
    }
}

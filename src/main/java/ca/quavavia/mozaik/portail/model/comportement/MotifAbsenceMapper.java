/*
 * Converts MotifAbsence values to and from JSON nodes that hold two string fields, "code" and
 * "description", and does the same for lists of them. Reading goes through toObject, which builds
 * a MotifAbsenceImpl, fills both fields and calls applyDefaults. Writing goes through fromObject,
 * which fills either a fresh mutable node or one the caller supplies. The outer mapper handles a
 * root holding one object, and ListMapper handles a root holding an array; both delegate to the
 * static helpers, and each helper returns null for a null input.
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

public class MotifAbsenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MotifAbsence> {
    public MotifAbsenceMapper() {
    }

    /**
     * If getObject returns null, toObject passes that through and the mapped motif is null.
     */
    public MotifAbsence mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    public String objectToString(MotifAbsence object) {
        // Serializes through a new mutable node taken from the configured JSON factory.
        return fromObject(object).toString();
    }

    @Nullable
    public static MotifAbsence toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        } else {
            MotifAbsenceImpl impl = new MotifAbsenceImpl();
            // getNullableString lets a missing value become a null field, and no required-field
            // check runs here, unlike MotivationAbsenceBodyMapper.toObject, which ends with
            // validateNonnull.
            impl.setCode(jsonNode.getNullableString("code"));
            impl.setDescription(jsonNode.getNullableString("description"));
            impl.applyDefaults();
            return impl;
        }
    }

    @Nullable
    public static List<MotifAbsence> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<MotifAbsence> items = new ArrayList();

            // Entries are mapped in array order; if getNode returns null for an entry, the list
            // holds null at that index.
            for(int i = 0; i < jsonArray.size(); ++i) {
                items.add(toObject(jsonArray.getNode(i)));
            }

            // The result is unmodifiable, which is why the response builder's
            // addMotifsAbsenceElement copies the list before appending.
            return Collections.unmodifiableList(items);
        }
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotifAbsence object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotifAbsence object, @Nonnull SCRATCHMutableJsonNode mutableJsonNode) {
        // The node is validated before the null-object test, so the node requirement applies even
        // when object is null.
        Validate.notNull(mutableJsonNode);
        if (object == null) {
            return null;
        } else {
            // Writes into the supplied node and returns that same node, not a copy.
            mutableJsonNode.setString("code", object.code());
            mutableJsonNode.setString("description", object.description());
            return mutableJsonNode;
        }
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<MotifAbsence> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            Iterator iterator = list.iterator();

            // A null element makes fromObject return null, and that null is handed to addNode
            // unchanged.
            while(iterator.hasNext()) {
                MotifAbsence object = (MotifAbsence)iterator.next();
                jsonArray.addNode(fromObject(object));
            }

            return jsonArray;
        }
    }

    /**
     * Maps a root that is a JSON array of motifs by reusing toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MotifAbsence>> {
        public ListMapper() {
        }

        public List<MotifAbsence> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return MotifAbsenceMapper.toList(jsonRootNode.getArray());
        }

        public String objectToString(List<MotifAbsence> object) {
            return MotifAbsenceMapper.fromList(object).toString();
        }
    }
}

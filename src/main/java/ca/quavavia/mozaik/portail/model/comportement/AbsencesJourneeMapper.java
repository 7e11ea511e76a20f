/*
 * Converts AbsencesJournee objects to and from JSON nodes, one at a time or as arrays, and
 * delegates the nested absences to AbsenceMapper. Reading fills a fresh AbsencesJourneeImpl,
 * applies defaults and then validates it, so a record lacking a required field raises an exception
 * instead of producing a partial object. Writing copies each getter's value into a mutable node.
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
import java.util.List;

public class AbsencesJourneeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AbsencesJournee> {
    @Override
    public AbsencesJournee mapObject(final SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }
    @Override
    public String objectToString(final AbsencesJournee object) {
        return fromObject(object).toString();
    }
    /**
     * Variant for payloads whose root is a JSON array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AbsencesJournee>> {
        @Override
        public List<AbsencesJournee> mapObject(final SCRATCHJsonRootNode object) {
            return toList(object.getArray());
        }
        @Override
        public String objectToString(final List<AbsencesJournee> object) {
            return fromList(object).toString();
        }
    }

    /**
     * An absent node gives null. Details is read as a nullable string, yet the validateNonnull
     * call that follows rejects null, so it is effectively required; a null absences list, by
     * contrast, is defaulted to empty before validation.
     */
    public static AbsencesJournee toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) return null;
        AbsencesJourneeImpl mutableObject = new AbsencesJourneeImpl();
        mutableObject.setId(jsonNode.getNullableInt("id"));
        mutableObject.setDate(jsonNode.getDate("date"));
        mutableObject.setTimeFrom(jsonNode.getDate("timeFrom"));
        mutableObject.setTimeTo(jsonNode.getDate("timeTo"));
        mutableObject.setReason(jsonNode.getNullableString("reason"));
        mutableObject.setDetails(jsonNode.getNullableString("details"));
        mutableObject.setAbsences(AbsenceMapper.toList(jsonNode.getJsonArray("absences")));
        return mutableObject.applyDefaults().validateNonnull();
    }
    public static List<AbsencesJournee> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;
        List<AbsencesJournee> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Any element that fails validation aborts the whole list; callers can't modify the
        // returned list.
        return Collections.unmodifiableList(list);
    }
    public static SCRATCHJsonNode fromObject(AbsencesJournee object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    public static SCRATCHJsonNode fromObject(AbsencesJournee object, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the object, so a null node fails even when object is null.
        Validate.notNull(jsonNode);
        if (object == null) return null;
        jsonNode.setInt("id", object.id());
        jsonNode.setDate("date", object.date());
        jsonNode.setDate("timeFrom", object.timeFrom());
        jsonNode.setDate("timeTo", object.timeTo());
        jsonNode.setString("reason", object.reason());
        jsonNode.setString("details", object.details());
        jsonNode.setJsonArray("absences", AbsenceMapper.fromList(object.absences()));
        return jsonNode;
    }
    /**
     * Each element goes through fromObject with its own new node, and list order is kept.
     */
    public static SCRATCHJsonArray fromList(List<AbsencesJournee> object) {
        if (object == null) return null;
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AbsencesJournee element : object) {
            jsonArray.addNode(fromObject(element));
        }
        return jsonArray;
    }
}

/*
 * Converts AbsenceContext values to and from JSON nodes and arrays for HTTP transport. Reading
 * goes through toObject, which maps the "absencesJournee" key with AbsencesJourneeMapper and then
 * validates. If that mapping yields null, validateNonnull throws SCRATCHModelNullFieldException.
 * Writing goes through fromObject, which creates nodes from the configured JSON factory. The
 * nested ListMapper applies the same conversions element by element to JSON arrays.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.model.comportement.AbsencesJourneeMapper;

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

public class AbsenceContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AbsenceContext> {

    @Override
    public AbsenceContext mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(AbsenceContext object) {
        return fromObject(object).toString();
    }

    public static AbsenceContext toObject(SCRATCHJsonNode node) {
        // A null node yields null rather than an empty object.
        if (node == null) return null;
        AbsenceContextImpl impl = new AbsenceContextImpl();

        impl.setAbsencesJournee(AbsencesJourneeMapper.toObject(node.getJsonNode("absencesJournee")));
        // applyDefaults runs before validateNonnull, so a default could fill a field before the
        // null check.
        return impl.applyDefaults().validateNonnull();

    }

    public static List<AbsenceContext> toList(SCRATCHJsonArray array) {
        if (array == null) return null;
        List<AbsenceContext> list = new ArrayList<AbsenceContext>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // The returned list cannot be modified; each element passes through toObject, so a null
        // element node becomes null in the list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(AbsenceContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

	public static SCRATCHJsonNode fromObject(AbsenceContext object, SCRATCHMutableJsonNode node) {
		// The target node is checked before the object, so it is validated even when the object is
		// null.
		Validate.notNull(node);
		// A null object returns null and leaves the supplied node unwritten.
		if (object == null) return null;

		node.setJsonNode("absencesJournee", AbsencesJourneeMapper.fromObject(object.absencesJournee()));
		return node;
	}

    public static SCRATCHJsonArray fromList(List<AbsenceContext> list) {
        if (list == null) return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AbsenceContext object : list) {
            // A null element adds a null node, since fromObject returns null for it.
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Handles HTTP bodies whose root is a JSON array of AbsenceContext objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AbsenceContext>> {
        @Override
        public List<AbsenceContext> mapObject(SCRATCHJsonRootNode root) {
            return AbsenceContextMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<AbsenceContext> object) {
            return AbsenceContextMapper.fromList(object).toString();
        }
    }
}

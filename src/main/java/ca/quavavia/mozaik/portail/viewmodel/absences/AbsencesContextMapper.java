/*
 * Converts AbsencesContext to and from SCRATCH JSON. The mapper handles single objects; the nested
 * ListMapper handles root arrays. Reading fills a fresh AbsencesContextImpl, leaves the
 * fonctionnalites sub-object to FonctionnalitesMapper, then validates. If that mapper yields null,
 * toObject throws SCRATCHModelNullFieldException. Writing produces a node with the single key
 * fonctionnalites. Passing a null object or null list to the static converters returns null.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.model.application.FonctionnalitesMapper;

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

public class AbsencesContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AbsencesContext> {

    @Override
    public AbsencesContext mapObject(final SCRATCHJsonRootNode jsonValue) {
        // Reads the root as an object node; toObject both builds the context and validates it.
        return toObject(jsonValue.getObject());
    }

    @Override
    public String objectToString(final AbsencesContext value) {
        return fromObject(value).toString();
    }

    public static AbsencesContext toObject(final SCRATCHJsonNode value) {
        if (value == null) {
            return null;
        }

        final AbsencesContextImpl object = new AbsencesContextImpl();
        object.setFonctionnalites(FonctionnalitesMapper.toObject(value.getJsonNode("fonctionnalites")));
        // The model has no defaults, so applyDefaults changes nothing. validateNonnull then
        // rejects a null fonctionnalites.
        object.applyDefaults();
        return object.validateNonnull();
    }

    public static List<AbsencesContext> toList(final SCRATCHJsonArray value) {
        if (value == null) {
            return null;
        }
        final List<AbsencesContext> object = new ArrayList<AbsencesContext>();
        // Each element goes through toObject, so one element lacking fonctionnalites makes the
        // whole list fail.
        for (int i = 0; i < value.size(); i++) {
            object.add(toObject(value.getNode(i)));
        }
        // The returned list is read-only; an empty array yields an empty list.
        return Collections.unmodifiableList(object);
    }

    public static SCRATCHJsonNode fromObject(final AbsencesContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final AbsencesContext object, final SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is checked before the null-object shortcut, so a null node fails even
        // when object is null.
        Validate.notNull(mutableJsonNode);

        if (object == null) {
            return null;
        }
        // Writes into the caller's node and returns that same node.
        mutableJsonNode.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(object.fonctionnalites()));
        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<AbsencesContext> value) {
        if (value == null) {
            return null;
        }
        final SCRATCHMutableJsonArray rootNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AbsencesContext v : value) {
            // Each element gets its own fresh node through the one-argument fromObject.
            rootNode.addNode(fromObject(v));
        }
        return rootNode;
    }

    /**
     * Applies the same conversions to a JSON array at the root.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AbsencesContext>> {

        @Override
        public List<AbsencesContext> mapObject(final SCRATCHJsonRootNode jsonValue) {
            return AbsencesContextMapper.toList(jsonValue.getArray());
        }

        @Override
        public String objectToString(final List<AbsencesContext> value) {
            return AbsencesContextMapper.fromList(value).toString();
        }
    }
}

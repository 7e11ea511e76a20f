/*
 * Converts MoreContext to and from SCRATCH JSON under the keys ecoles and fonctionnalites, handing
 * each field to EcoleMapper or FonctionnalitesMapper. The static methods do the conversion. The
 * instance methods and ListMapper wrap them to work from a root node or to produce a string, for
 * one object or a list.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.model.application.FonctionnalitesMapper;
import ca.quavavia.mozaik.portail.model.organisationscolaire.EcoleMapper;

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

public class MoreContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MoreContext> {

    public MoreContext mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(MoreContext object) {
        return fromObject(object).toString();
    }

    public static MoreContext toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        MoreContextImpl object = new MoreContextImpl();
        // Missing or null JSON fields are left to the sub-mappers. If either returns null,
        // validateNonnull below throws SCRATCHModelNullFieldException instead of returning a
        // partial object.
        object.setEcoles(EcoleMapper.toList(node.getJsonArray("ecoles")));
        object.setFonctionnalites(FonctionnalitesMapper.toObject(node.getJsonNode("fonctionnalites")));
        object.applyDefaults();
        return object.validateNonnull();
    }

    public static List<MoreContext> toList(SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }

        // Elements keep the array's order, and the result is wrapped as unmodifiable so callers
        // cannot change it.
        List<MoreContext> result = new ArrayList<>();
        for (int i = 0; i < nodes.size(); ++i) {
            result.add(toObject(nodes.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(MoreContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(MoreContext object, SCRATCHMutableJsonNode jsonNode) {
        // jsonNode is checked before object, so the node argument is validated even when object is
        // null and null is returned.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        // Writes into the caller's node and returns that same node, so any keys other than these
        // two are kept.
        jsonNode.setJsonArray("ecoles", EcoleMapper.fromList(object.ecoles()));
        jsonNode.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(object.fonctionnalites()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<MoreContext> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (MoreContext object : objects) {
            // Each element is written to its own new mutable node before being appended.
            result.addNode(fromObject(object));
        }
        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MoreContext>> {

        public List<MoreContext> mapObject(SCRATCHJsonRootNode rootNode) {
            return MoreContextMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<MoreContext> object) {
            return MoreContextMapper.fromList(object).toString();
        }
    }
}

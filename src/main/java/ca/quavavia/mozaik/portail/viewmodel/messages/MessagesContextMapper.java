/*
 * Converts MessagesContext values to and from SCRATCH JSON, one at a time or as lists, and hands
 * the fonctionnalites member to FonctionnalitesMapper under the key "fonctionnalites". The
 * instance methods connect the static helpers to the HTTP mapper base class: mapObject reads the
 * root node's object, and objectToString renders the node from fromObject as text. ListMapper does
 * the same for arrays. A null node, context, array or list passed to a static helper gives null,
 * and reading finishes with validateNonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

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

public class MessagesContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MessagesContext> {
    @Override
    public MessagesContext mapObject(SCRATCHJsonRootNode rootNode) {
        return MessagesContextMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(MessagesContext messagesContext) {
        return MessagesContextMapper.fromObject(messagesContext).toString();
    }

    /**
     * applyDefaults runs before validateNonnull and leaves the object unchanged. If
     * FonctionnalitesMapper returns null for the "fonctionnalites" node, the check throws
     * SCRATCHModelNullFieldException.
     */
    public static MessagesContext toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            MessagesContextImpl messagesContext = new MessagesContextImpl();
            messagesContext.setFonctionnalites(FonctionnalitesMapper.toObject(node.getJsonNode("fonctionnalites")));
            messagesContext.applyDefaults();
            return messagesContext.validateNonnull();
        }
    }

    /**
     * Elements keep their array order, a null element node becomes a null entry, and the returned
     * list is unmodifiable.
     */
    public static List<MessagesContext> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<MessagesContext> list = new ArrayList<>();

            for (int i = 0; i < array.size(); ++i) {
                MessagesContext object = toObject(array.getNode(i));
                list.add(object);
            }

            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(MessagesContext messagesContext) {
        return fromObject(messagesContext, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked with Validate.notNull before the context is checked for null, so
     * a null node fails even when the context is null.
     */
    public static SCRATCHJsonNode fromObject(MessagesContext messagesContext, SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);
        if (messagesContext == null) {
            return null;
        } else {
            mutableJsonNode.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(messagesContext.fonctionnalites()));
            return mutableJsonNode;
        }
    }

    /**
     * Each element is written into a fresh node from the JSON factory; for a null element,
     * fromObject returns null and that null is passed to addNode.
     */
    public static SCRATCHJsonArray fromList(List<MessagesContext> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

            for (MessagesContext messagesContext : list) {
                array.addNode(fromObject(messagesContext));
            }

            return array;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MessagesContext>> {
        public ListMapper() {
        }

        @Override
        public List<MessagesContext> mapObject(SCRATCHJsonRootNode rootNode) {
            return MessagesContextMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<MessagesContext> messagesContextList) {
            return MessagesContextMapper.fromList(messagesContextList).toString();
        }
    }
}

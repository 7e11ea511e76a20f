/*
 * Converts FonctionnalitesContext to and from the framework's JSON nodes, one object or a list at
 * a time. The fonctionnalites child is delegated to FonctionnalitesMapper in both directions.
 * Reading validates the result, so a missing value fails instead of giving a half-built context.
 * The nested ListMapper applies the same conversions to whole JSON arrays.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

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

@SuppressWarnings({"unused", "WeakerAccess"})
public class FonctionnalitesContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FonctionnalitesContext> {
    @Override
    public FonctionnalitesContext mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(FonctionnalitesContext object) {
        return fromObject(object).toString();
    }

    public static FonctionnalitesContext toObject(SCRATCHJsonNode jsonNode) {
        // A null node maps to null rather than throwing, so an absent optional object stays
        // absent.
        if (jsonNode == null) return null;

        final FonctionnalitesContextImpl instance = new FonctionnalitesContextImpl();

        instance.setFonctionnalites(FonctionnalitesMapper.toObject(jsonNode.getJsonNode("fonctionnalites")));

        instance.applyDefaults();

        // Throws SCRATCHModelNullFieldException when the fonctionnalites child maps to null.
        // Otherwise it returns the filled instance.
        return instance.validateNonnull();
    }

    public static List<FonctionnalitesContext> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;

        List<FonctionnalitesContext> instance = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element goes through toObject, so one element without fonctionnalites makes the
            // whole list fail.
            instance.add(toObject(jsonArray.getNode(i)));
        }

        // The caller gets a read-only list; adding or removing elements throws.
        return Collections.unmodifiableList(instance);
    }

    public static SCRATCHJsonNode fromObject(FonctionnalitesContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(FonctionnalitesContext object, SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is checked before the object, so passing a null node fails even when the
        // object is null.
        Validate.notNull(mutableJsonNode);
        // A null object gives null, not an empty node, and leaves the supplied node untouched.
        if (object == null) return null;

        mutableJsonNode.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(object.fonctionnalites()));

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<FonctionnalitesContext> objects) {
        if (objects == null) return null;

        SCRATCHMutableJsonArray fromList = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (final FonctionnalitesContext fonctionnalitesContext : objects) {
            // Each element gets its own fresh node; a null element becomes a null entry passed to
            // addNode.
            fromList.addNode(fromObject(fonctionnalitesContext));
        }

        return fromList;
    }

    // Adapts the list conversions to the HTTP mapper interface, where the JSON root must be an
    // array.
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FonctionnalitesContext>> {
        @Override
        public List<FonctionnalitesContext> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<FonctionnalitesContext> object) {
            return fromList(object).toString();
        }
    }
}

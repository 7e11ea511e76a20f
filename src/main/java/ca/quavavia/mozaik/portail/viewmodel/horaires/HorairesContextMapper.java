/*
 * Converts HorairesContext to and from SCRATCH JSON nodes, as single objects and as arrays, by
 * handing the one "fonctionnalites" key to FonctionnalitesMapper. The static toObject and
 * fromObject pair does the work, and toList and fromList loop over it. The instance methods of the
 * outer class and of ListMapper adapt these statics to the HTTP bidirectional mapper base class,
 * for a root object and a root array respectively.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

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

public class HorairesContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HorairesContext> {

    @Override
    public HorairesContext mapObject(@javax.annotation.Nonnull SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(@javax.annotation.Nonnull HorairesContext object) {
        return fromObject(object).toString();
    }

    public static HorairesContext toObject(@javax.annotation.Nonnull SCRATCHJsonNode jsonNode) {
        // A null node gives null despite the Nonnull annotation, so absent values pass through to
        // the caller.
        if (jsonNode == null) {
            return null;
        }

        HorairesContextImpl object = new HorairesContextImpl();


        object.setFonctionnalites(FonctionnalitesMapper.toObject(jsonNode.getJsonNode("fonctionnalites")));


        object.applyDefaults();
        // Defaults are applied before validation; if the nested mapping produced null,
        // validateNonnull throws SCRATCHModelNullFieldException instead of returning a partial
        // object.
        return object.validateNonnull();
    }

    public static List<HorairesContext> toList(@javax.annotation.Nonnull SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<HorairesContext> objects = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(toObject(jsonArray.getNode(i)));
        }

        // The returned list cannot be modified; an empty array gives an empty list, and because
        // each element goes through toObject, one invalid element makes the whole call throw.
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(@javax.annotation.Nonnull HorairesContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@javax.annotation.Nonnull HorairesContext object, SCRATCHMutableJsonNode jsonNode) {
        // The target node goes to Validate.notNull before object is tested for null, so this check
        // runs even when object is null.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }


        jsonNode.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(object.fonctionnalites()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(@javax.annotation.Nonnull List<HorairesContext> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (HorairesContext object : objects) {
            // Each element gets its own fresh node from the one-argument fromObject; for a null
            // element that call returns null, which is what gets passed to addNode.
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HorairesContext>> {
        @Override
        public List<HorairesContext> mapObject(@javax.annotation.Nonnull SCRATCHJsonRootNode jsonRootNode) {
            // Reads the root as an array rather than an object and maps every element through
            // toList.
            return HorairesContextMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(@javax.annotation.Nonnull List<HorairesContext> object) {
            return HorairesContextMapper.fromList(object).toString();
        }
    }
}

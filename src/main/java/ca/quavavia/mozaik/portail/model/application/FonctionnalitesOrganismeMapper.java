/*
 * Converts FonctionnalitesOrganisme models to and from the SCRATCH JSON tree, as a single object
 * or as a list. The static toObject and toList methods read nodes into a
 * FonctionnalitesOrganismeImpl, apply its defaults and then run validateNonnull. The static
 * fromObject and fromList methods write the same six keys back into mutable nodes. The instance
 * methods and the nested ListMapper adapt these helpers to the SCRATCH HTTP bidirectional mapper,
 * which parses a root object or a root array and serializes by calling toString on the built node.
 * Nested fonctionnalites entries go through FonctionnaliteMapper in both directions.
 */
package ca.quavavia.mozaik.portail.model.application;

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

public class FonctionnalitesOrganismeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FonctionnalitesOrganisme> {
    @Override
    public FonctionnalitesOrganisme mapObject(SCRATCHJsonRootNode hashHttpJsonRootNode) {
        // The HTTP body must hold a JSON object at its root; getObject takes it out before the
        // static conversion runs.
        return FonctionnalitesOrganismeMapper.toObject(hashHttpJsonRootNode.getObject());
    }

    @Override
    public String objectToString(FonctionnalitesOrganisme fonctionnalitesOrganisme) {
        // A fresh mutable node is built for each call, and its text form becomes the request or
        // response body.
        return FonctionnalitesOrganismeMapper.fromObject(fonctionnalitesOrganisme).toString();
    }

    public static FonctionnalitesOrganisme toObject(SCRATCHJsonNode jsonNode) {
        // A null node gives a null model rather than an empty one, so an absent nested object
        // stays absent for the caller.
        if (jsonNode == null) {
            return null;
        }

        FonctionnalitesOrganismeImpl fonctionnalitesOrganisme = new FonctionnalitesOrganismeImpl();
        // The code is read with the nullable getter, so a missing key leaves the field null until
        // validateNonnull runs at the end.
        fonctionnalitesOrganisme.setCodeOrganisme(jsonNode.getNullableString("codeOrganisme"));
        // The four flags use getBoolean rather than a nullable getter, unlike codeOrganisme above.
        fonctionnalitesOrganisme.setIsAppEnabled(jsonNode.getBoolean("isAppEnabled"));
        fonctionnalitesOrganisme.setIsClicEcoleAvailable(jsonNode.getBoolean("isClicEcoleAvailable"));
        fonctionnalitesOrganisme.setIsClicEcoleRequired(jsonNode.getBoolean("isClicEcoleRequired"));
        fonctionnalitesOrganisme.setIsNotificationEnabled(jsonNode.getBoolean("isNotificationEnabled"));
        // Whatever getJsonArray returns, including null, is handed to FonctionnaliteMapper.toList
        // as is.
        fonctionnalitesOrganisme.setFonctionnalites(FonctionnaliteMapper.toList(jsonNode.getJsonArray("fonctionnalites")));
        // Defaults are applied before validation, so any field that the defaults fill is not
        // reported as missing.
        fonctionnalitesOrganisme.applyDefaults();

        return fonctionnalitesOrganisme.validateNonnull();
    }

    public static List<FonctionnalitesOrganisme> toList(SCRATCHJsonArray jsonArray) {
        // A null array gives null, while an empty array gives an empty list.
        if (jsonArray == null) {
            return null;
        }

        List<FonctionnalitesOrganisme> list = new ArrayList<FonctionnalitesOrganisme>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Entries keep their array order; index i of the JSON becomes index i of the list.
            list.add(FonctionnalitesOrganismeMapper.toObject(jsonArray.getNode(i)));
        }
        // The list is wrapped as unmodifiable, so callers cannot add or remove parsed entries.
        return Collections.unmodifiableList(list);
    }


    public static SCRATCHJsonNode fromObject(final FonctionnalitesOrganisme fonctionnalitesOrganisme) {
        // A new node from the configured JSON factory receives the fields; the two-argument
        // overload does the writing.
        return FonctionnalitesOrganismeMapper.fromObject(fonctionnalitesOrganisme, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final FonctionnalitesOrganisme fonctionnalitesOrganisme, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the model, so a null node fails even when the model is null.
        Validate.notNull(jsonNode);

        // A null model returns null instead of the node passed in, and the node is left untouched.
        if(fonctionnalitesOrganisme == null) {
            return null;
        }

        jsonNode.setString("codeOrganisme", fonctionnalitesOrganisme.codeOrganisme());
        jsonNode.setBoolean("isAppEnabled", fonctionnalitesOrganisme.isAppEnabled());
        jsonNode.setBoolean("isClicEcoleAvailable", fonctionnalitesOrganisme.isClicEcoleAvailable());
        jsonNode.setBoolean("isClicEcoleRequired", fonctionnalitesOrganisme.isClicEcoleRequired());
        jsonNode.setBoolean("isNotificationEnabled", fonctionnalitesOrganisme.isNotificationEnabled());

        // The nested list is serialized by FonctionnaliteMapper.fromList and stored under the same
        // key that toObject reads.
        jsonNode.setJsonArray("fonctionnalites", FonctionnaliteMapper.fromList(fonctionnalitesOrganisme.fonctionnalites()));

        // The node that was passed in is returned, so a caller can fill a node it already owns.
        return jsonNode;

    }

    public static SCRATCHJsonArray fromList(List<FonctionnalitesOrganisme> fonctionnalitesOrganismeList) {
        // A null list gives null, while an empty list gives an empty JSON array.
        if(fonctionnalitesOrganismeList == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (FonctionnalitesOrganisme fonctionnalitesOrganisme : fonctionnalitesOrganismeList) {
            // Each model is written into its own fresh node, in list order.
            jsonArray.addNode(FonctionnalitesOrganismeMapper.fromObject(fonctionnalitesOrganisme));
        }

        return jsonArray;
    }



    /**
     * Same contract as the outer mapper, but for a JSON array at the root, using toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FonctionnalitesOrganisme>> {

        @Override
        public List<FonctionnalitesOrganisme> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return FonctionnalitesOrganismeMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<FonctionnalitesOrganisme> fonctionnalitesOrganismeList) {
            return FonctionnalitesOrganismeMapper.fromList(fonctionnalitesOrganismeList).toString();
        }
    }
}

/*
 * Converts Commentaire values to and from SCRATCH JSON, delegating the nested etapes array to
 * EtapeCommentaireMapper in both directions. toObject builds a CommentaireImpl, applies defaults
 * and then validates non-null fields. fromObject writes the etapes array into a new or supplied
 * node. toList and fromList apply these element by element, and ListMapper exposes the list forms.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

public class CommentaireMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Commentaire> {
    @Override
    public Commentaire mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Commentaire object) {
        return fromObject(object).toString();
    }

    public static Commentaire toObject(SCRATCHJsonNode rootNode) {
        if (rootNode == null) { return null; }
        CommentaireImpl instance = new CommentaireImpl();
        // A missing or null etapes array gives null from EtapeCommentaireMapper.toList.
        // applyDefaults then fills it, and validateNonnull throws SCRATCHModelNullFieldException
        // only if it is still null.
        instance.setEtapes(EtapeCommentaireMapper.toList(rootNode.getJsonArray("etapes")));
        return instance.applyDefaults().validateNonnull();
    }

    public static List<Commentaire> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<Commentaire> resultList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // A null element node becomes a null entry rather than being skipped.
            resultList.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(resultList);
    }

    public static SCRATCHJsonNode fromObject(Commentaire object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Commentaire object, SCRATCHMutableJsonNode resultNode) {
        // The node is checked before the object, so a null node fails even for a null object.
        Validate.notNull(resultNode);

        if (object == null) { return null; }
        // The nested list is converted element by element through EtapeCommentaireMapper.fromList.
        resultNode.setJsonArray("etapes", EtapeCommentaireMapper.fromList(object.etapes()));
        return resultNode;
    }

    public static SCRATCHJsonArray fromList(List<Commentaire> objectList) {
        if (objectList == null) {
            return null;
        }
        SCRATCHMutableJsonArray resultArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Commentaire object : objectList) {
            // Each element gets a fresh node. A null element passes null to addNode.
            resultArray.addNode(fromObject(object));
        }
        return resultArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Commentaire>> {
        @Override
        public List<Commentaire> mapObject(SCRATCHJsonRootNode rootNode) {
            // The list form expects the root to be an array.
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Commentaire> objectList) {
            return fromList(objectList).toString();
        }
    }
}

/*
 * Converts ResultatEtape to and from SCRATCH JSON nodes through static methods, handing the nested
 * resultat to ResultatMapper in both directions. The instance methods mapObject and
 * objectToString, and the nested ListMapper for arrays, are thin wrappers that route root nodes
 * and strings through those static methods. Reading enforces the required fields through
 * validateNonnull, while writing performs no such check.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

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

import javax.annotation.Nullable;

public class ResultatEtapeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResultatEtape> {

    public ResultatEtapeMapper() { }

    @Nullable
    public ResultatEtape mapObject(SCRATCHJsonRootNode node) {
        return ResultatEtapeMapper.toObject(node.getObject());
    }

    public String objectToString(ResultatEtape object) {
        return ResultatEtapeMapper.fromObject(object).toString();
    }

    @Nullable
    public static ResultatEtape toObject(@Nullable SCRATCHJsonNode jsonObject) {
        if(jsonObject == null) {
            return null;
        }

        ResultatEtapeImpl object = new ResultatEtapeImpl();
        // The cycle sequence is read from the JSON key "sequence", not "sequenceEtapeCycle", and
        // fromObject writes it back under that same key.
        object.setSequenceEtapeCycle(jsonObject.getNullableInt("sequence"));
        object.setSequenceEtapeAnnee(jsonObject.getNullableInt("sequenceEtapeAnnee"));
        object.setResultat(ResultatMapper.toObject(jsonObject.getJsonNode("resultat")));

        object.applyDefaults();

        // Throws SCRATCHModelNullFieldException when either sequence value is null, so an array
        // element missing one of them makes the whole toList call fail instead of yielding a
        // partial list.
        return object.validateNonnull();
    }

    @Nullable
    public static List<ResultatEtape> toList(SCRATCHJsonArray jsonArray) {
        if(jsonArray == null) {
            return null;
        }

        List<ResultatEtape> objects = new ArrayList<ResultatEtape>();
        for(int i=0; i<jsonArray.size(); i++) {
            objects.add(ResultatEtapeMapper.toObject(jsonArray.getNode(i)));
        }

        // The list holds one entry per array node, in array order, and is wrapped as unmodifiable,
        // so callers that need to edit it must copy it first.
        return Collections.unmodifiableList(objects);
    }

	@Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ResultatEtape object) {
        return ResultatEtapeMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

	@Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ResultatEtape object, SCRATCHMutableJsonNode jsonObject) {
    	// The target node is passed to Validate.notNull before the null-object test below, so it
    	// is checked even when object is null.
    	Validate.notNull(jsonObject);
    	
        if(object == null) {
            return null;
        }
        
        jsonObject.setInt("sequence", object.sequenceEtapeCycle());
        jsonObject.setInt("sequenceEtapeAnnee", object.sequenceEtapeAnnee());
        // A null resultat produces a null node from ResultatMapper.fromObject, and that value is
        // what gets stored under "resultat".
        jsonObject.setJsonNode("resultat", ResultatMapper.fromObject(object.resultat()));

        // Returns the same node it was given, now filled, so a caller can supply a node it already
        // holds.
        return jsonObject;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<ResultatEtape> objects) {
        if(objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(ResultatEtape object : objects) {
            jsonArray.addNode(ResultatEtapeMapper.fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ResultatEtape>> {

        public ListMapper() { }

        @Nullable
        public List<ResultatEtape> mapObject(SCRATCHJsonRootNode node) {
            return ResultatEtapeMapper.toList(node.getArray());
        }

        public String objectToString(List<ResultatEtape> object) {
            return ResultatEtapeMapper.fromList(object).toString();
        }
    }
}

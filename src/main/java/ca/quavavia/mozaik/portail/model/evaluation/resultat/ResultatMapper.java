/*
 * Converts Resultat to and from SCRATCH JSON nodes, storing each of the six fields under a key
 * equal to its name. The static methods toObject, toList, fromObject and fromList hold the logic.
 * mapObject, objectToString and the nested ListMapper only route root nodes and strings through
 * them. ResultatEtapeMapper calls toObject and fromObject for its nested "resultat" value.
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

public class ResultatMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Resultat> {

    public ResultatMapper() { }

    @Nullable
    public Resultat mapObject(SCRATCHJsonRootNode node) {
        return ResultatMapper.toObject(node.getObject());
    }

    public String objectToString(Resultat object) {
        return ResultatMapper.fromObject(object).toString();
    }

    @Nullable
    public static Resultat toObject(@Nullable SCRATCHJsonNode jsonObject) {
        // A null node gives a null Resultat, which ResultatEtapeMapper stores in its resultat
        // field as is.
        if(jsonObject == null) {
            return null;
        }

        ResultatImpl object = new ResultatImpl();
        object.setValeur(jsonObject.getNullableString("valeur"));
        object.setNoteEquivalente(jsonObject.getNullableInt("noteEquivalente"));
        object.setNoteMaximale(jsonObject.getNullableInt("noteMaximale"));
        object.setMoyenne(jsonObject.getNullableDouble("moyenne"));
        object.setReussite(jsonObject.getNullableBoolean("reussite"));
        object.setDescriptionCote(jsonObject.getNullableString("descriptionCote"));

        // Unlike ResultatEtapeMapper, no validateNonnull call follows, since every field here may
        // stay null; the object is returned right after applyDefaults.
        object.applyDefaults();

        return object;
    }

    @Nullable
    public static List<Resultat> toList(SCRATCHJsonArray jsonArray) {
        if(jsonArray == null) {
            return null;
        }

        List<Resultat> objects = new ArrayList<Resultat>();
        for(int i=0; i<jsonArray.size(); i++) {
            objects.add(ResultatMapper.toObject(jsonArray.getNode(i)));
        }

        // The result is unmodifiable and holds one entry per array node, in array order.
        return Collections.unmodifiableList(objects);
    }

	@Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Resultat object) {
        return ResultatMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

	@Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Resultat object, SCRATCHMutableJsonNode jsonObject) {
    	// The target node is passed to Validate.notNull even when object is null, because this
    	// check comes before the null-object test.
    	Validate.notNull(jsonObject);
    	
        if(object == null) {
            return null;
        }
        
        // Writes to the same six keys that toObject reads.
        jsonObject.setString("valeur", object.valeur());
        jsonObject.setInt("noteEquivalente", object.noteEquivalente());
        jsonObject.setInt("noteMaximale", object.noteMaximale());
        jsonObject.setDouble("moyenne", object.moyenne());
        jsonObject.setBoolean("reussite", object.reussite());
        jsonObject.setString("descriptionCote", object.descriptionCote());

        return jsonObject;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<Resultat> objects) {
        if(objects == null) {
            return null;
        }

        // Each element is written into its own fresh node by the one-argument fromObject, in list
        // order.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(Resultat object : objects) {
            jsonArray.addNode(ResultatMapper.fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Resultat>> {

        public ListMapper() { }

        @Nullable
        public List<Resultat> mapObject(SCRATCHJsonRootNode node) {
            return ResultatMapper.toList(node.getArray());
        }

        public String objectToString(List<Resultat> object) {
            return ResultatMapper.fromList(object).toString();
        }
    }
}

/*
 * Converts MatiereGroupe values to and from SCRATCH JSON nodes and arrays under the keys
 * codeMatiere and codeGroupe. The instance methods handle a single object at a root node, while
 * ListMapper handles a root array; both delegate to the static converters, which pass null through
 * unchanged. Reading builds a MatiereGroupeImpl, fills defaults and then validates, so every
 * object returned has both codes set.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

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

public class MatiereGroupeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MatiereGroupe> {
    @Override
    public MatiereGroupe mapObject(SCRATCHJsonRootNode rootNode) {
        return MatiereGroupeMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(MatiereGroupe object) {
        return MatiereGroupeMapper.fromObject(object).toString();
    }
    /**
     * Missing or null keys are read as null, and applyDefaults fills them before validateNonnull
     * runs. Reversing those two calls would make validation throw for any node lacking a code.
     */
    public static MatiereGroupe toObject(SCRATCHJsonNode node) {
	if (node == null) {
            return null;
        }

        MatiereGroupeImpl result = new MatiereGroupeImpl();

        result.setCodeMatiere(node.getNullableString("codeMatiere"));
        result.setCodeGroupe(node.getNullableString("codeGroupe"));
		
        result.applyDefaults();
        return result.validateNonnull();
	}

    /**
     * Maps each element in index order and wraps the result as unmodifiable, so callers cannot add
     * to or remove from it.
     */
    public static List<MatiereGroupe> toList(SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }

        List<MatiereGroupe> objects = new ArrayList<MatiereGroupe>();

        for (int i = 0; i < nodes.size(); i++) {
            SCRATCHJsonNode node = nodes.getNode(i);
            objects.add(MatiereGroupeMapper.toObject(node));
        }

        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(MatiereGroupe object) {
        return MatiereGroupeMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node check runs before the null-object check, so a null node fails even when object is
     * null. A null object returns null rather than the empty node.
     */
    public static SCRATCHJsonNode fromObject(MatiereGroupe object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("codeMatiere", object.codeMatiere());
        node.setString("codeGroupe", object.codeGroupe());
		
        return node;
    }

    /**
     * Each element gets its own fresh node through the single-argument fromObject.
     */
    public static SCRATCHJsonArray fromList(List<MatiereGroupe> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (MatiereGroupe object : objects) {
            result.addNode(MatiereGroupeMapper.fromObject(object));
        }

        return result;
    }

    /**
     * Reads the root as an array and writes a list as the string form of a JSON array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MatiereGroupe>> {
        @Override
        public List<MatiereGroupe> mapObject(SCRATCHJsonRootNode rootNode) {
            return MatiereGroupeMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<MatiereGroupe> object) {
            return MatiereGroupeMapper.fromList(object).toString();
        }
    }
}

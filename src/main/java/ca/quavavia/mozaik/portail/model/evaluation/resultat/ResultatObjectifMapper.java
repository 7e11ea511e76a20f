/*
 * Converts ResultatObjectif objects to and from SCRATCH JSON nodes and arrays, both singly and as
 * lists. The nested values are handed to ResultatMapper and ResultatEtapeMapper, and the final
 * result uses the JSON key "final" rather than its field name. Reading builds a
 * ResultatObjectifImpl, fills defaults and then validates it. Writing fills either a new mutable
 * node or one supplied by the caller.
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

public class ResultatObjectifMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResultatObjectif> {
    @Override public ResultatObjectif mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override public String objectToString(ResultatObjectif object) {
        SCRATCHJsonNode node = fromObject(object);
        return node.toString();
    }

    static public ResultatObjectif toObject(SCRATCHJsonNode node) {
        // A missing node maps to a null object instead of an empty one.
        if (node == null) {
            return null;
        }
        ResultatObjectifImpl modelImpl = new ResultatObjectifImpl();

        modelImpl.setCodeMatiere(node.getNullableString("codeMatiere"));
        modelImpl.setNumero(node.getNullableString("numero"));
        // The JSON key "final" feeds resultatObjectifFinal; fromObject writes it back under the
        // same key.
        modelImpl.setResultatObjectifFinal(ResultatMapper.toObject(node.getJsonNode("final")));
        modelImpl.setEtapes(ResultatEtapeMapper.toList(node.getJsonArray("etapes")));

        // Defaults must come before validation: a JSON object without "etapes" gets a default step
        // list here, so validateNonnull does not throw for it.
        modelImpl.applyDefaults();
        modelImpl.validateNonnull();
        return modelImpl;
    }

    static public List<ResultatObjectif> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<ResultatObjectif> list = new ArrayList<ResultatObjectif>();
        for (int i = 0; i < array.size(); ++i) {
            list.add(toObject(array.getNode(i)));
        }
        // Callers get a read-only list; the element objects themselves stay mutable.
        return Collections.unmodifiableList(list);
    }

    static public SCRATCHJsonNode fromObject(ResultatObjectif object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    static public SCRATCHJsonNode fromObject(ResultatObjectif object, SCRATCHMutableJsonNode node) {
        // The target node is checked before the null-object shortcut, so it is required even when
        // the object is null.
        Validate.notNull(node);
        if (object == null) {
            // For a null object, the supplied node is not returned and is left unchanged.
            return null;
        }

        node.setString("codeMatiere", object.codeMatiere());
        node.setString("numero", object.numero());
        node.setJsonNode("final", ResultatMapper.fromObject(object.resultatObjectifFinal()));
        node.setJsonArray("etapes", ResultatEtapeMapper.fromList(object.etapes()));

        return node;
    }

    static public SCRATCHJsonArray fromList(List<ResultatObjectif> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ResultatObjectif element : list) {
            // A null element makes fromObject return null, and that null is what gets passed to
            // addNode.
            array.addNode(fromObject(element));
        }
        return array;
    }

    static public class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ResultatObjectif>> {
        @Override public List<ResultatObjectif> mapObject(SCRATCHJsonRootNode node) {
            return ResultatObjectifMapper.toList(node.getArray());
        }

        @Override public String objectToString(List<ResultatObjectif> object) {
            SCRATCHJsonArray array = ResultatObjectifMapper.fromList(object);
            return array.toString();
        }
    }
}

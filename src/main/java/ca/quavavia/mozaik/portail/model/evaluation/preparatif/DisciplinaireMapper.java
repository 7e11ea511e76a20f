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

/**
 * Mapper that converts JSON objects to {@link Disciplinaire} objects, and vice versa.
 *
 * @see Disciplinaire
 */
public class DisciplinaireMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Disciplinaire> {

    @Override
    public Disciplinaire mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(Disciplinaire object) {
        return fromObject(object).toString();
    }

    /**
     * Converts a JSON object to a {@link Disciplinaire} object.
     */
    public static Disciplinaire toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        DisciplinaireImpl result = new DisciplinaireImpl();

        // The JSON key "final" maps to the disciplinaireFinal field.
        result.setDisciplinaireFinal(BaseMapper.toObject(json.getJsonNode("final")));
        result.setEtapes(EtapeMapper.toList(json.getJsonArray("etapes")));

        // Defaults come before validation, so a missing "etapes" array becomes an empty list
        // instead of throwing.
        result.applyDefaults();
        result.validateNonnull();

        return result;
    }

    /**
     * Converts a JSON array to a list of {@link Disciplinaire}.
     */
    public static List<Disciplinaire> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Disciplinaire> result = new ArrayList<>();
        for (int index = 0; index < jsonArray.size(); index++) {
            result.add(toObject(jsonArray.getNode(index)));
        }

        // The returned list is unmodifiable. Null elements in the array stay null.
        return Collections.unmodifiableList(result);
    }

    /**
     * Converts a {@link Disciplinaire} object to a JSON object.
     */
    public static SCRATCHJsonNode fromObject(Disciplinaire object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory()
                        .newMutableJsonNode());
    }

    /**
     * Converts a {@link Disciplinaire} object to a JSON object.
     */
    public static SCRATCHJsonNode fromObject(Disciplinaire object, SCRATCHMutableJsonNode result) {
        // Checks the target node before the null object check.
        Validate.notNull(result);

        if (object == null) {
            return null;
        }

        result.setJsonNode("final", BaseMapper.fromObject(object.disciplinaireFinal()));
        result.setJsonArray("etapes", EtapeMapper.fromList(object.etapes()));

        return result;
    }

    /**
     * Converts a list of {@link Disciplinaire} to a JSON array.
     */
    public static SCRATCHJsonArray fromList(List<Disciplinaire> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Disciplinaire object : list) {
            result.addNode(fromObject(object));
        }

        return result;
    }

    /**
     * Mapper that converts JSON arrays to {@link List} objects, and vice versa.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Disciplinaire>> {

        @Override
        public List<Disciplinaire> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return DisciplinaireMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<Disciplinaire> object) {
            // Throws when the list is null, because fromList then returns null.
            return DisciplinaireMapper.fromList(object).toString();
        }
    }
}

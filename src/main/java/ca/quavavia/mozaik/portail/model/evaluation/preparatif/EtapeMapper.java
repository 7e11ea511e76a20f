/*
 * Converts Etape to and from framework JSON nodes using the keys code, ponderation, codeLegende
 * and editable. Reading always builds an EtapeImpl. Writing uses only the four Etape accessors, so
 * an EtapeCompetence written here loses its planifiee key, which EtapeCompetenceMapper keeps. The
 * instance methods handle single objects and ListMapper handles arrays, both delegating to the
 * static helpers.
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

public class EtapeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Etape> {
    @Override
    public Etape mapObject(SCRATCHJsonRootNode document) {
        return toObject(document.getObject());
    }

    @Override
    public String objectToString(Etape object) {
        return fromObject(object).toString();
    }

    /**
     * A null node yields null; otherwise the four keys are read with nullable getters into a fresh
     * EtapeImpl.
     */
    public static Etape toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final EtapeImpl object = new EtapeImpl();
        object.setCode(node.getNullableString("code"));
        object.setPonderation(node.getNullableInt("ponderation"));
        object.setCodeLegende(node.getNullableString("codeLegende"));
        object.setEditable(node.getNullableBoolean("editable"));

        // Runs after all setters so that any defaults see the parsed values.
        object.applyDefaults();

        return object;
    }

    public static List<Etape> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<Etape> items = new ArrayList<>();
        for (int index = 0; index < array.size(); index++) {
            items.add(toObject(array.getNode(index)));
        }
        // Entries follow the array's index order, and the returned list cannot be modified.
        return Collections.unmodifiableList(items);
    }

    public static SCRATCHJsonNode fromObject(Etape object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Etape object, SCRATCHMutableJsonNode node) {
        // Checked before the null-object test, so a null node is rejected even for a null object;
        // a null object then returns null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("code", object.code());
        node.setInt("ponderation", object.ponderation());
        node.setString("codeLegende", object.codeLegende());
        node.setBoolean("editable", object.editable());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<Etape> items) {
        if (items == null) {
            return null;
        }

        // A new array is built, and each item is written into its own new node.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Etape item : items) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Etape>> {
        @Override
        public List<Etape> mapObject(SCRATCHJsonRootNode document) {
            // Reads the root as an array instead of an object.
            return toList(document.getArray());
        }

        @Override
        public String objectToString(List<Etape> object) {
            return fromList(object).toString();
        }
    }
}

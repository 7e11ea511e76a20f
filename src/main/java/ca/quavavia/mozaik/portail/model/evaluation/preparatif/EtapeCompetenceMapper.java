/*
 * Converts EtapeCompetence to and from the framework's JSON nodes. toObject and toList read the
 * keys planifiee, code, ponderation, codeLegende and editable into new EtapeCompetenceImpl
 * objects, while fromObject and fromList write the same keys back, so a round trip keeps all five
 * fields. The instance methods adapt these static helpers to the bidirectional mapper base, and
 * ListMapper does the same for arrays.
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

public class EtapeCompetenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EtapeCompetence> {
    @Override
    public EtapeCompetence mapObject(SCRATCHJsonRootNode document) {
        return toObject(document.getObject());
    }

    @Override
    public String objectToString(EtapeCompetence object) {
        return fromObject(object).toString();
    }

    /**
     * A null node yields null rather than an empty object.
     */
    public static EtapeCompetence toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final EtapeCompetenceImpl object = new EtapeCompetenceImpl();
        object.setPlanifiee(node.getNullableBoolean("planifiee"));
        object.setCode(node.getNullableString("code"));
        object.setPonderation(node.getNullableInt("ponderation"));
        object.setCodeLegende(node.getNullableString("codeLegende"));
        object.setEditable(node.getNullableBoolean("editable"));

        // Called after all setters so that any defaults see the values read from JSON.
        object.applyDefaults();

        return object;
    }

    public static List<EtapeCompetence> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<EtapeCompetence> items = new ArrayList<>();
        for (int index = 0; index < array.size(); index++) {
            items.add(toObject(array.getNode(index)));
        }
        // The result is unmodifiable and keeps the array's order, one entry per element.
        return Collections.unmodifiableList(items);
    }

    public static SCRATCHJsonNode fromObject(EtapeCompetence object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(EtapeCompetence object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null; a null object returns null, not the supplied node.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setBoolean("planifiee", object.planifiee());
        node.setString("code", object.code());
        node.setInt("ponderation", object.ponderation());
        node.setString("codeLegende", object.codeLegende());
        node.setBoolean("editable", object.editable());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<EtapeCompetence> items) {
        if (items == null) {
            return null;
        }

        // Each item gets its own fresh node through the one-argument fromObject.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (EtapeCompetence item : items) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EtapeCompetence>> {
        @Override
        public List<EtapeCompetence> mapObject(SCRATCHJsonRootNode document) {
            // Reads the root as an array, where the single-object mapper reads it as an object.
            return toList(document.getArray());
        }

        @Override
        public String objectToString(List<EtapeCompetence> object) {
            return fromList(object).toString();
        }
    }
}

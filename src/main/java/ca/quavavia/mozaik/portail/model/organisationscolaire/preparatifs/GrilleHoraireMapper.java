/*
 * Converts GrilleHoraire values to and from SCRATCH JSON under the keys code, joursCalendrier and
 * plagesFormatEleve, delegating the two nested arrays to JourCalendrierMapper and
 * PlagesFormatEleveMapper. The instance methods handle a root object and ListMapper handles a root
 * array, both through the static converters, which return null for null input. Reading goes
 * through GrilleHoraireImpl, applyDefaults and validateNonnull in that order.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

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

public class GrilleHoraireMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<GrilleHoraire> {
    @Override
    public GrilleHoraire mapObject(SCRATCHJsonRootNode rootNode) {
        return GrilleHoraireMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(GrilleHoraire object) {
        return GrilleHoraireMapper.fromObject(object).toString();
    }
    /**
     * When a nested mapper returns null for an absent array, applyDefaults supplies the list
     * before validateNonnull runs. A missing code stays null, which validation accepts.
     */
    public static GrilleHoraire toObject(SCRATCHJsonNode node) {
	if (node == null) {
            return null;
        }

        GrilleHoraireImpl result = new GrilleHoraireImpl();

        result.setCode(node.getNullableString("code"));
        result.setJoursCalendrier(JourCalendrierMapper.toList(node.getJsonArray("joursCalendrier")));
        result.setPlagesFormatEleve(PlagesFormatEleveMapper.toList(node.getJsonArray("plagesFormatEleve")));
		
        result.applyDefaults();
        return result.validateNonnull();
	}

    /**
     * Maps the elements in index order and returns an unmodifiable list.
     */
    public static List<GrilleHoraire> toList(SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }

        List<GrilleHoraire> objects = new ArrayList<GrilleHoraire>();

        for (int i = 0; i < nodes.size(); i++) {
            SCRATCHJsonNode node = nodes.getNode(i);
            objects.add(GrilleHoraireMapper.toObject(node));
        }

        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(GrilleHoraire object) {
        return GrilleHoraireMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * node is checked before object, so a null node fails even for a null object. code is written
     * through setString even when it is null, and the nested lists are written through the element
     * mappers' fromList.
     */
    public static SCRATCHJsonNode fromObject(GrilleHoraire object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("code", object.code());
        node.setJsonArray("joursCalendrier", JourCalendrierMapper.fromList(object.joursCalendrier()));
        node.setJsonArray("plagesFormatEleve", PlagesFormatEleveMapper.fromList(object.plagesFormatEleve()));
		
        return node;
    }

    /**
     * Builds a new mutable array, converting each object into its own fresh node.
     */
    public static SCRATCHJsonArray fromList(List<GrilleHoraire> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (GrilleHoraire object : objects) {
            result.addNode(GrilleHoraireMapper.fromObject(object));
        }

        return result;
    }

    /**
     * Reads the root as an array and writes a list as the string form of a JSON array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<GrilleHoraire>> {
        @Override
        public List<GrilleHoraire> mapObject(SCRATCHJsonRootNode rootNode) {
            return GrilleHoraireMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<GrilleHoraire> object) {
            return GrilleHoraireMapper.fromList(object).toString();
        }
    }
}

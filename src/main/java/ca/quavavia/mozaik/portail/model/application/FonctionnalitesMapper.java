/*
 * Converts Fonctionnalites to and from JSON nodes, and lists of them to and from JSON arrays. It
 * delegates the nested per-organisation array to FonctionnalitesOrganismeMapper in both
 * directions. In the JSON-to-object direction, applyDefaults runs before validateNonnull. The
 * nested ListMapper applies the same static methods to a root node that holds an array.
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

public class FonctionnalitesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Fonctionnalites> {
    @Override
    public Fonctionnalites mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Fonctionnalites fonctionnalites) {
        return fromObject(fonctionnalites).toString();
    }

    /**
     * A null node yields null. The array is read under the key "fonctionnalitesOrganismes"; if the
     * nested mapper returns null, applyDefaults fills the list first, so validateNonnull does not
     * throw.
     */
    public static Fonctionnalites toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        FonctionnalitesImpl instance = new FonctionnalitesImpl();
        instance.setFonctionnalitesOrganismes(FonctionnalitesOrganismeMapper.toList(node.getJsonArray("fonctionnalitesOrganismes")));
        instance.applyDefaults();

        return instance.validateNonnull();
    }

    /**
     * Maps each node in index order into a read-only list; a null array gives null rather than an
     * empty list.
     */
    public static List<Fonctionnalites> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<Fonctionnalites> list = new ArrayList<>();

            for (int i = 0, count = jsonArray.size(); i < count; i++) {
                list.add(FonctionnalitesMapper.toObject(jsonArray.getNode(i)));
            }

            return Collections.unmodifiableList(list);
        }
    }

    /**
     * Writes into a new mutable node taken from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(Fonctionnalites fonctionnalites) {
        return FonctionnalitesMapper.fromObject(fonctionnalites, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The mutableNode check runs first, even when the object is null. It fills the given node and
     * returns that same node, or null when the object is null.
     */
    public static SCRATCHJsonNode fromObject(Fonctionnalites fonctionnalites, SCRATCHMutableJsonNode mutableNode) {
        Validate.notNull(mutableNode);

        if (fonctionnalites == null) {
            return null;
        } else {
            SCRATCHMutableJsonNode node = mutableNode;
            node.setJsonArray("fonctionnalitesOrganismes", FonctionnalitesOrganismeMapper.fromList(fonctionnalites.fonctionnalitesOrganismes()));
            return node;
        }
    }

    /**
     * Each element is converted with a new node; a null element makes fromObject return null, and
     * that null is passed to addNode.
     */
    public static SCRATCHJsonArray fromList(List<Fonctionnalites> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Fonctionnalites data : list) {
                jsonArray.addNode(FonctionnalitesMapper.fromObject(data));
            }


            return jsonArray;
        }
    }

    /**
     * List form of the mapper: it reads the root as an array and writes the whole list back as one
     * JSON array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Fonctionnalites>> {
        @Override
        public List<Fonctionnalites> mapObject(SCRATCHJsonRootNode rootNode) {
            return FonctionnalitesMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Fonctionnalites> fonctionnalitesList) {
            return FonctionnalitesMapper.fromList(fonctionnalitesList).toString();
        }
    }
}

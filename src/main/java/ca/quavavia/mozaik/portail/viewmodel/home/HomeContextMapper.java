/*
 * Converts HomeContext to and from SCRATCH JSON nodes under the keys enfants, ecoles and
 * fonctionnalites, delegating each field to its own mapper. Parsing ends with validateNonnull, so
 * JSON whose field its mapper turns into null fails with SCRATCHModelNullFieldException.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.model.application.FonctionnalitesMapper;
import ca.quavavia.mozaik.portail.model.individu.EnfantMapper;
import ca.quavavia.mozaik.portail.model.organisationscolaire.EcoleMapper;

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

public class HomeContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HomeContext> {

    public HomeContext mapObject(SCRATCHJsonRootNode factory) {
        return toObject(factory.getObject());
    }

    public String objectToString(HomeContext object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null rather than an error; otherwise the result is a HomeContextImpl that
     * has passed validateNonnull.
     */
    public static HomeContext toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        HomeContextImpl target = new HomeContextImpl();
        target.setEnfants(EnfantMapper.toList(node.getJsonArray("enfants")));
        target.setEcoles(EcoleMapper.toList(node.getJsonArray("ecoles")));
        target.setFonctionnalites(FonctionnalitesMapper.toObject(node.getJsonNode("fonctionnalites")));
        return target.applyDefaults().validateNonnull();
    }

    /**
     * Returns an unmodifiable list in array order; a null element node becomes a null entry,
     * because toObject returns null for it.
     */
    public static List<HomeContext> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<HomeContext> values = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            values.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(values);
    }

    public static SCRATCHJsonNode fromObject(HomeContext object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * node must be non-null even when object is null; for a null object nothing is written to node
     * and null is returned.
     */
    public static SCRATCHJsonNode fromObject(HomeContext object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setJsonArray("enfants", EnfantMapper.fromList(object.enfants()));
        node.setJsonArray("ecoles", EcoleMapper.fromList(object.ecoles()));
        node.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(object.fonctionnalites()));
        return node;
    }

    /**
     * Each element gets its own new node; a null element yields a null node that is passed to
     * addNode.
     */
    public static SCRATCHJsonArray fromList(List<HomeContext> collection) {
        if (collection == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HomeContext object : collection) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Same mapping for a JSON array root, for payloads that hold a list of contexts.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HomeContext>> {

        public List<HomeContext> mapObject(SCRATCHJsonRootNode factory) {
            return HomeContextMapper.toList(factory.getArray());
        }

        public String objectToString(List<HomeContext> object) {
            return HomeContextMapper.fromList(object).toString();
        }
    }
}

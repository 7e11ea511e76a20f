/*
 * Converts between Organisme and the SCRATCH JSON node types in both directions, for single
 * objects and for lists. Reading copies the "code" and "nom" strings into a fresh OrganismeImpl
 * and then validates it, so if either string comes back null an exception is raised rather than a
 * partial object being returned. Writing sets the same two keys on a mutable node. ListMapper
 * handles a JSON array root by going through toList and fromList.
 */
package ca.quavavia.mozaik.portail.model.organismes;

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

public class OrganismeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Organisme> {

    public Organisme mapObject(SCRATCHJsonRootNode jsonObject) {
        return OrganismeMapper.toObject(jsonObject.getObject());
    }
    public String objectToString(Organisme entity) {
        return OrganismeMapper.fromObject(entity).toString();
    }

    /**
     * A null node yields null rather than an object.
     */
    static public Organisme toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final OrganismeImpl organisme = new OrganismeImpl();
        organisme.setCode(node.getNullableString("code"));
        organisme.setNom(node.getNullableString("nom"));

        organisme.applyDefaults();

        // Throws SCRATCHModelNullFieldException when code or nom is null; otherwise it returns the
        // instance built above.
        return organisme.validateNonnull();
    }

    /**
     * Maps the elements in index order into an unmodifiable list; a null array gives null and an
     * empty array gives an empty list.
     */
    public static List<Organisme> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<Organisme> list = new ArrayList<Organisme>();
        for (int i = 0; i < jsonArray.size(); i++) {
            final SCRATCHJsonNode itemNode = jsonArray.getNode(i);
            list.add(toObject(itemNode));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Writes into a fresh mutable node obtained from the configured JSON factory.
     */
    static public SCRATCHJsonNode fromObject(Organisme organisme)  {
        return fromObject(organisme, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is validated before the organisme is checked for null; when the organisme is
     * non-null, the same node is filled and returned.
     */
    static public SCRATCHJsonNode fromObject(Organisme organisme, SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);
        if (organisme == null) {
            return null;
        }

        mutableJsonNode.setString("code", organisme.code());
        mutableJsonNode.setString("nom", organisme.nom());

        return mutableJsonNode;
    }

    /**
     * Each element gets its own new node through the one-argument fromObject; a null list gives
     * null.
     */
    public static SCRATCHJsonArray fromList(List<Organisme> organismes)  {
        if (organismes == null) {
            return null;
        }
        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Organisme organisme : organismes) {
            mutableJsonArray.addNode(fromObject(organisme));
        }
        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Organisme>> {

        public List<Organisme> mapObject(SCRATCHJsonRootNode jsonObject) {
            return OrganismeMapper.toList(jsonObject.getArray());
        }
        public String objectToString(List<Organisme> organismes) {
            return OrganismeMapper.fromList(organismes).toString();
        }
    }
}

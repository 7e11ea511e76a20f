/*
 * Converts ValidationEnfant objects to and from SCRATCH JSON nodes, singly or as arrays. Reading
 * copies seven keys through ValidationEnfantImpl.Builder and keeps whatever getNullableString and
 * getNullableInt return, including null, because no non-null check follows. Writing copies the
 * accessors onto a new mutable node under the same key names, so what fromObject writes, toObject
 * reads back from the same keys. The nested ListMapper and the two instance methods plug these
 * static routines into the HTTP mapper base class.
 */
package ca.quavavia.mozaik.portail.model.individu;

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

public class ValidationEnfantMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ValidationEnfant> {

    @Override
    public ValidationEnfant mapObject(final SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(final ValidationEnfant object) {
        return fromObject(object).toString();
    }

    public static ValidationEnfant toObject(final SCRATCHJsonNode jsonNode) {
        // A null node maps to null rather than to an empty object.
        if (jsonNode == null) { return null; }
        final ValidationEnfantImpl.Builder builder = ValidationEnfantImpl.builder();
        builder.nom(jsonNode.getNullableString("nom"));
        builder.prenom(jsonNode.getNullableString("prenom"));
        builder.dateNaissance(jsonNode.getNullableString("dateNaissance"));
        builder.courriel(jsonNode.getNullableString("courriel"));
        builder.nip(jsonNode.getNullableString("nip"));
        builder.codePermanent(jsonNode.getNullableString("codePermanent"));
        builder.fiche(jsonNode.getNullableInt("fiche"));

        // Unlike PhotoEnfantMapper, this ends without validateNonnull, so an object whose seven
        // values are all null is returned as is.
        return builder.build().applyDefaults();
    }

    public static List<ValidationEnfant> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) { return null; }
        final List<ValidationEnfant> result = new ArrayList<>();
            // Null nodes in the array become null entries, since toObject returns null for them,
            // and the returned list cannot be modified.
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(toObject(jsonArray.getNode(i)));
            }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final ValidationEnfant object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final ValidationEnfant object, final SCRATCHMutableJsonNode mutableJsonNode) {
        // Rejects a null target node first, even when the object is null and the method would
        // otherwise return null.
        Validate.notNull(mutableJsonNode);
        if (object == null) { return null; }

        mutableJsonNode.setString("nom", object.nom());
        mutableJsonNode.setString("prenom", object.prenom());
        mutableJsonNode.setString("dateNaissance", object.dateNaissance());
        mutableJsonNode.setString("courriel", object.courriel());
        mutableJsonNode.setString("nip", object.nip());
        mutableJsonNode.setString("codePermanent", object.codePermanent());
        mutableJsonNode.setInt("fiche", object.fiche());

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<ValidationEnfant> object) {
        if (object == null) { return null; }
        // Each item gets its own new node from fromObject, and the array keeps the list's order.
        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ValidationEnfant listItem : object) {
            result.addNode(fromObject(listItem));
        }
        return result;
    }

    /**
     * This is the array-rooted counterpart: mapObject reads the root as an array through toList,
     * and objectToString serializes through fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ValidationEnfant>> {
        @Override
        public List<ValidationEnfant> mapObject(final SCRATCHJsonRootNode root) {
            return toList(root.getArray());
        }

        @Override
        public String objectToString(final List<ValidationEnfant> object) {
            return fromList(object).toString();
        }
    }
}

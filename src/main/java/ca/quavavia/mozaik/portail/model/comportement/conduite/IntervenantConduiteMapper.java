/*
 * Converts IntervenantConduite objects to and from JSON nodes, using keys that match the field
 * names. Reading builds an IntervenantConduiteImpl, fills defaults, then validates the required
 * fields; writing sets five keys on a mutable node from the configured JSON factory. The outer
 * class maps a single JSON object, and ListMapper maps a JSON array element by element through the
 * same static methods.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IntervenantConduiteMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IntervenantConduite> {
    public IntervenantConduiteMapper() {
    }

    @Override
    public IntervenantConduite mapObject(@Nonnull SCRATCHJsonRootNode jsonRootNode) {
        return IntervenantConduiteMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull IntervenantConduite object) {
        return IntervenantConduiteMapper.fromObject(object).toString();
    }

    @Nullable
    public static IntervenantConduite toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Each key is read as nullable, so a missing key leaves its field null until applyDefaults
        // runs.
        IntervenantConduiteImpl object = new IntervenantConduiteImpl();
        object.setIdIntervenant(node.getNullableString("idIntervenant"));
        object.setCourrielPublic(node.getNullableBoolean("courrielPublic"));
        object.setCourriel(node.getNullableString("courriel"));
        object.setNom(node.getNullableString("nom"));
        object.setPrenom(node.getNullableString("prenom"));
        // Defaults are applied first, so validateNonnull throws only if a default provider leaves
        // a required field null; idIntervenant may still be null.
        return object.applyDefaults().validateNonnull();
    }

    @Nullable
    public static List<IntervenantConduite> toList(@Nullable SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        final List<IntervenantConduite> list = new ArrayList<IntervenantConduite>();
        for (int i = 0; i < node.size(); i++) {
            // Elements go through toObject one at a time and keep their array order.
            list.add(toObject(node.getNode(i)));
        }
        // Returned unmodifiable, so callers cannot add to or remove from the mapped list.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable IntervenantConduite object) {
        return IntervenantConduiteMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable IntervenantConduite object, @Nonnull SCRATCHMutableJsonNode node) {
        // Checked before the null-object test, so a null node fails even when the object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("idIntervenant", object.idIntervenant());
        node.setBoolean("courrielPublic", object.courrielPublic());
        node.setString("courriel", object.courriel());
        node.setString("nom", object.nom());
        node.setString("prenom", object.prenom());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<IntervenantConduite> list) {
        if (list == null) {
            return null;
        }

        // Each element is written into its own fresh node by the one-argument fromObject.
        final SCRATCHMutableJsonArray node = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IntervenantConduite object : list) {
            node.addNode(fromObject(object));
        }
        return node;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IntervenantConduite>> {
        @Override
        public List<IntervenantConduite> mapObject(@Nonnull SCRATCHJsonRootNode jsonRootNode) {
            // Reads the root as an array, where the outer class's mapObject reads it as an object.
            return IntervenantConduiteMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull List<IntervenantConduite> object) {
            return IntervenantConduiteMapper.fromList(object).toString();
        }
    }
}

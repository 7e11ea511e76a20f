/*
 * Converts school records between JSON nodes and Ecole objects in both directions. Reading copies
 * eleven string keys into a new EcoleImpl, fills defaults, then validates it. Writing sets those
 * same keys on a mutable node. The list helpers apply the single-object conversion to each element
 * in order. Every static helper returns null when its input object, node, array or list is null.
 * The outer class and ListMapper plug these static helpers into the framework's bidirectional
 * mapper for a single school and for a list of schools.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire;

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

import javax.annotation.Nullable;

/**
 * Mapper for one school at the root of a JSON document; both overrides delegate to the static
 * helpers below.
 */
public class EcoleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Ecole> {

    @Override
    public Ecole mapObject(final SCRATCHJsonRootNode node) {
        // toObject returns null for a null node, so a root without an object can map to null
        // instead of failing here.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final Ecole object) {
        // The Ecole must be non-null, because fromObject returns null for a null object and
        // toString would then be called on null.
        return fromObject(object).toString();
    }

    /**
     * Builds a fresh EcoleImpl for each call, so returned objects never share state with one
     * another or with the node.
     */
    @Nullable
    public static Ecole toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        EcoleImpl instance = new EcoleImpl();

        // These keys are the same ones fromObject writes, so converting an object to JSON and back
        // keeps all eleven fields.
        instance.setId(jsonNode.getNullableString("id"));
        instance.setNom(jsonNode.getNullableString("nom"));
        instance.setAdresse(jsonNode.getNullableString("adresse"));
        instance.setCodePostal(jsonNode.getNullableString("codePostal"));
        instance.setTelephone(jsonNode.getNullableString("telephone"));
        instance.setTelecopieur(jsonNode.getNullableString("telecopieur"));
        instance.setCourriel(jsonNode.getNullableString("courriel"));
        instance.setLangue(jsonNode.getNullableString("langue"));
        instance.setCodeOrganisme(jsonNode.getNullableString("codeOrganisme"));
        instance.setNomDirecteur(jsonNode.getNullableString("nomDirecteur"));
        instance.setPrenomDirecteur(jsonNode.getNullableString("prenomDirecteur"));

        // Defaults must be filled before validation so that fields the defaults can complete are
        // not rejected by validateNonnull.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    @Nullable
    public static List<Ecole> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Ecole> list = new ArrayList<Ecole>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Elements keep their index order; a null node at some index becomes a null entry in
            // the list.
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The returned list is read-only, so callers that need to change it must copy it first.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final Ecole object) {
        // Each call writes into a new node from the configured JSON factory, so results are never
        // shared between calls.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final Ecole object, final SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is checked before the object, so a null target fails even when the
        // object is null.
        Validate.notNull(mutableJsonNode);
        if (object == null) {
            return null;
        }

        // Every key is written even when its value is null, so the output always has all eleven
        // keys.
        mutableJsonNode.setString("id", object.id());
        mutableJsonNode.setString("nom", object.nom());
        mutableJsonNode.setString("adresse", object.adresse());
        mutableJsonNode.setString("codePostal", object.codePostal());
        mutableJsonNode.setString("telephone", object.telephone());
        mutableJsonNode.setString("telecopieur", object.telecopieur());
        mutableJsonNode.setString("courriel", object.courriel());
        mutableJsonNode.setString("langue", object.langue());
        mutableJsonNode.setString("codeOrganisme", object.codeOrganisme());
        mutableJsonNode.setString("nomDirecteur", object.nomDirecteur());
        mutableJsonNode.setString("prenomDirecteur", object.prenomDirecteur());

        return mutableJsonNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<Ecole> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory()
                .newMutableJsonArray();
        for (Ecole object : list) {
            // A null entry in the list makes fromObject return null, and that null is what gets
            // added to the array.
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Mapper for a JSON array of schools; each element goes through the same single-object
     * conversion as the outer class.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Ecole>> {

        @Override
        public List<Ecole> mapObject(final SCRATCHJsonRootNode node) {
            return EcoleMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<Ecole> object) {
            // A null list makes fromList return null, so the list passed in must be non-null.
            return EcoleMapper.fromList(object).toString();
        }
    }
}

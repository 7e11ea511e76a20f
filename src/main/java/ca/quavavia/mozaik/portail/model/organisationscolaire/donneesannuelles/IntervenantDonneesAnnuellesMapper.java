/*
 * Converts IntervenantDonneesAnnuelles values to and from the library's JSON nodes, one object at
 * a time or as arrays. Reading takes each of the seven keys through a nullable getter, then
 * applies defaults and validates. Writing emits the same seven keys from the accessors. ListMapper
 * reuses toList and fromList for a top-level JSON array.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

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

public class IntervenantDonneesAnnuellesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IntervenantDonneesAnnuelles> {

    @Override
    public IntervenantDonneesAnnuelles mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final IntervenantDonneesAnnuelles object) {
        return fromObject(object).toString();
    }

    public static IntervenantDonneesAnnuelles toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        IntervenantDonneesAnnuellesImpl instance = new IntervenantDonneesAnnuellesImpl();
        // Every key is read with a nullable getter, so a missing or null value leaves the field
        // null at this point instead of failing the read.
        instance.setFonction(jsonNode.getNullableString("fonction"));
        instance.setCategorie(jsonNode.getNullableString("categorie"));
        instance.setIdIntervenant(jsonNode.getNullableString("idIntervenant"));
        instance.setCourrielPublic(jsonNode.getNullableBoolean("courrielPublic"));
        instance.setCourriel(jsonNode.getNullableString("courriel"));
        instance.setNom(jsonNode.getNullableString("nom"));
        instance.setPrenom(jsonNode.getNullableString("prenom"));

        // Runs before validateNonnull, so a missing courrielPublic, courriel, nom or prenom is
        // replaced by its default rather than rejected. A document without "nom" therefore reads
        // back with the default, and fromObject later writes that default out.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    public static List<IntervenantDonneesAnnuelles> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        final List<IntervenantDonneesAnnuelles> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(toObject(jsonArray.getNode(i)));
        }

        // Unmodifiable and in input order; if getNode returns null for an index, toObject adds a
        // null entry for it.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final IntervenantDonneesAnnuelles object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IntervenantDonneesAnnuelles object, final SCRATCHMutableJsonNode node) {
        // Checked first, so the node must be non-null even when object is null.
        Validate.notNull(node);
        if (object == null) {
            // Returns null, not the passed node, when there is no object.
            return null;
        }

        // Uses the same keys toObject reads, so a node written here maps back to the same seven
        // values.
        node.setString("fonction", object.fonction());
        node.setString("categorie", object.categorie());
        node.setString("idIntervenant", object.idIntervenant());
        node.setBoolean("courrielPublic", object.courrielPublic());
        node.setString("courriel", object.courriel());
        node.setString("nom", object.nom());
        node.setString("prenom", object.prenom());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<IntervenantDonneesAnnuelles> objects) {
        if (objects == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final IntervenantDonneesAnnuelles instance : objects) {
            // Each element gets its own new node from fromObject(instance), appended in list
            // order.
            result.addNode(fromObject(instance));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IntervenantDonneesAnnuelles>> {

        @Override
        public List<IntervenantDonneesAnnuelles> mapObject(final SCRATCHJsonRootNode rootNode) {
            // Treats the root as an array, for responses that are a bare list of these objects.
            return IntervenantDonneesAnnuellesMapper.toList(rootNode.getArray());

        }

        @Override
        public String objectToString(final List<IntervenantDonneesAnnuelles> objects) {
            return IntervenantDonneesAnnuellesMapper.fromList(objects).toString();
        }
    }
}

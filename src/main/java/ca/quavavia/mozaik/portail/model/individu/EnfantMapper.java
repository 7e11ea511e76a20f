/*
 * Converts Enfant records to and from JSON through the SCRATCH JSON node API, with a nested mapper
 * for lists. Reading builds an EnfantImpl field by field, fills defaults, then validates, so a
 * JSON object missing a required key fails with an exception instead of producing a partial
 * record. Writing copies each accessor into a mutable node under the same key names used for
 * reading. Null inputs at the object or list level map to null in both directions.
 */
package ca.quavavia.mozaik.portail.model.individu;

import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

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

public class EnfantMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Enfant> {
    /**
     * One shared deserializer instance is used for every birth date read by toObject.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

    
    /**
     * Handles a JSON array of children by delegating each element to the single-object
     * conversions.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Enfant>> {

        @Override
        public List<Enfant> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            return EnfantMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<Enfant> Enfants) {
            return EnfantMapper.fromList(Enfants).toString();
        }

    }

    
    @Override
    public Enfant mapObject(final SCRATCHJsonRootNode jsonRootNode) {
        return EnfantMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(final Enfant enfant) {
        return EnfantMapper.fromObject(enfant).toString();
    }

    
    /**
     * Returns null for a null node. Otherwise the order set, then applyDefaults, then
     * validateNonnull matters: defaults must fill sexe, nom and prenom before validation, or
     * records that simply lack those keys would be rejected.
     */
    public static Enfant toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        EnfantImpl impl = new EnfantImpl();
        impl.setId(node.getNullableString("id"));
        impl.setAnneeScolaire(node.getNullableInt("anneeScolaire"));
        impl.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        impl.setCodeOrganisationScolaire(node.getNullableString("codeOrganisationScolaire"));
        impl.setNomOrganisationScolaire(node.getNullableString("nomOrganisationScolaire"));
        impl.setCodeEcole(node.getNullableString("codeEcole"));
        impl.setFiche(node.getNullableInt("fiche"));
        impl.setBase64Photo(node.getNullableString("base64Photo"));
        // The birth date is read through the local date-time deserializer instead of a plain
        // getter on the node.
        impl.setDateNaissance(dateTimeLocalDeserializer.deserialize(node, "dateNaissance"));
        impl.setSexe(node.getNullableInt("sexe"));
        impl.setTenantId(node.getNullableString("tenantId"));
        impl.setNom(node.getNullableString("nom"));
        impl.setPrenom(node.getNullableString("prenom"));

        impl.applyDefaults();
        return impl.validateNonnull();
    }

    /**
     * A null array gives null; each element goes through toObject, so one invalid element makes
     * the whole call throw. The result cannot be modified.
     */
    public static List<Enfant> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Enfant> list = new ArrayList<Enfant>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final Enfant enfant) {
        return fromObject(enfant, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target is checked before the null test, so a null target fails even when enfant is null;
     * a null enfant returns null and leaves the target untouched.
     */
    public static SCRATCHJsonNode fromObject(final Enfant enfant, final SCRATCHMutableJsonNode targetJsonNode) {
        Validate.notNull(targetJsonNode);
        if (enfant == null) {
            return null;
        }

        targetJsonNode.setString("id", enfant.id());
        targetJsonNode.setInt("anneeScolaire", enfant.anneeScolaire());
        targetJsonNode.setString("codeOrganisme", enfant.codeOrganisme());
        targetJsonNode.setString("codeOrganisationScolaire", enfant.codeOrganisationScolaire());
        targetJsonNode.setString("nomOrganisationScolaire", enfant.nomOrganisationScolaire());
        targetJsonNode.setString("codeEcole", enfant.codeEcole());
        targetJsonNode.setInt("fiche", enfant.fiche());
        targetJsonNode.setString("base64Photo", enfant.base64Photo());
        targetJsonNode.setDate("dateNaissance", enfant.dateNaissance());
        targetJsonNode.setInt("sexe", enfant.sexe());
        targetJsonNode.setString("tenantId", enfant.tenantId());
        targetJsonNode.setString("nom", enfant.nom());
        targetJsonNode.setString("prenom", enfant.prenom());
        return targetJsonNode;
    }

    /**
     * Each element is written into its own newly created node; a null list returns null.
     */
    public static SCRATCHJsonArray fromList(final List<Enfant> Enfants) {
        if (Enfants == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Enfant enfant : Enfants) {
            jsonArray.addNode(fromObject(enfant));
        }
        return jsonArray;
    }

}

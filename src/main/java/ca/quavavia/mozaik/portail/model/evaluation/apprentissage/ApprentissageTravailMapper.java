/*
 * Converts ApprentissageTravail objects to and from JSON nodes, both singly and as lists, and
 * plugs these conversions into the HTTP JSON mapper base class. Reading creates an empty
 * ApprentissageTravailImpl, sets each field from the node by key, applies defaults and then
 * validates the required fields. Writing copies every getter into a mutable node under the same
 * keys. The nested ListMapper handles a top-level array, and one static DateDeserializer is shared
 * by every read of dateTravail.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import ca.quavavia.mozaik.portail.service.serializer.DateDeserializer;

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

public class ApprentissageTravailMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ApprentissageTravail> {

    private static DateDeserializer dateDeserializer = new DateDeserializer();

    @Override
    public ApprentissageTravail mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // Reads the root as an object and delegates to toObject.
        return ApprentissageTravailMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(ApprentissageTravail object) {
        return ApprentissageTravailMapper.fromObject(object).toString();
    }

    public static ApprentissageTravail toObject(SCRATCHJsonNode jsonNode) {
        // A null node gives null instead of an exception.
        if (jsonNode == null) {
            return null;
        }
        ApprentissageTravailImpl impl = new ApprentissageTravailImpl();

        // Required fields are read with the same nullable getters as optional ones. Any null left
        // in a required field is handled by the two calls at the end.
        impl.setIdTravail(jsonNode.getNullableInt("idTravail"));

        
        impl.setCodeMatiere(jsonNode.getNullableString("codeMatiere"));

        
        impl.setDescriptionMatiere(jsonNode.getNullableString("descriptionMatiere"));

        
        impl.setGroupe(jsonNode.getNullableString("groupe"));

        
        impl.setSequenceTravail(jsonNode.getNullableInt("sequenceTravail"));

        
        impl.setDescriptionTravail(jsonNode.getNullableString("descriptionTravail"));

        
        // The date goes through the shared deserializer, which receives the whole node and the key
        // rather than a raw value.
        impl.setDateTravail(dateDeserializer.deserialize(jsonNode, "dateTravail"));

        
        impl.setDescriptionCategorie(jsonNode.getNullableString("descriptionCategorie"));

        
        impl.setCodeEtape(jsonNode.getNullableString("codeEtape"));

        
        impl.setDescriptionEtape(jsonNode.getNullableString("descriptionEtape"));

        
        impl.setNumeroObjectif(jsonNode.getNullableString("numeroObjectif"));

        
        impl.setDescriptionObjectif(jsonNode.getNullableString("descriptionObjectif"));

        
        impl.setNoteMaximale(jsonNode.getNullableInt("noteMaximale"));

        
        // applyDefaults must come before validateNonnull. With the defaults in place, the check
        // throws only if a provider itself produced null.
        impl.applyDefaults();

        return impl.validateNonnull();
    }

    public static List<ApprentissageTravail> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<ApprentissageTravail> list = new ArrayList<ApprentissageTravail>();

        for (int index = 0; index < jsonArray.size(); index++) {
            list.add(ApprentissageTravailMapper.toObject(jsonArray.getNode(index)));
        }

        // Keeps the array's order and returns a read-only list, so callers cannot add to or
        // reorder the result.
        return Collections.<ApprentissageTravail>unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(ApprentissageTravail object) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return ApprentissageTravailMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(ApprentissageTravail object,  SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked first, so a null node fails even when object is null.
        Validate.notNull(jsonNode);

        if (object == null) {
            // A null object gives null, not an empty node.
            return null;
        }

        jsonNode.setInt("idTravail", object.idTravail());

        jsonNode.setString("codeMatiere", object.codeMatiere());

        jsonNode.setString("descriptionMatiere", object.descriptionMatiere());

        jsonNode.setString("groupe", object.groupe());

        jsonNode.setInt("sequenceTravail", object.sequenceTravail());

        jsonNode.setString("descriptionTravail", object.descriptionTravail());

        // Writing uses the node's own setDate, not the DateDeserializer used when reading.
        jsonNode.setDate("dateTravail", object.dateTravail());

        jsonNode.setString("descriptionCategorie", object.descriptionCategorie());

        jsonNode.setString("codeEtape", object.codeEtape());

        jsonNode.setString("descriptionEtape", object.descriptionEtape());

        jsonNode.setString("numeroObjectif", object.numeroObjectif());

        jsonNode.setString("descriptionObjectif", object.descriptionObjectif());

        jsonNode.setInt("noteMaximale", object.noteMaximale());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<ApprentissageTravail> objects) {
        if (objects == null) {
            return null;
        }

        // Each element gets its own new node through the one-argument fromObject and is appended
        // in list order.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (ApprentissageTravail object : objects) {
            jsonArray.addNode(ApprentissageTravailMapper.fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ApprentissageTravail>> {
        @Override
        public List<ApprentissageTravail> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            // Expects the root to be an array and converts each element with toObject.
            return ApprentissageTravailMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<ApprentissageTravail> object) {
            return ApprentissageTravailMapper.fromList(object).toString();
        }
    }
}

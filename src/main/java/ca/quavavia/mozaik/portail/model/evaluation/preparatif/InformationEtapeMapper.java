/*
 * Converts InformationEtape values to and from SCRATCH JSON nodes, one field per key of the same
 * name. Reading builds an InformationEtapeImpl with the package-private constructor and parses
 * dates through one shared DateDeserializer. It then applies defaults and validates the nonnull
 * fields, so a node without code throws instead of returning a partial value. Writing sets each
 * field on a mutable node from the configured JSON factory, and ListMapper and the instance
 * methods reuse the same static helpers for arrays and single objects.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

public class InformationEtapeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<InformationEtape> {
    /**
     * One static deserializer serves every call to toObject, across all mapper instances.
     */
    private static DateDeserializer dateDeserializer = new DateDeserializer();

    @Override
    public InformationEtape mapObject(SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }

    @Override
    public String objectToString(InformationEtape object) {
        // The object must not be null: fromObject returns null for null, and the toString call on
        // that result throws NullPointerException.
        return fromObject(object).toString();
    }

    public static InformationEtape toObject(SCRATCHJsonNode object) {
        if (object == null) {
            return null;
        }

        InformationEtapeImpl generatedResult = new InformationEtapeImpl();
        generatedResult.setCode(object.getNullableString("code"));
        generatedResult.setPeutInscrireAuBulletin(object.getNullableBoolean("peutInscrireAuBulletin"));
        generatedResult.setDateDebut(dateDeserializer.deserialize(object, "dateDebut"));
        generatedResult.setDateFin(dateDeserializer.deserialize(object, "dateFin"));
        // A missing or null key leaves the flag null, for applyDefaults to fill on the next step.
        generatedResult.setResultatDisponibleParentEleve(object.getNullableBoolean("resultatDisponibleParentEleve"));
        generatedResult.setDateDisponibiliteResultatParentEleve(dateDeserializer.deserialize(object, "dateDisponibiliteResultatParentEleve"));

        // Must run before validateNonnull; without it, a JSON object that lacks
        // resultatDisponibleParentEleve would always fail the check for that field.
        generatedResult.applyDefaults();
        
        // Throws SCRATCHModelNullFieldException when code is still null, so a node without code
        // never yields an object.
        return generatedResult.validateNonnull();
    }

    public static List<InformationEtape> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<InformationEtape> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // An element that fails validation throws out of the loop, so no partial list is
            // returned.
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(InformationEtape object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(InformationEtape object, SCRATCHMutableJsonNode objectNode) {
        // Checked before the null-object test, so a null node fails even when the object is null.
        Validate.notNull(objectNode);
        
        if (object == null) {
            return null;
        }

        objectNode.setString("code", object.code());
        objectNode.setBoolean("peutInscrireAuBulletin", object.peutInscrireAuBulletin());
        objectNode.setDate("dateDebut", object.dateDebut());
        objectNode.setDate("dateFin", object.dateFin());
        // Uses the same key names that toObject reads, so a written node can be read back by key;
        // dates are written with setDate, while reading goes through the DateDeserializer.
        objectNode.setBoolean("resultatDisponibleParentEleve", object.resultatDisponibleParentEleve());
        objectNode.setDate("dateDisponibiliteResultatParentEleve", object.dateDisponibiliteResultatParentEleve());

        return objectNode;
    }

    public static SCRATCHJsonArray fromList(List<InformationEtape> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (InformationEtape item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<InformationEtape>> {

        @Override
        public List<InformationEtape> mapObject(SCRATCHJsonRootNode object) {
            return InformationEtapeMapper.toList(object.getArray());
        }

        @Override
        public String objectToString(List<InformationEtape> object) {
            return InformationEtapeMapper.fromList(object).toString();
        }
    }
}

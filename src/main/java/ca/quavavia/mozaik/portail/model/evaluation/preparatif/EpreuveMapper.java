/*
 * Converts Epreuve objects to and from the SCRATCH JSON tree, using the same six keys in both
 * directions, and exposes that conversion to the HTTP layer as a bidirectional mapper. mapObject
 * and objectToString handle a single JSON object. The nested ListMapper handles a top-level JSON
 * array through toList and fromList. A null input to toObject, toList, fromList or the
 * two-argument fromObject gives a null result.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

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

public class EpreuveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Epreuve> {


    @Override
    public Epreuve mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(Epreuve value) {
        return fromObject(value).toString();
    }


    public static Epreuve toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        // Each key is read with a nullable getter and stored as read. Unlike
        // EtapeCommentaireMapper, no validateNonnull step follows, because no Epreuve field is
        // required.
        final EpreuveImpl epreuve = new EpreuveImpl();

        epreuve.setCodeCompetence(json.getNullableString("codeCompetence"));
        epreuve.setCodeLegende(json.getNullableString("codeLegende"));
        epreuve.setConfigurationValide(json.getNullableBoolean("configurationValide"));
        epreuve.setPeriodeSaisieEnCours(json.getNullableBoolean("periodeSaisieEnCours"));
        epreuve.setPonderation(json.getNullableInt("ponderation"));
        epreuve.setTypeEpreuve(json.getNullableString("typeEpreuve"));

        // For EpreuveImpl this returns without changing anything, so the parsed values come back
        // exactly as read.
        epreuve.applyDefaults();

        return epreuve;
    }



    public static List<Epreuve> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<Epreuve> result = new ArrayList<>();
        // Elements are converted in array order, and the list is wrapped unmodifiable so callers
        // cannot add or remove entries.
        for (int i = 0; i < json.size(); i++) {
            result.add(toObject(json.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(Epreuve epreuve) {
        // Each call writes into a new mutable node obtained from the configured JSON factory.
        return fromObject(epreuve, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Epreuve epreuve, SCRATCHMutableJsonNode json) {
        // json goes through Validate.notNull before epreuve is checked, so a null node is caught
        // even when epreuve is null; a null epreuve then returns null and leaves json untouched.
        Validate.notNull(json);

        if (epreuve == null) {
            return null;
        }

        // Null values are passed straight to the setters; how a null appears in the output is
        // decided by the mutable node.
        json.setString("codeCompetence", epreuve.codeCompetence());

        json.setString("codeLegende", epreuve.codeLegende());

        json.setBoolean("configurationValide", epreuve.configurationValide());

        json.setBoolean("periodeSaisieEnCours", epreuve.periodeSaisieEnCours());

        json.setInt("ponderation", epreuve.ponderation());

        json.setString("typeEpreuve", epreuve.typeEpreuve());

        return json;
    }


    public static SCRATCHJsonArray fromList(List<Epreuve> value) {
        if (value == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Adds one node per element, in list order.
        for (Epreuve e : value) {
            json.addNode(fromObject(e));
        }

        return json;
    }

    /**
     * Applies the same conversion to a request or response body that is a JSON array of Epreuve
     * objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Epreuve>> {

        @Override
        public List<Epreuve> mapObject(SCRATCHJsonRootNode json) {
            return EpreuveMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<Epreuve> object) {
            return EpreuveMapper.fromList(object).toString();
        }
    }
}

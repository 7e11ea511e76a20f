/*
 * Converts EtapeCommentaire objects to and from SCRATCH JSON nodes in the same way EpreuveMapper
 * handles Epreuve. The difference is that commentaire travels as a JSON array of strings,
 * converted through the SCRATCHJsonMapperImpl helpers. Parsing ends with applyDefaults and then
 * validateNonnull, so each non-null object it returns has passed the commentaire check. mapObject,
 * objectToString and the nested ListMapper offer single-object and array conversion to the HTTP
 * layer. A null input to the static converters gives a null result.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EtapeCommentaireMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EtapeCommentaire> {


    @Override
    public EtapeCommentaire mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(EtapeCommentaire value) {
        return fromObject(value).toString();
    }


    public static EtapeCommentaire toObject(SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        final EtapeCommentaireImpl etapeCommentaire = new EtapeCommentaireImpl();

        etapeCommentaire.setCode(json.getNullableString("code"));
        // The commentaire key is read as a JSON array and turned into a List<String>; whatever
        // that conversion yields, including null, is stored for the next two steps to deal with.
        etapeCommentaire.setCommentaire(SCRATCHJsonMapperImpl.jsonArrayToStringList(json.getJsonArray("commentaire")));
        etapeCommentaire.setCategorieMessageCode1(json.getNullableString("categorieMessageCode1"));
        etapeCommentaire.setCategorieMessageCode2(json.getNullableString("categorieMessageCode2"));

        // Order matters: applyDefaults first replaces a null list, and only then does
        // validateNonnull check it. Reversed, a null list would raise
        // SCRATCHModelNullFieldException instead of receiving the default.
        etapeCommentaire.applyDefaults();
        return etapeCommentaire.validateNonnull();
    }



    public static List<EtapeCommentaire> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<EtapeCommentaire> result = new ArrayList<>();
        // Elements are converted in array order; one element that fails validateNonnull stops the
        // whole conversion with that exception.
        for (int i = 0; i < json.size(); i++) {
            result.add(toObject(json.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(EtapeCommentaire etapeCommentaire) {
        return fromObject(etapeCommentaire, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(EtapeCommentaire etapeCommentaire, SCRATCHMutableJsonNode json) {
        // json goes through Validate.notNull before etapeCommentaire is checked; a null
        // etapeCommentaire returns null and leaves json untouched.
        Validate.notNull(json);

        if (etapeCommentaire == null) {
            return null;
        }

        json.setString("code", etapeCommentaire.code());

        // The list is written as a JSON array through stringListToJsonArray; the three other keys
        // are written as strings, with nulls passed through unchanged.
        json.setJsonArray("commentaire", SCRATCHJsonMapperImpl.stringListToJsonArray(etapeCommentaire.commentaire()));

        json.setString("categorieMessageCode1", etapeCommentaire.categorieMessageCode1());

        json.setString("categorieMessageCode2", etapeCommentaire.categorieMessageCode2());

        return json;
    }


    public static SCRATCHJsonArray fromList(List<EtapeCommentaire> value) {
        if (value == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Adds one node per element, in list order.
        for (EtapeCommentaire e : value) {
            json.addNode(fromObject(e));
        }

        return json;
    }

    /**
     * Applies the same conversion to a body that is a top-level JSON array of EtapeCommentaire
     * objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EtapeCommentaire>> {

        @Override
        public List<EtapeCommentaire> mapObject(SCRATCHJsonRootNode json) {
            return EtapeCommentaireMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<EtapeCommentaire> object) {
            return EtapeCommentaireMapper.fromList(object).toString();
        }
    }
}

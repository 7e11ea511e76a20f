/*
 * Converts between JSON nodes and InformationsEvaluation in both directions, storing each property
 * under a key equal to its accessor name. toObject builds an InformationsEvaluationImpl through
 * setters, delegating lists and nested objects to the sibling mappers, then applies defaults and
 * validates. fromObject writes the same keys into a mutable node. The list helpers map element by
 * element, and the instance methods and ListMapper adapt these static functions to the HTTP JSON
 * mapper base class for single objects and top-level arrays.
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

public class InformationsEvaluationMapper
    extends SCRATCHHttpJsonBidirectionalMapperImpl<InformationsEvaluation> {

    @Override
    public InformationsEvaluation mapObject(SCRATCHJsonRootNode object) {
        return InformationsEvaluationMapper.toObject(object.getObject());
    }

    @Override
    public String objectToString(InformationsEvaluation object) {
        return InformationsEvaluationMapper.fromObject(object).toString();
    }

    /**
     * A null node yields null rather than an empty object, which lets callers map an absent nested
     * evaluation to null.
     */
    public static InformationsEvaluation toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        InformationsEvaluationImpl object = new InformationsEvaluationImpl();
        object.setCodeEtapeActuelle(node.getNullableString("codeEtapeActuelle"));
        object.setInformationsEtapes(InformationEtapeMapper.toList(node.getJsonArray("informationsEtapes")));
        object.setEpreuves(EpreuveMapper.toList(node.getJsonArray("epreuves")));
        object.setCommunicationsEcrites(IdentifiantCommunicationEcriteMapper.toList(node.getJsonArray("communicationsEcrites")));
        object.setCalculsNonSupportes(node.getNullableBoolean("calculsNonSupportes"));
        object.setDisciplinaire(DisciplinaireMapper.toObject(node.getJsonNode("disciplinaire")));
        object.setCompetences(CompetenceMapper.toList(node.getJsonArray("competences")));
        object.setCommentaires(CommentaireMapper.toObject(node.getJsonNode("commentaires")));
        // Defaults go in before the check, so list keys absent from the JSON take their default
        // values instead of failing. validateNonnull then throws SCRATCHModelNullFieldException
        // for any list still null, and otherwise returns the same object.
        object.applyDefaults();
        return object.validateNonnull();
    }

    /**
     * A null array gives null, not an empty list; the result keeps array order and is
     * unmodifiable, so callers cannot add to it.
     */
    public static List<InformationsEvaluation> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        final List<InformationsEvaluation> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(InformationsEvaluationMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(InformationsEvaluation object) {
        return InformationsEvaluationMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * jsonNode is checked before object, so a node must be passed even when object is null; a null
     * object returns null and leaves jsonNode unwritten. Otherwise all eight keys are written into
     * the caller's node and that same node is returned.
     */
    public static SCRATCHJsonNode fromObject(InformationsEvaluation object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }
        jsonNode.setString("codeEtapeActuelle", object.codeEtapeActuelle());
        jsonNode.setJsonArray("informationsEtapes", InformationEtapeMapper.fromList(object.informationsEtapes()));
        jsonNode.setJsonArray("epreuves", EpreuveMapper.fromList(object.epreuves()));
        jsonNode.setJsonArray("communicationsEcrites", IdentifiantCommunicationEcriteMapper.fromList(object.communicationsEcrites()));
        jsonNode.setBoolean("calculsNonSupportes", object.calculsNonSupportes());
        jsonNode.setJsonNode("disciplinaire", DisciplinaireMapper.fromObject(object.disciplinaire()));
        jsonNode.setJsonArray("competences", CompetenceMapper.fromList(object.competences()));
        jsonNode.setJsonNode("commentaires", CommentaireMapper.fromObject(object.commentaires()));
        return jsonNode;
    }

    /**
     * A null list gives null; each element is mapped into its own new node through fromObject and
     * appended in order.
     */
    public static SCRATCHJsonArray fromList(List<InformationsEvaluation> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (InformationsEvaluation object : objects) {
            array.addNode(InformationsEvaluationMapper.fromObject(object));
        }
        return array;
    }

    /**
     * Handles bodies whose root is a JSON array of evaluations, reusing toList and fromList.
     */
    public static class ListMapper
        extends SCRATCHHttpJsonBidirectionalMapperImpl<List<InformationsEvaluation>> {

        @Override
        public List<InformationsEvaluation> mapObject(SCRATCHJsonRootNode object) {
            return InformationsEvaluationMapper.toList(object.getArray());
        }

        @Override
        public String objectToString(List<InformationsEvaluation> object) {
            return InformationsEvaluationMapper.fromList(object).toString();
        }
    }

}

/*
 * Converts MatiereGroupeDevoirsLecons to and from SCRATCH JSON nodes for HTTP mapping, either one
 * object or a list of them. Reading fills a new impl from six named keys, hands the item array to
 * DevoirLeconMapper, applies defaults and then validates the required strings. Writing sets the
 * same six keys on a new or given mutable node. ListMapper does the same for a response whose root
 * is a JSON array.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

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

public class MatiereGroupeDevoirsLeconsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MatiereGroupeDevoirsLecons> {
    @Override
    public MatiereGroupeDevoirsLecons mapObject(final SCRATCHJsonRootNode httpResponse) {
        return toObject(httpResponse.getObject());
    }

    @Override
    public String objectToString(final MatiereGroupeDevoirsLecons object) {
        return fromObject(object).toString();
    }

    public static MatiereGroupeDevoirsLecons toObject(final SCRATCHJsonNode jsonObject) {
        // A null node maps to null instead of throwing.
        if (jsonObject == null) return null;

        final MatiereGroupeDevoirsLeconsImpl impl = new MatiereGroupeDevoirsLeconsImpl();
        impl.setSujet(jsonObject.getNullableString("sujet"));
        impl.setGroupeRepere(jsonObject.getNullableString("groupeRepere"));
        impl.setIdGroupe(jsonObject.getNullableString("idGroupe"));
        impl.setMatiere(jsonObject.getNullableString("matiere"));
        impl.setGroupe(jsonObject.getNullableString("groupe"));
        impl.setDevoirsLecons(DevoirLeconMapper.toList(jsonObject.getJsonArray("devoirsLecons")));
        // applyDefaults must run before validateNonnull: a node whose matiere or groupe reads as
        // null gets a default instead of failing, so validation throws only if a provider itself
        // yields null.
        impl.applyDefaults();
        return impl.validateNonnull();
    }

    /**
     * Maps array nodes in index order, so list position matches array position; a null array gives
     * null, and the result is unmodifiable.
     */
    public static List<MatiereGroupeDevoirsLecons> toList(final SCRATCHJsonArray jsonArrayObject) {
        if (jsonArrayObject == null) return null;

        final List<MatiereGroupeDevoirsLecons> list = new ArrayList<>();
        for (int i = 0; i < jsonArrayObject.size(); i++) {
            list.add(MatiereGroupeDevoirsLeconsMapper.toObject(jsonArrayObject.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }


    public static SCRATCHJsonNode fromObject(final MatiereGroupeDevoirsLecons object) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final MatiereGroupeDevoirsLecons object, final SCRATCHMutableJsonNode jsonNode) {
        // The node check comes before the null-object test, so it applies even when object is
        // null.
        Validate.notNull(jsonNode);

        if (object == null) return null;

        // All six keys are set whatever their values, and the item list goes through
        // DevoirLeconMapper.fromList.
        jsonNode.setString("sujet", object.sujet());
        jsonNode.setString("groupeRepere", object.groupeRepere());
        jsonNode.setString("idGroupe", object.idGroupe());
        jsonNode.setString("matiere", object.matiere());
        jsonNode.setString("groupe", object.groupe());
        jsonNode.setJsonArray("devoirsLecons", DevoirLeconMapper.fromList(object.devoirsLecons()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<MatiereGroupeDevoirsLecons> list) {
        if (list == null) return null;

        // Keeps list order, and each element is written into its own fresh node.
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final MatiereGroupeDevoirsLecons object : list) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    /**
     * Maps a response whose root is a JSON array of these objects, reusing the outer class's list
     * methods.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MatiereGroupeDevoirsLecons>> {
        @Override
        public List<MatiereGroupeDevoirsLecons> mapObject(final SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<MatiereGroupeDevoirsLecons> object) {
            return MatiereGroupeDevoirsLeconsMapper.fromList(object).toString();
        }
    }
}

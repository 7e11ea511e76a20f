/*
 * Converts Interlocuteur values to and from SCRATCH JSON nodes, one object or a list at a time.
 * toObject reads six string keys into a new InterlocuteurImpl and runs applyDefaults before
 * validateNonnull, so a missing courriel, nom or prenom gets the default value instead of failing.
 * toList applies toObject to each array element. fromObject writes the same six keys into a new or
 * supplied mutable node, and fromList does this for each element. The instance methods and
 * ListMapper wrap these static methods for HTTP bodies.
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

public class InterlocuteurMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Interlocuteur> {

    @Override
    public Interlocuteur mapObject(final SCRATCHJsonRootNode root) {
        return InterlocuteurMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(final Interlocuteur o) {
        return InterlocuteurMapper.fromObject(o).toString();
    }

    /**
     * Every key is read with getNullableString, so the JSON may leave out even the three required
     * keys; they become required only after applyDefaults has run.
     */
    public static Interlocuteur toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final InterlocuteurImpl result = new InterlocuteurImpl();
        result.setIdIntervenant(node.getNullableString("idIntervenant"));
        result.setFonction(node.getNullableString("fonction"));
        result.setCategorie(node.getNullableString("categorie"));
        result.setCourriel(node.getNullableString("courriel"));
        result.setNom(node.getNullableString("nom"));
        result.setPrenom(node.getNullableString("prenom"));
        result.applyDefaults();
        return result.validateNonnull();
    }

    /**
     * Keeps the element order and returns an unmodifiable list; a null array gives null, not an
     * empty list.
     */
    public static List<Interlocuteur> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        final List<Interlocuteur> result = new ArrayList<Interlocuteur>();
            for (int i = 0; i < array.size(); i++) {
                result.add(toObject(array.getNode(i)));
            }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final Interlocuteur o) {
        return fromObject(o, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull on the target runs before the null check on o, so a null target fails even
     * when the object is null. The supplied node is filled and then returned itself.
     */
    public static SCRATCHJsonNode fromObject(final Interlocuteur o, final SCRATCHMutableJsonNode toUpdate) {
        Validate.notNull(toUpdate);
        if (o == null) {
            return null;
        }
        toUpdate.setString("idIntervenant", o.idIntervenant());
        toUpdate.setString("fonction", o.fonction());
        toUpdate.setString("categorie", o.categorie());
        toUpdate.setString("courriel", o.courriel());
        toUpdate.setString("nom", o.nom());
        toUpdate.setString("prenom", o.prenom());
        return toUpdate;
    }

    public static SCRATCHJsonArray fromList(final List<Interlocuteur> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final Interlocuteur i : list) {
            array.addNode(fromObject(i));
        }
        return array;
    }

    /**
     * Handles a JSON array at the top level of the body, read through root.getArray().
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Interlocuteur>> {
        @Override
        public List<Interlocuteur> mapObject(final SCRATCHJsonRootNode root) {
            return InterlocuteurMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(final List<Interlocuteur> o) {
            return InterlocuteurMapper.fromList(o).toString();
        }
    }
}

/*
 * Converts Auteur to and from JSON nodes with the string keys codeIntervenant, courriel, nom and
 * prenom. Parsing builds an AuteurImpl, fills defaults and then checks the required fields;
 * writing copies the four accessors into a mutable node. The list and array methods loop over the
 * single-object ones, and ListMapper and the instance methods connect these statics to the
 * bidirectional HTTP mapper base.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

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

public class AuteurMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Auteur> {

    @Override
    public Auteur mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(Auteur object) {
        return fromObject(object).toString();
    }

    public static Auteur toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // All four keys are read as nullable strings, so a missing key becomes null rather than
        // failing here. applyDefaults then fills courriel, nom and prenom, and validateNonnull
        // runs last so it sees the defaulted values; codeIntervenant may stay null.
        AuteurImpl impl = new AuteurImpl();
        impl.setCodeIntervenant(node.getNullableString("codeIntervenant"));
        impl.setCourriel(node.getNullableString("courriel"));
        impl.setNom(node.getNullableString("nom"));
        impl.setPrenom(node.getNullableString("prenom"));
        impl.applyDefaults();

        return impl.validateNonnull();
    }

    public static List<Auteur> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Auteur> list = new ArrayList<Auteur>();

        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        // Result is a read-only view in the JSON array's order.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Auteur object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Auteur object, SCRATCHMutableJsonNode node) {
        // Checked before the null-object test, so a null node fails even when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("codeIntervenant", object.codeIntervenant());
        node.setString("courriel", object.courriel());
        node.setString("nom", object.nom());
        node.setString("prenom", object.prenom());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<Auteur> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (Auteur o : list) {
            // Each element goes through fromObject, which gives it its own new node.
            array.addNode(fromObject(o));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Auteur>> {

        @Override
        public List<Auteur> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return AuteurMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<Auteur> objectList) {
            return AuteurMapper.fromList(objectList).toString();
        }

    }

}

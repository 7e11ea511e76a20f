/*
 * Converts between JSON nodes and IndicateurEtatCompteGPI in both directions, for single objects
 * and for lists. Reading fills a fresh IndicateurEtatCompteGPIImpl field by field and turns the
 * two enum fields from their string keys. It then ends with validateNonnull, so incomplete input
 * throws instead of yielding a partial model. Writing copies the nine values into a mutable node
 * under the same property names, using getKey for the enums. ListMapper reuses the static helpers
 * for JSON arrays.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndicateurEtatCompteGPIMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurEtatCompteGPI> {
    @Override
    public IndicateurEtatCompteGPI mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final IndicateurEtatCompteGPI object) {
        // fromObject returns null for a null object, so a null object throws NullPointerException
        // here.
        return fromObject(object).toString();
    }

    public static IndicateurEtatCompteGPI toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final IndicateurEtatCompteGPIImpl model = new IndicateurEtatCompteGPIImpl();
        model.setTypeFich(node.getNullableString("typeFich"));
        model.setTypeDocCf(node.getNullableString("typeDocCf"));
        model.setTypeDocUs(node.getNullableString("typeDocUs"));
        // The enum field is read with getString and matched against every Action constant by key,
        // unlike the plain fields, which use the nullable getters.
        model.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        // Read as nullable even though it is required; a missing value is left for validateNonnull
        // to report.
        model.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        model.setFiche(node.getNullableInt("fiche"));
        model.setIdNotification(node.getNullableInt("idNotification"));
        model.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        model.setVu(node.getNullableBoolean("vu"));
        model.applyDefaults();
        // Throws SCRATCHModelNullFieldException when any of the six required fields ended up null,
        // naming each of them.
        return model.validateNonnull();
    }

    public static List<IndicateurEtatCompteGPI> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<IndicateurEtatCompteGPI> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // toObject returns null for a null node, so such an element becomes a null entry
            // rather than being skipped.
            list.add(toObject(array.getNode(i)));
        }
        // Wrapped as unmodifiable, so callers cannot add to or remove from the list they receive.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final IndicateurEtatCompteGPI object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IndicateurEtatCompteGPI object, final SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even when object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("typeFich", object.typeFich());
        node.setString("typeDocCf", object.typeDocCf());
        node.setString("typeDocUs", object.typeDocUs());
        // action and typeNotif are dereferenced for getKey, so an object with either of them null
        // throws NullPointerException here.
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<IndicateurEtatCompteGPI> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final IndicateurEtatCompteGPI object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurEtatCompteGPI>> {
        @Override
        public List<IndicateurEtatCompteGPI> mapObject(final SCRATCHJsonRootNode rootNode) {
            return IndicateurEtatCompteGPIMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<IndicateurEtatCompteGPI> list) {
            // fromList returns null for a null list, so a null list throws NullPointerException
            // here.
            return IndicateurEtatCompteGPIMapper.fromList(list).toString();
        }
    }
}

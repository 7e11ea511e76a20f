/*
 * Converts IndicateurIntervention values to and from the SCRATCH JSON node model: toObject and
 * toList read, while fromObject and fromList write. The two mapObject/objectToString pairs expose
 * these, one for a single object and one, in ListMapper, for a list. Both directions use the same
 * twelve key names. Reading ends in validateNonnull, and writing dereferences the two enum fields,
 * so complete objects are expected on both sides.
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

public class IndicateurInterventionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurIntervention> {
    // region SCRATCHHttpJsonBidirectionalMapperImpl
    @Override
    public IndicateurIntervention mapObject(final SCRATCHJsonRootNode rootNode) {
        // Delegates to toObject, which returns null for a null node instead of throwing.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final IndicateurIntervention value) {
        // A null value makes fromObject return null, so the toString call then throws
        // NullPointerException.
        return fromObject(value).toString();
    }
    // endregion

    // region To
    public static IndicateurIntervention toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Built through the package-private constructor and setters, with no null check until the
        // end.
        final IndicateurInterventionImpl instance = new IndicateurInterventionImpl();
        instance.setIdIntervention(node.getNullableInt("idIntervention"));
        instance.setDateCreation(node.getNullableString("dateCreation"));
        instance.setDateEvenement(node.getNullableString("dateEvenement"));
        instance.setPartagerAuxParents(node.getNullableBoolean("partagerAuxParents"));
        instance.setPartagerAuxEleves(node.getNullableBoolean("partagerAuxEleves"));
        instance.setIdDescripteur(node.getNullableString("idDescripteur"));
        // Enum fields are looked up by key among the enum's values, with null as the last
        // argument; whenever that lookup yields null, validateNonnull below throws and names
        // action or typeNotif.
        instance.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        instance.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        instance.setFiche(node.getNullableInt("fiche"));
        instance.setIdNotification(node.getNullableInt("idNotification"));
        instance.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        instance.setVu(node.getNullableBoolean("vu"));
        // Defaults run before the null check; the validated instance is returned, or else
        // SCRATCHModelNullFieldException lists every absent field.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    public static List<IndicateurIntervention> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<IndicateurIntervention> list = new ArrayList<IndicateurIntervention>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Elements are mapped in index order and the result is wrapped read-only. Any element
        // failing validation throws, so no partial list is ever returned. A null array gives null,
        // not an empty list.
        return Collections.unmodifiableList(list);
    }
    // endregion

    // region From
    public static SCRATCHJsonNode fromObject(final IndicateurIntervention instance) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IndicateurIntervention instance, final SCRATCHMutableJsonNode node) {
        // The node is checked before the instance, so a null node fails even when instance is
        // null.
        Validate.notNull(node);
        if (instance == null) {
            return null;
        }
        node.setInt("idIntervention", instance.idIntervention());
        node.setString("dateCreation", instance.dateCreation());
        node.setString("dateEvenement", instance.dateEvenement());
        node.setBoolean("partagerAuxParents", instance.partagerAuxParents());
        node.setBoolean("partagerAuxEleves", instance.partagerAuxEleves());
        node.setString("idDescripteur", instance.idDescripteur());
        // getKey is called on action, and below on typeNotif, directly, so a null in either throws
        // NullPointerException; both must be set before writing.
        node.setString("action", instance.action().getKey());
        node.setString("codeOrganisme", instance.codeOrganisme());
        node.setInt("fiche", instance.fiche());
        node.setInt("idNotification", instance.idNotification());
        node.setString("typeNotif", instance.typeNotif().getKey());
        node.setBoolean("vu", instance.vu());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<IndicateurIntervention> instances) {
        if (instances == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final IndicateurIntervention instance : instances) {
            // Each element gets its own new node, added in the list's iteration order.
            array.addNode(fromObject(instance));
        }
        return array;
    }
    // endregion

    // region ListMapper
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurIntervention>> {
        @Override
        public List<IndicateurIntervention> mapObject(final SCRATCHJsonRootNode rootNode) {
            // Applies the same conversion to a JSON array at the root, returning null when that
            // array is null.
            return IndicateurInterventionMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<IndicateurIntervention> value) {
            return fromList(value).toString();
        }
    }
    // endregion
}

/*
 * Converts IndicateurRetenue records to and from JSON nodes, singly or as lists, and exposes those
 * conversions to the HTTP JSON mapper base class through mapObject and objectToString. Reading
 * builds an IndicateurRetenueImpl field by field, then applies defaults and validates it. Writing
 * copies the nine accessor values into a mutable node, storing action and typeNotif as their
 * getKey() strings.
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

public class IndicateurRetenueMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurRetenue> {

    @Override
    public IndicateurRetenue mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final IndicateurRetenue object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null rather than an exception; any required value that comes out null
     * makes validateNonnull throw SCRATCHModelNullFieldException naming every such field.
     */
    public static IndicateurRetenue toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null)
            return null;

        final IndicateurRetenueImpl object = new IndicateurRetenueImpl();

        object.setIdCommunique(jsonNode.getNullableInt("idCommunique"));
        object.setTitre(jsonNode.getNullableString("titre"));
        object.setTexte(jsonNode.getNullableString("texte"));
        // The key text is looked up among Action.values() with null as the fallback; a null result
        // is rejected by validateNonnull below.
        object.setAction(SCRATCHKeyTypeMapper.fromKey(jsonNode.getString("action"), IndicateurInteret.Action.values(), null));
        object.setCodeOrganisme(jsonNode.getNullableString("codeOrganisme"));
        object.setFiche(jsonNode.getNullableInt("fiche"));
        object.setIdNotification(jsonNode.getNullableInt("idNotification"));
        object.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(jsonNode.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        object.setVu(jsonNode.getNullableBoolean("vu"));

        // Runs before validation so that a default could fill a required field.
        object.applyDefaults();

        return object.validateNonnull();
    }

    public static List<IndicateurRetenue> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null)
            return null;

        final List<IndicateurRetenue> objectList = new ArrayList<>();

        // Elements keep their array order; if any element fails validation the exception
        // propagates and no list is returned.
        for (int i = 0; i < jsonArray.size(); ++i)
            objectList.add(toObject(jsonArray.getNode(i)));

        // The list is read-only; a null array yields null, not an empty list.
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(final IndicateurRetenue object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IndicateurRetenue object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even when the object is
        // null.
        Validate.notNull(node);

        if (object == null)
            return null;

        node.setInt("idCommunique", object.idCommunique());
        node.setString("titre", object.titre());
        node.setString("texte", object.texte());
        // action and typeNotif are written as keys, the form toObject reads back; a null value
        // here throws NullPointerException.
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<IndicateurRetenue> objectList) {
        if (objectList == null)
            return null;

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (final IndicateurRetenue object : objectList)
            array.addNode(fromObject(object));

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurRetenue>> {
        @Override
        public List<IndicateurRetenue> mapObject(final SCRATCHJsonRootNode rootNode) {
            return IndicateurRetenueMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<IndicateurRetenue> object) {
            // fromList returns null for a null list, and calling toString on that null throws
            // NullPointerException.
            return IndicateurRetenueMapper.fromList(object).toString();
        }
    }
}

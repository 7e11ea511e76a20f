/*
 * Converts IndicateurBase values to and from SCRATCH JSON nodes. Reading goes through toObject,
 * which fills an IndicateurBaseImpl field by field, applies defaults and then validates the
 * required fields. Writing goes through fromObject, which sets the same nine keys on a mutable
 * node. The list methods and ListMapper apply these two conversions to each element of a JSON
 * array.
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

public class IndicateurBaseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurBase> {
    /**
     * Reads the root's object node; the static toObject does the field mapping.
     */
    @Override
    public IndicateurBase mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    /**
     * Serialises through fromObject and returns that node's text.
     */
    @Override
    public String objectToString(IndicateurBase object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Otherwise each required field is read with a nullable getter,
     * so a missing key leaves the field null until validateNonnull throws
     * SCRATCHModelNullFieldException for the whole object.
     */
    public static IndicateurBase toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final IndicateurBaseImpl instance = new IndicateurBaseImpl();

        instance.setIdCommunique(node.getNullableInt("idCommunique"));
        instance.setTitre(node.getNullableString("titre"));
        instance.setTexte(node.getNullableString("texte"));
        // The enum fields are read with getString and looked up among the enum's values through
        // SCRATCHKeyTypeMapper, with null as the fallback argument.
        instance.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        instance.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        instance.setFiche(node.getNullableInt("fiche"));
        instance.setIdNotification(node.getNullableInt("idNotification"));
        instance.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        instance.setVu(node.getNullableBoolean("vu"));

        // Defaults must be applied before validation so that a default could fill a required
        // field.
        instance.applyDefaults();

        return instance.validateNonnull();
    }

    /**
     * Maps each element in array order through toObject; one invalid element throws for the whole
     * list. The result cannot be modified.
     */
    public static List<IndicateurBase> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<IndicateurBase> objects = new ArrayList<IndicateurBase>();
        for (int i = 0; i < array.size(); i++) {
            objects.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(IndicateurBase object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked before the object, so a null node is refused even when the object is
     * null.
     */
    public static SCRATCHJsonNode fromObject(IndicateurBase object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setInt("idCommunique", object.idCommunique());
        node.setString("titre", object.titre());
        node.setString("texte", object.texte());
        // Enums are written as their getKey strings, which is the form toObject reads back.
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());

        return node;
    }

    /**
     * Each element gets its own new node through the one-argument fromObject.
     */
    public static SCRATCHJsonArray fromList(List<IndicateurBase> objects) {
        if (objects == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurBase object : objects) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * The list counterpart of the outer mapper, using the root's array instead of its object.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurBase>> {
        @Override
        public List<IndicateurBase> mapObject(SCRATCHJsonRootNode json) {
            return IndicateurBaseMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<IndicateurBase> object) {
            return IndicateurBaseMapper.fromList(object).toString();
        }
    }
}

/*
 * Converts between IndicateurCommuniqueGeobus values and SCRATCH JSON nodes in both directions,
 * for single objects and, through the nested ListMapper, for lists. Reading goes node, then
 * builder, build and validateNonnull, so any nonnull field the reads leave null throws instead of
 * producing a partial object. Writing copies each accessor into a mutable node under the same key
 * names that reading uses. The HTTP mapper overrides only delegate to the static helpers, which
 * other code can also call directly.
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

public class IndicateurCommuniqueGeobusMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurCommuniqueGeobus> {

    @Override
    public IndicateurCommuniqueGeobus mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final IndicateurCommuniqueGeobus object) {
        return fromObject(object).toString();
    }

    /**
     * Same pattern for JSON arrays, built on toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurCommuniqueGeobus>> {
        @Override
        public List<IndicateurCommuniqueGeobus> mapObject(final SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(final List<IndicateurCommuniqueGeobus> object) {
            return fromList(object).toString();
        }
    }

    public static IndicateurCommuniqueGeobus toObject(final SCRATCHJsonNode node) {
        // A null node maps to null rather than throwing, which lets toList and other callers pass
        // absent nodes through.
        if (node == null) {
            return null;
        }

        final IndicateurCommuniqueGeobusImpl.Builder builder = IndicateurCommuniqueGeobusImpl.builder();
        builder.idCommunique(node.getNullableInt("idCommunique"));
        builder.titre(node.getNullableString("titre"));
        builder.texte(node.getNullableString("texte"));
        // action and typeNotif are read with getString and turned into constants by matching the
        // key among values(). If that lookup yields null, validateNonnull below rejects the
        // object.
        builder.action(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        builder.codeOrganisme(node.getNullableString("codeOrganisme"));
        builder.fiche(node.getNullableInt("fiche"));
        builder.idNotification(node.getNullableInt("idNotification"));
        builder.typeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        builder.vu(node.getNullableBoolean("vu"));

        // Validation runs only after every field is set, so the exception lists all missing
        // nonnull fields at once.
        return builder.build().validateNonnull();
    }

    public static List<IndicateurCommuniqueGeobus> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<IndicateurCommuniqueGeobus> result = new ArrayList<>();

        // Elements keep array order. A null element node becomes a null entry because toObject
        // returns null for it.
        for (int i = 0; i < array.size(); ++i) {
            result.add(toObject(array.getNode(i)));
        }

        // Wrapped unmodifiable, so callers cannot add, remove or replace entries.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final IndicateurCommuniqueGeobus object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IndicateurCommuniqueGeobus object, final SCRATCHMutableJsonNode node) {
        // The target node is handed to Validate.notNull before object is looked at, so the node is
        // checked even when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setInt("idCommunique", object.idCommunique());
        node.setString("titre", object.titre());
        node.setString("texte", object.texte());
        // getKey is called on action and typeNotif directly, so writing throws
        // NullPointerException unless both are set.
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<IndicateurCommuniqueGeobus> object) {
        if (object == null) {
            return null;
        }

        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Each element is written into its own fresh node created by the one-argument fromObject.
        for (final IndicateurCommuniqueGeobus value : object) {
            mutableJsonArray.addNode(fromObject(value));
        }

        return mutableJsonArray;
    }
}

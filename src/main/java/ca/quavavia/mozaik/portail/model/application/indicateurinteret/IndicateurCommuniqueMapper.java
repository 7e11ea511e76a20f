/*
 * Converts IndicateurCommunique objects to and from SCRATCH JSON nodes, one at a time through the
 * outer mapper and as lists through ListMapper. Reading goes through toObject, which fills an
 * empty IndicateurCommuniqueImpl key by key and ends with validateNonnull, so a parsed object
 * either has its seven required fields or the call throws. Writing goes through fromObject, which
 * writes the same nine key names that toObject reads.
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

public class IndicateurCommuniqueMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurCommunique> {
    @Override
    public IndicateurCommunique mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(IndicateurCommunique object) {
        return fromObject(object).toString();
    }

    public static IndicateurCommunique toObject(SCRATCHJsonNode node) {
        // A null node gives null rather than an exception, so a null element node in toList
        // becomes a null list entry.
        if (node == null) {
            return null;
        }

        IndicateurCommuniqueImpl indicateurCommuniqueImpl = new IndicateurCommuniqueImpl();

        indicateurCommuniqueImpl.setIdCommunique(
                node.getNullableInt("idCommunique"));

        indicateurCommuniqueImpl.setTitre(
                node.getNullableString("titre"));

        indicateurCommuniqueImpl.setTexte(
                node.getNullableString("texte"));

        // action and typeNotif arrive as string keys and are matched against the enum values; if
        // the lookup yields null, validateNonnull below rejects the object.
        indicateurCommuniqueImpl.setAction(
                SCRATCHKeyTypeMapper.fromKey(
                        node.getString("action"),
                        IndicateurInteret.Action.values(),
                        null));

        indicateurCommuniqueImpl.setCodeOrganisme(
                node.getNullableString("codeOrganisme"));

        indicateurCommuniqueImpl.setFiche(
                node.getNullableInt("fiche"));

        indicateurCommuniqueImpl.setIdNotification(
                node.getNullableInt("idNotification"));

        indicateurCommuniqueImpl.setTypeNotif(
                SCRATCHKeyTypeMapper.fromKey(
                        node.getString("typeNotif"),
                        IndicateurInteret.TypeNotification.values(),
                        null));

        indicateurCommuniqueImpl.setVu(
                node.getNullableBoolean("vu"));

        // applyDefaults changes nothing and its result is ignored. validateNonnull throws
        // SCRATCHModelNullFieldException naming each required key that came back null, so JSON
        // lacking fiche and vu gives Null nonnull fields: fiche, vu.
        indicateurCommuniqueImpl.applyDefaults();
        return indicateurCommuniqueImpl.validateNonnull();
    }

    public static List<IndicateurCommunique> toList(SCRATCHJsonArray jsonArrayNode) {
        if (jsonArrayNode == null) {
            return null;
        }

        List<IndicateurCommunique> list = new ArrayList<>();
        // Keeps the array's element order, and the returned list cannot be modified by callers.
        for (int i = 0; i < jsonArrayNode.size(); i++) {
            list.add(toObject(jsonArrayNode.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(IndicateurCommunique indicateurCommunique) {
        return fromObject(indicateurCommunique, SCRATCHConfiguration
                .jsonFactory()
                .newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IndicateurCommunique indicateurCommunique, SCRATCHMutableJsonNode node) {
        // The target node is checked before the null-object test, so a null node fails even when
        // there is nothing to write.
        Validate.notNull(node);
        if (indicateurCommunique == null) {
            return null;
        }

        node.setInt("idCommunique", indicateurCommunique.idCommunique());
        node.setString("titre", indicateurCommunique.titre());
        node.setString("texte", indicateurCommunique.texte());
        // action and typeNotif are written as their keys, the same form that toObject resolves
        // with fromKey.
        node.setString("action", indicateurCommunique.action().getKey());
        node.setString("codeOrganisme", indicateurCommunique.codeOrganisme());
        node.setInt("fiche", indicateurCommunique.fiche());
        node.setInt("idNotification", indicateurCommunique.idNotification());
        node.setString("typeNotif", indicateurCommunique.typeNotif().getKey());
        node.setBoolean("vu", indicateurCommunique.vu());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurCommunique> indicateurCommuniques) {
        if (indicateurCommuniques == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration
                .jsonFactory()
                .newMutableJsonArray();

        for (IndicateurCommunique indicateurCommunique : indicateurCommuniques) {
            // Each element is written into its own new node by the one-argument fromObject.
            mutableJsonArray.addNode(fromObject(indicateurCommunique));
        }

        return mutableJsonArray;
    }

    /**
     * Applies the same conversion to a root JSON array, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurCommunique>> {
        @Override
        public List<IndicateurCommunique> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return IndicateurCommuniqueMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurCommunique> object) {
            return IndicateurCommuniqueMapper.fromList(object).toString();
        }
    }
}

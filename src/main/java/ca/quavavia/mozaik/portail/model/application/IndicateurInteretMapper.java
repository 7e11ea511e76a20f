/*
 * Converts IndicateurInteret records to and from the SCRATCH JSON tree, as a single object or as a
 * list. Reading fills an IndicateurInteretImpl, turns the action and typeNotif strings into enum
 * constants by key, and then runs applyDefaults and validateNonnull. Writing emits the six keys,
 * with the enums stored as their key strings. The instance methods and ListMapper expose the
 * static helpers through the SCRATCH HTTP mapper contract for a root object or a root array.
 */
package ca.quavavia.mozaik.portail.model.application;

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

public class IndicateurInteretMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurInteret> {
    @Override
    public IndicateurInteret mapObject(SCRATCHJsonRootNode hashHttpJsonRootNode) {
        return IndicateurInteretMapper.toObject(hashHttpJsonRootNode.getObject());
    }

    @Override
    public String objectToString(IndicateurInteret indicateurInteret) {
        return IndicateurInteretMapper.fromObject(indicateurInteret).toString();
    }

    public static IndicateurInteret toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        IndicateurInteretImpl indicateurInteret = new IndicateurInteretImpl();
        // The key string is matched against Action.values() with null as the fallback argument;
        // validateNonnull rejects a null action.
        indicateurInteret.setAction(SCRATCHKeyTypeMapper.fromKey(jsonNode.getString("action"), IndicateurInteret.Action.values(), null));
        indicateurInteret.setCodeOrganisme(jsonNode.getNullableString("codeOrganisme"));
        // fiche and idNotification use the nullable integer getter, so a missing key leaves null
        // for validation to report.
        indicateurInteret.setFiche(jsonNode.getNullableInt("fiche"));
        indicateurInteret.setIdNotification(jsonNode.getNullableInt("idNotification"));
        // typeNotif is resolved the same way as action, against TypeNotification.values() with a
        // null fallback.
        indicateurInteret.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(jsonNode.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        indicateurInteret.setVu(jsonNode.getNullableBoolean("vu"));
        indicateurInteret.applyDefaults();

        // For example, JSON that lacks "vu" produces SCRATCHModelNullFieldException with the
        // message "Null nonnull fields: vu".
        return indicateurInteret.validateNonnull();
    }

    public static List<IndicateurInteret> toList(SCRATCHJsonArray jsonArray) {
        // A null array gives null; otherwise each node is parsed in order and the list is wrapped
        // as unmodifiable.
        if (jsonArray == null) {
            return null;
        }

        List<IndicateurInteret> list = new ArrayList<IndicateurInteret>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(IndicateurInteretMapper.toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }


    public static SCRATCHJsonNode fromObject(final IndicateurInteret indicateurInteret) {
        return IndicateurInteretMapper.fromObject(indicateurInteret, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final IndicateurInteret indicateurInteret, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the model, so a null node fails even when the model is null.
        Validate.notNull(jsonNode);

        if(indicateurInteret == null) {
            return null;
        }

        // action and typeNotif are written through getKey, so both must be set; a model that
        // passed validateNonnull meets this.
        jsonNode.setString("action", indicateurInteret.action().getKey());
        jsonNode.setString("codeOrganisme", indicateurInteret.codeOrganisme());
        jsonNode.setInt("fiche", indicateurInteret.fiche());
        jsonNode.setInt("idNotification", indicateurInteret.idNotification());
        jsonNode.setString("typeNotif", indicateurInteret.typeNotif().getKey());
        jsonNode.setBoolean("vu", indicateurInteret.vu());


        return jsonNode;

    }

    public static SCRATCHJsonArray fromList(List<IndicateurInteret> indicateurInteretList) {
        // A null list gives null; each element is written into its own fresh node, in list order.
        if(indicateurInteretList == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurInteret indicateurInteret : indicateurInteretList) {
            jsonArray.addNode(IndicateurInteretMapper.fromObject(indicateurInteret));
        }

        return jsonArray;
    }



    /**
     * Same contract as the outer mapper, but for a JSON array at the root.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurInteret>> {

        @Override
        public List<IndicateurInteret> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return IndicateurInteretMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurInteret> indicateurInteretList) {
            return IndicateurInteretMapper.fromList(indicateurInteretList).toString();
        }
    }
}

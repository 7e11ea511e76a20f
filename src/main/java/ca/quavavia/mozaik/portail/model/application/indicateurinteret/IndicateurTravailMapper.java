/*
 * Converts IndicateurTravail to and from the SCRATCH JSON node model, for single objects and,
 * through the nested ListMapper, for lists. Reading builds an IndicateurTravailImpl field by
 * field, then runs applyDefaults and validateNonnull, so input that lacks a required field fails.
 * Writing puts each accessor value under its JSON key. Three keys are shortened in JSON: matiere
 * is mat, groupe is grp and descriptionAbregee is descrAbreg.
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

public class IndicateurTravailMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurTravail> {
    @Override
    public IndicateurTravail mapObject(SCRATCHJsonRootNode root) {
        return IndicateurTravailMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(IndicateurTravail object) {
        return IndicateurTravailMapper.fromObject(object).toString();
    }

    /**
     * A null node yields null rather than an exception, and toList passes that null through for
     * each element.
     */
    public static IndicateurTravail toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        IndicateurTravailImpl object = new IndicateurTravailImpl();
        object.setIdMatEle(node.getInt("idMatEle"));
        object.setIdTrav(node.getInt("idTrav"));
        object.setMatiere(node.getNullableString("mat"));
        object.setGroupe(node.getNullableString("grp"));
        object.setDescriptionAbregee(node.getNullableString("descrAbreg"));
        // fromKey gets null as its last argument; when it yields null, validateNonnull below
        // throws.
        object.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        // codeOrganisme, fiche, idNotification and vu are read as nullable, so a missing key
        // becomes null here and is reported by validateNonnull rather than by the reader.
        object.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        object.setFiche(node.getNullableInt("fiche"));
        object.setIdNotification(node.getNullableInt("idNotification"));
        object.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        object.setVu(node.getNullableBoolean("vu"));
        object.applyDefaults();
        object.validateNonnull();
        return object;
    }

    public static List<IndicateurTravail> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<IndicateurTravail> list = new ArrayList<IndicateurTravail>();
        // One element that fails validation aborts the whole list; the list returned cannot be
        // modified.
        for (int i = 0; i < array.size(); ++i) {
            list.add(IndicateurTravailMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(IndicateurTravail object) {
        return IndicateurTravailMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IndicateurTravail object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even when object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setInt("idMatEle", object.idMatEle());
        node.setInt("idTrav", object.idTrav());
        node.setString("mat", object.matiere());
        node.setString("grp", object.groupe());
        node.setString("descrAbreg", object.descriptionAbregee());
        // Expects the @Nonnull fields to be set: action and typeNotif are dereferenced and fiche
        // and idNotification are unboxed to int, so a null in any of them throws instead of
        // writing a JSON null.
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurTravail> list) {
        if (list == null) {
            return null;
        }
        // Each element gets its own fresh node from the configured factory through the
        // single-object fromObject.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (IndicateurTravail object : list) {
            array.addNode(IndicateurTravailMapper.fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurTravail>> {
        @Override
        public List<IndicateurTravail> mapObject(SCRATCHJsonRootNode root) {
            return IndicateurTravailMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<IndicateurTravail> object) {
            return IndicateurTravailMapper.fromList(object).toString();
        }
    }

}

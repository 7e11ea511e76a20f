/*
 * Converts IndicateurReleve values to and from JSON nodes, using keys identical to the field
 * names. toObject fills a fresh IndicateurReleveImpl, runs applyDefaults and then validateNonnull,
 * so JSON lacking a nonnull value fails with one exception naming those fields. fromObject writes
 * the same keys into a new or supplied mutable node. The list methods apply these per element, and
 * the two mapper classes wrap them for single-object and array roots, turning the built node into
 * text with toString.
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

public class IndicateurReleveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurReleve> {

    public IndicateurReleveMapper() {
    }

    @Override
    public IndicateurReleve mapObject(SCRATCHJsonRootNode rootNode) {
        return IndicateurReleveMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(IndicateurReleve object) {
        return IndicateurReleveMapper.fromObject(object).toString();
    }

    /**
     * A null node gives null rather than an exception. The other nonnull values are read as
     * nullable, so a null codeOrganisme, fiche, idNotification or vu is only reported when
     * validateNonnull runs at the end.
     */
    public static IndicateurReleve toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        IndicateurReleveImpl object = new IndicateurReleveImpl();



        object.setIdDocument(node.getInt("idDocument"));


        object.setTypeDoc(node.getNullableString("typeDoc"));
        object.setTypeContact(node.getInt("typeContact"));
        object.setTypeDocCf(node.getNullableString("typeDocCf"));
        object.setTypeDocUs(node.getNullableString("typeDocUs"));
        // Turns the action text into an Action by its key, the inverse of the getKey call in
        // fromObject. If no Action results, the null is reported by validateNonnull; typeNotif
        // below works the same way.
        object.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
        object.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        object.setFiche(node.getNullableInt("fiche"));
        object.setIdNotification(node.getNullableInt("idNotification"));
        object.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
        object.setVu(node.getNullableBoolean("vu"));
        object.applyDefaults();

        return object.validateNonnull();
    }

    /**
     * Maps each element in index order and wraps the result as unmodifiable, so callers cannot add
     * or remove entries. A null array gives null, and one element failing validation throws and
     * discards the whole list.
     */
    @SuppressWarnings({"ForLoopReplaceableByForEach", "TypeParameterHidesVisible"})
    public static List<IndicateurReleve> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<IndicateurReleve> list = new ArrayList<IndicateurReleve>();
        for (int i = 0; i < array.size(); i++) {
            list.add(IndicateurReleveMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(IndicateurReleve object) {
        return IndicateurReleveMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked for null before the object, so a null node is rejected even when object
     * is null. action, typeNotif, fiche, idNotification and vu are dereferenced or unboxed, so
     * object must pass validateNonnull or one of these lines throws NullPointerException. Fills
     * the supplied node and returns that same node.
     */
    @SuppressWarnings("deprecation")
    public static SCRATCHJsonNode fromObject(IndicateurReleve object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setInt("idDocument", object.idDocument());

        node.setString("typeDoc", object.typeDoc());
        node.setInt("typeContact", object.typeContact());
        node.setString("typeDocCf", object.typeDocCf());
        node.setString("typeDocUs", object.typeDocUs());
        node.setString("action", object.action().getKey());
        node.setString("codeOrganisme", object.codeOrganisme());
        node.setInt("fiche", object.fiche());
        node.setInt("idNotification", object.idNotification());
        node.setString("typeNotif", object.typeNotif().getKey());
        node.setBoolean("vu", object.vu());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<IndicateurReleve> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (IndicateurReleve object : list) {
            array.addNode(IndicateurReleveMapper.fromObject(object));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurReleve>> {

        public ListMapper() {
        }

        @Override
        public List<IndicateurReleve> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<IndicateurReleve> object) {
            return fromList(object).toString();
        }
    }
}

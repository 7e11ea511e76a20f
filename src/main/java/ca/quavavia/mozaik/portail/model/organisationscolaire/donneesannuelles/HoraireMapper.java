/*
 * Converts Horaire values to and from SCRATCH JSON nodes, one object or a list at a time. Reading
 * starts in toObject, which fills a new HoraireImpl one field at a time and hands the locaux,
 * intervenants and matieresGroupes arrays to list helpers. It then runs applyDefaults and, after
 * that, validateNonnull. toList calls toObject once per array element. Writing starts in
 * fromObject, which fills a new or supplied mutable node, and fromList calls fromObject once per
 * element. The instance methods and the nested ListMapper only wrap these static methods so they
 * can serve as HTTP body mappers.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.service.serializer.DateDeserializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HoraireMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Horaire> {

    /**
     * One instance shared by every toObject call; it reads the dateDebut and dateFin keys directly
     * from the node.
     */
    private static DateDeserializer dateDeserializer = new DateDeserializer();

    @Override
    public Horaire mapObject(final SCRATCHJsonRootNode root) {
        return HoraireMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(final Horaire o) {
        return HoraireMapper.fromObject(o).toString();
    }

    /**
     * A null node gives null, so toList and nested callers get null instead of an exception.
     * Defaults are applied before validation, so a field the JSON leaves null can still pass
     * validateNonnull if applyDefaults fills it.
     */
    public static Horaire toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final HoraireImpl result = new HoraireImpl();
        result.setDateDebut(dateDeserializer.deserialize(node, "dateDebut"));
        result.setDateFin(dateDeserializer.deserialize(node, "dateFin"));
        result.setCodeActivite(node.getNullableString("codeActivite"));
        result.setGroupe(node.getNullableString("groupe"));
        result.setLocaux(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("locaux")));
        result.setDescription(node.getNullableString("description"));
        result.setHeureDebut(node.getNullableString("heureDebut"));
        result.setHeureFin(node.getNullableString("heureFin"));
        result.setPeriode(node.getNullableInt("periode"));
        result.setIntervenants(IntervenantDonneesAnnuellesMapper.toList(node.getJsonArray("intervenants")));
        result.setMatieresGroupes(MatiereGroupeMapper.toList(node.getJsonArray("matieresGroupes")));
        result.applyDefaults();
        return result.validateNonnull();
    }

    /**
     * Keeps the array order, one Horaire per element, and wraps the result so callers cannot add
     * or remove entries. A null array gives null, not an empty list.
     */
    public static List<Horaire> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        final List<Horaire> result = new ArrayList<Horaire>();
            for (int i = 0; i < array.size(); i++) {
                result.add(toObject(array.getNode(i)));
            }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(final Horaire o) {
        return fromObject(o, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The check on toUpdate runs before the null test on o, so a null target fails even when there
     * is nothing to write. The keys are set on the supplied node and that same node is returned,
     * which lets a caller merge into an existing node.
     */
    public static SCRATCHJsonNode fromObject(final Horaire o, final SCRATCHMutableJsonNode toUpdate) {
        Validate.notNull(toUpdate);
        if (o == null) {
            return null;
        }
        toUpdate.setDate("dateDebut", o.dateDebut());
        toUpdate.setDate("dateFin", o.dateFin());
        toUpdate.setString("codeActivite", o.codeActivite());
        toUpdate.setString("groupe", o.groupe());
        toUpdate.setJsonArray("locaux", SCRATCHJsonMapperImpl.stringListToJsonArray(o.locaux()));
        toUpdate.setString("description", o.description());
        toUpdate.setString("heureDebut", o.heureDebut());
        toUpdate.setString("heureFin", o.heureFin());
        toUpdate.setInt("periode", o.periode());
        toUpdate.setJsonArray("intervenants", IntervenantDonneesAnnuellesMapper.fromList(o.intervenants()));
        toUpdate.setJsonArray("matieresGroupes", MatiereGroupeMapper.fromList(o.matieresGroupes()));
        return toUpdate;
    }

    public static SCRATCHJsonArray fromList(final List<Horaire> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final Horaire i : list) {
            array.addNode(fromObject(i));
        }
        return array;
    }

    /**
     * Does the same conversion for a JSON array at the top level of the body, reading it through
     * root.getArray() instead of root.getObject().
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Horaire>> {
        @Override
        public List<Horaire> mapObject(final SCRATCHJsonRootNode root) {
            return HoraireMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(final List<Horaire> o) {
            return HoraireMapper.fromList(o).toString();
        }
    }
}

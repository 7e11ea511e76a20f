/*
 * Converts between JSON nodes and Fonctionnalite objects in both directions, one at a time or as
 * arrays. Reading fills a FonctionnaliteImpl from the nullable string and boolean getters and a
 * shared DateTimeLocalDeserializer, then validates it. Writing sets the three fields on a node
 * from the configured JSON factory. ListMapper handles a root JSON array.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FonctionnaliteMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Fonctionnalite>
{

    /**
     * A single instance shared by all mapper instances and every static call.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

    @Override
    public Fonctionnalite mapObject(SCRATCHJsonRootNode source) {
        return toObject(source.getObject());
    }

    @Override
    public String objectToString(Fonctionnalite source) {
        return fromObject(source).toString();
    }

    /**
     * A null node gives null. nom and disponible are read with nullable getters, so if either
     * comes back null validateNonnull throws SCRATCHModelNullFieldException; a null date is
     * allowed.
     */
    public static Fonctionnalite toObject(SCRATCHJsonNode source) {
        if (source == null) {
            return null;
        }

        FonctionnaliteImpl impl = new FonctionnaliteImpl();
        impl.setNom(source.getNullableString("nom"));
        // The date is read through the deserializer from the node and the field name, while
        // fromObject writes it with the node's own setDate.
        impl.setDateDisponibilite(dateTimeLocalDeserializer.deserialize(source, "dateDisponibilite"));
        impl.setDisponible(source.getNullableBoolean("disponible"));
        impl.applyDefaults();
        return impl.validateNonnull();
    }

    /**
     * Each element goes through toObject, so one element with a null nom or disponible aborts the
     * whole list; the returned list is read-only.
     */
    public static List<Fonctionnalite> toList(SCRATCHJsonArray source) {
        if (source == null) {
            return null;
        }

        List<Fonctionnalite> l = new ArrayList<>();
        for (int i = 0; i < source.size(); ++i) {
            l.add(toObject(source.getNode(i)));
        }
        return Collections.unmodifiableList(l);
    }

    public static SCRATCHJsonNode fromObject(Fonctionnalite source) {
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * target is validated before source is checked, so a null target fails even for a null source,
     * which otherwise just returns null.
     */
    public static SCRATCHJsonNode fromObject(Fonctionnalite source, SCRATCHMutableJsonNode target) {
        Validate.notNull(target);
        if (source == null) {
            return null;
        }

        target.setString("nom", source.nom());
        target.setDate("dateDisponibilite", source.dateDisponibilite());
        target.setBoolean("disponible", source.disponible());

        return target;
    }

    public static SCRATCHJsonArray fromList(List<Fonctionnalite> source) {
        if (source == null) {
            return null;
        }

        SCRATCHMutableJsonArray l = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Fonctionnalite s : source) {
            l.addNode(fromObject(s));
        }
        return l;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Fonctionnalite>> {
        @Override
        public List<Fonctionnalite> mapObject(SCRATCHJsonRootNode source) {
            return toList(source.getArray());
        }

        @Override
        public String objectToString(List<Fonctionnalite> source) {
            return fromList(source).toString();
        }
    }

}

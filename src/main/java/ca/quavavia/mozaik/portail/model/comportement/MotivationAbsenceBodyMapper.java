/*
 * Converts MotivationAbsenceBody values to and from JSON objects with four string keys and one
 * integer array under "periodesAbsences", and does the same for lists of them. Unlike the other
 * mappers in this package, reading ends with validateNonnull. As a result, if any of the five
 * values reads as null, toObject throws SCRATCHModelNullFieldException instead of returning a
 * partly filled body. Writing fills a fresh or supplied mutable node, and ListMapper handles a
 * root that is an array of bodies.
 */
package ca.quavavia.mozaik.portail.model.comportement;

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
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MotivationAbsenceBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MotivationAbsenceBody> {
    public MotivationAbsenceBodyMapper() {
    }

    public MotivationAbsenceBody mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // If getObject returns null, the mapped body is null and no validation runs.
        return toObject(jsonRootNode.getObject());
    }

    public String objectToString(MotivationAbsenceBody object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static MotivationAbsenceBody toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        } else {
            MotivationAbsenceBodyImpl impl = new MotivationAbsenceBodyImpl();
            // Any of these reads may give null; nulls are allowed into the nonnull fields here so
            // that validateNonnull below can report them all together.
            impl.setDateAbsence(jsonNode.getNullableString("dateAbsence"));
            impl.setMotif(jsonNode.getNullableString("motif"));
            impl.setExplication(jsonNode.getNullableString("explication"));
            impl.setCourrielDemandeur(jsonNode.getNullableString("courrielDemandeur"));
            // The SCRATCH helper's result is stored as is; if it is null, validateNonnull rejects
            // the body.
            impl.setPeriodesAbsences(SCRATCHJsonMapperImpl.jsonArrayToNullableIntegerList(jsonNode.getJsonArray("periodesAbsences")));
            impl.applyDefaults();
            // applyDefaults runs first, so any default it set would count before the check; here
            // it sets nothing.
            return impl.validateNonnull();
        }
    }

    @Nullable
    public static List<MotivationAbsenceBody> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<MotivationAbsenceBody> items = new ArrayList();

            // One element that fails validation throws out of the whole loop, so no partial list
            // is returned.
            for(int i = 0; i < jsonArray.size(); ++i) {
                items.add(toObject(jsonArray.getNode(i)));
            }

            return Collections.unmodifiableList(items);
        }
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotivationAbsenceBody object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable MotivationAbsenceBody object, @Nonnull SCRATCHMutableJsonNode mutableJsonNode) {
        // The node is validated before the null-object test.
        Validate.notNull(mutableJsonNode);
        if (object == null) {
            return null;
        } else {
            mutableJsonNode.setString("dateAbsence", object.dateAbsence());
            mutableJsonNode.setString("motif", object.motif());
            mutableJsonNode.setString("explication", object.explication());
            mutableJsonNode.setString("courrielDemandeur", object.courrielDemandeur());
            // The integer list is turned into a JSON array by the SCRATCH helper and stored under
            // the same key that toObject reads.
            mutableJsonNode.setJsonArray("periodesAbsences", SCRATCHJsonMapperImpl.integerListToJsonArray(object.periodesAbsences()));
            return mutableJsonNode;
        }
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<MotivationAbsenceBody> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                MotivationAbsenceBody object = (MotivationAbsenceBody)iterator.next();
                // Each body is written into its own fresh node; a null body passes null to
                // addNode.
                jsonArray.addNode(fromObject(object));
            }

            return jsonArray;
        }
    }

    /**
     * Maps a root that is a JSON array of bodies by reusing toList and fromList, so every element
     * is validated when read.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MotivationAbsenceBody>> {
        public ListMapper() {
        }

        public List<MotivationAbsenceBody> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return MotivationAbsenceBodyMapper.toList(jsonRootNode.getArray());
        }

        public String objectToString(List<MotivationAbsenceBody> object) {
            return MotivationAbsenceBodyMapper.fromList(object).toString();
        }
    }
}

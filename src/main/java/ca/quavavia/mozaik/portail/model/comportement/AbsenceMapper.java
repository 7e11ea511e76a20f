/*
 * Converts Absence objects to and from JSON nodes, using the same fourteen key names in both
 * directions. Reading builds an AbsenceImpl, fills it through setters, applies defaults and then
 * validates, so JSON lacking date or periode raises SCRATCHModelNullFieldException. Writing copies
 * every accessor into a mutable node from the configured JSON factory. The static methods do the
 * work, and mapObject, objectToString and ListMapper adapt them to the HTTP mapper base class.
 */
package ca.quavavia.mozaik.portail.model.comportement;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AbsenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Absence> {

    /**
     * A single deserializer, shared by all calls, turns the "date" key of a node into a Date.
     */
    private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

    @Override
    public Absence mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(Absence object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static Absence toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        AbsenceImpl model = new AbsenceImpl();
        model.setMatiere(jsonNode.getNullableString("matiere"));
        model.setGroupe(jsonNode.getNullableString("groupe"));
        model.setDescrMatiere(jsonNode.getNullableString("descrMatiere"));
        model.setDoitEtreMotive(jsonNode.getNullableBoolean("doitEtreMotive"));
        model.setDescrPeriode(jsonNode.getNullableString("descrPeriode"));
        model.setTypeAbsence(jsonNode.getNullableInt("typeAbsence"));
        // These two keys use getBoolean and getInt instead of the nullable getters, matching
        // setters that take primitives and cannot hold null.
        model.setEstNonComptabilise(jsonNode.getBoolean("estNonComptabilise"));
        model.setTypeStatistique(jsonNode.getInt("typeStatistique"));
        model.setCodeMotif(jsonNode.getNullableString("codeMotif"));
        model.setDate(dateTimeLocalDeserializer.deserialize(jsonNode,"date"));
        model.setPeriode(jsonNode.getNullableInt("periode"));
        model.setDescrMotif(jsonNode.getNullableString("descrMotif"));
        model.setHeureDebutPeriode(jsonNode.getNullableString("heureDebutPeriode"));
        model.setHeureFinPeriode(jsonNode.getNullableString("heureFinPeriode"));
        // Defaults must run before validation, so any defaulted field read as null gets its
        // default and only date or periode can still fail.
        model.applyDefaults();

        return model.validateNonnull();
    }

    @Nullable
    public static List<Absence> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<Absence> array = new ArrayList<Absence>();
        for (int i = 0; i < jsonArray.size(); i++) {
            array.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(array);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Absence object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Absence object, @Nonnull SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
             return null;
        }
        jsonNode.setString("matiere", object.matiere());
        jsonNode.setString("groupe", object.groupe());
        jsonNode.setString("descrMatiere", object.descrMatiere());
        jsonNode.setBoolean("doitEtreMotive", object.doitEtreMotive());
        jsonNode.setString("descrPeriode", object.descrPeriode());
        jsonNode.setInt("typeAbsence", object.typeAbsence());
        jsonNode.setBoolean("estNonComptabilise", object.estNonComptabilise());
        jsonNode.setInt("typeStatistique", object.typeStatistique());
        jsonNode.setString("codeMotif", object.codeMotif());
        jsonNode.setDate("date", object.date());
        jsonNode.setInt("periode", object.periode());
        jsonNode.setString("descrMotif", object.descrMotif());
        jsonNode.setString("heureDebutPeriode", object.heureDebutPeriode());
        jsonNode.setString("heureFinPeriode", object.heureFinPeriode());
        return jsonNode;
    }

    /**
     * Appends one node per element, in list order, to a new array from the configured factory; a
     * null list returns null.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<Absence> array) {
        if (array == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Absence element : array) {
            jsonArray.addNode(fromObject(element));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Absence>> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public List<Absence> mapObject(SCRATCHJsonRootNode json) {
            return AbsenceMapper.toList(json.getArray());
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public String objectToString(List<Absence> object) {
            return AbsenceMapper.fromList(object).toString();
        }
    }
}

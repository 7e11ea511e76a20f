/*
 * Converts between JSON and AvisAbsence, for one object or for an array of them. toObject builds
 * an AvisAbsenceImpl from the JSON keys, reading dateAbsence through a shared
 * DateTimeLocalDeserializer, then fills defaults and checks required fields. fromObject writes the
 * six accessors back into a mutable node, with the date written through setDate. The instance
 * methods and the nested ListMapper adapt these static helpers to the HTTP mapper base class for a
 * root object or a root array.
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

public class AvisAbsenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AvisAbsence> {

  /**
   * One static deserializer instance is reused by every toObject call.
   */
  private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

  public AvisAbsenceMapper() {
  }

  public AvisAbsence mapObject(final SCRATCHJsonRootNode node) {
    return toObject(node.getObject());
  }

  public String objectToString(final AvisAbsence obj) {
    return fromObject(obj).toString();
  }

  public static AvisAbsence toObject(final SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }
    final AvisAbsenceImpl object = new AvisAbsenceImpl();
    object.setIdAbsence(node.getNullableInt("idAbsence"));
    // The deserializer gets the whole node and the key rather than a string value, and its result
    // passes through setDateAbsence, which stores a copy.
    object.setDateAbsence(dateTimeLocalDeserializer.deserialize(node, "dateAbsence"));
    object.setMotif(node.getNullableString("motif"));
    object.setExplication(node.getNullableString("explication"));
    object.setHeureDebut(node.getNullableString("heureDebut"));
    object.setHeureFin(node.getNullableString("heureFin"));
    // Defaults run before validation, so a missing motif or explication is filled in rather than
    // rejected. A missing idAbsence or dateAbsence still makes validateNonnull throw
    // SCRATCHModelNullFieldException, and that exception also ends a toList call partway through.
    return object.applyDefaults().validateNonnull();
  }

  public static List<AvisAbsence> toList(final SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    final List<AvisAbsence> result = new ArrayList<AvisAbsence>();
    for (int i = 0; i < array.size(); ++i) {
      result.add(toObject(array.getNode(i)));
    }
    // The returned list is read-only.
    return Collections.unmodifiableList(result);
  }

  public static SCRATCHJsonNode fromObject(final AvisAbsence obj) {
    return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(final AvisAbsence obj, final SCRATCHMutableJsonNode mutableNode) {
    // mutableNode must be non-null even when obj is null; a null obj yields null and leaves the
    // node unchanged.
    Validate.notNull(mutableNode);
    if (obj == null) {
      return null;
    }
    mutableNode.setInt("idAbsence", obj.idAbsence());
    mutableNode.setDate("dateAbsence", obj.dateAbsence());
    mutableNode.setString("motif", obj.motif());
    mutableNode.setString("explication", obj.explication());
    mutableNode.setString("heureDebut", obj.heureDebut());
    mutableNode.setString("heureFin", obj.heureFin());
    return mutableNode;
  }

  public static SCRATCHJsonArray fromList(final List<AvisAbsence> list) {
    if (list == null) {
      return null;
    }
    final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (final AvisAbsence obj : list) {
      // Each element is written to its own fresh node and appended in list order.
      array.addNode(fromObject(obj));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AvisAbsence>> {

    public ListMapper() {
    }

    public List<AvisAbsence> mapObject(final SCRATCHJsonRootNode node) {
      return AvisAbsenceMapper.toList(node.getArray());
    }

    public String objectToString(final List<AvisAbsence> obj) {
      return AvisAbsenceMapper.fromList(obj).toString();
    }
  }
}

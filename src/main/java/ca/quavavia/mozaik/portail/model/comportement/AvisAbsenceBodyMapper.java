/*
 * Converts between JSON and AvisAbsenceBody in both directions, for one object or for an array of
 * them. Reading goes through toObject, which fills a fresh AvisAbsenceBodyImpl from six string
 * keys and then calls its applyDefaults. Writing goes through fromObject, which copies the same
 * six accessors into a mutable JSON node. The instance methods and the nested ListMapper only
 * adapt these static helpers to the HTTP mapper base class, for a root object or a root array.
 * Unlike AvisAbsenceMapper, reading keeps dateAbsence as a plain string and runs no required-field
 * check.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvisAbsenceBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AvisAbsenceBody> {

  public AvisAbsenceBodyMapper() {
  }

  /**
   * Takes the root in its object form; JSON whose root is an array is read with ListMapper
   * instead.
   */
  public AvisAbsenceBody mapObject(final SCRATCHJsonRootNode node) {
    return toObject(node.getObject());
  }

  public String objectToString(final AvisAbsenceBody obj) {
    return fromObject(obj).toString();
  }

  public static AvisAbsenceBody toObject(final SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }
    // All six setters run before applyDefaults, so defaults see every value the JSON supplied.
    final AvisAbsenceBodyImpl object = new AvisAbsenceBodyImpl();
    object.setDateAbsence(node.getNullableString("dateAbsence"));
    object.setMotif(node.getNullableString("motif"));
    object.setExplication(node.getNullableString("explication"));
    object.setCourrielDemandeur(node.getNullableString("courrielDemandeur"));
    object.setHeureDebut(node.getNullableString("heureDebut"));
    object.setHeureFin(node.getNullableString("heureFin"));
    object.applyDefaults();
    return object;
  }

  public static List<AvisAbsenceBody> toList(final SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    final List<AvisAbsenceBody> result = new ArrayList<AvisAbsenceBody>();
    for (int i = 0; i < array.size(); ++i) {
      result.add(toObject(array.getNode(i)));
    }
    // The returned list is read-only; a caller that needs to change it must copy it first.
    return Collections.unmodifiableList(result);
  }

  public static SCRATCHJsonNode fromObject(final AvisAbsenceBody obj) {
    return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * The caller supplies the target node, and it must be non-null even when obj is null. When obj
   * is non-null, that same node comes back holding the six keys.
   */
  public static SCRATCHJsonNode fromObject(final AvisAbsenceBody obj, final SCRATCHMutableJsonNode mutableNode) {
    Validate.notNull(mutableNode);
    if (obj == null) {
      return null;
    }
    mutableNode.setString("dateAbsence", obj.dateAbsence());
    mutableNode.setString("motif", obj.motif());
    mutableNode.setString("explication", obj.explication());
    mutableNode.setString("courrielDemandeur", obj.courrielDemandeur());
    mutableNode.setString("heureDebut", obj.heureDebut());
    mutableNode.setString("heureFin", obj.heureFin());
    return mutableNode;
  }

  public static SCRATCHJsonArray fromList(final List<AvisAbsenceBody> list) {
    if (list == null) {
      return null;
    }
    final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (final AvisAbsenceBody obj : list) {
      // Each element gets its own fresh node through the one-argument fromObject, and elements are
      // appended in list order.
      array.addNode(fromObject(obj));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AvisAbsenceBody>> {

    public ListMapper() {
    }

    public List<AvisAbsenceBody> mapObject(final SCRATCHJsonRootNode node) {
      return AvisAbsenceBodyMapper.toList(node.getArray());
    }

    public String objectToString(final List<AvisAbsenceBody> obj) {
      return AvisAbsenceBodyMapper.fromList(obj).toString();
    }
  }
}

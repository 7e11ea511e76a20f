/*
 * Converts absence indicators between SCRATCH JSON nodes and IndicateurAbsence objects, for single
 * objects and for lists. Reading goes through toObject, which fills a new IndicateurAbsenceImpl
 * key by key, applies defaults and then checks non-null fields; toList repeats this for each array
 * element. Writing goes through fromObject, which sets each field on a mutable node. The instance
 * methods and ListMapper only adapt these static routines to the HTTP mapper base class.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.service.serializer.DateTimeLocalDeserializer;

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

public class IndicateurAbsenceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurAbsence> {

  /**
   * One deserializer instance shared by every call, used only to read dateAbsence; writing stores
   * the date with node.setDate instead.
   */
  private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();
    
  @Override
  public IndicateurAbsence mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
    return toObject(scratchJsonRootNode.getObject());
  }

  @Override
  public String objectToString(IndicateurAbsence indicateurAbsence) {
    return fromObject(indicateurAbsence).toString();
  }

  /**
   * Returns null for a null node rather than throwing. Enum fields are looked up by their string
   * key among all the enum's constants, with null as the last argument. The order matters:
   * applyDefaults runs before validateNonnull, so any value it fills in counts toward the check.
   */
  public static IndicateurAbsence toObject(SCRATCHJsonNode node) {
    if (node == null) return null;
    IndicateurAbsenceImpl indicateurAbsenceImpl = new IndicateurAbsenceImpl();

    indicateurAbsenceImpl.setIdEcole(node.getNullableInt("idEcole"));
    indicateurAbsenceImpl.setDateAbsence(dateTimeLocalDeserializer.deserialize(node, "dateAbsence"));
    indicateurAbsenceImpl.setPeriode(node.getNullableInt("periode"));
    indicateurAbsenceImpl.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
    indicateurAbsenceImpl.setCodeOrganisme(node.getNullableString("codeOrganisme"));
    indicateurAbsenceImpl.setFiche(node.getNullableInt("fiche"));
    indicateurAbsenceImpl.setIdNotification(node.getNullableInt("idNotification"));
    indicateurAbsenceImpl.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
    indicateurAbsenceImpl.setVu(node.getNullableBoolean("vu"));

    indicateurAbsenceImpl.applyDefaults();

    return indicateurAbsenceImpl.validateNonnull();
  }

  /**
   * Keeps array order, so element i becomes entry i. A null array yields null, an empty one an
   * empty list, and the returned list cannot be modified.
   */
  public static List<IndicateurAbsence> toList(SCRATCHJsonArray node) {
    if (node == null) return null;
    List<IndicateurAbsence> result = new ArrayList<>();

    for (int i = 0; i < node.size(); i++) {
      result.add(toObject(node.getNode(i)));
    }

    return Collections.unmodifiableList(result);
  }

  /**
   * Writes into a new mutable node from the configured JSON factory.
   */
  public static SCRATCHJsonNode fromObject(IndicateurAbsence indicateurAbsence) {
    SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();

    return fromObject(indicateurAbsence, node);
  }

  /**
   * The node is checked before the object, so a null node fails even when the object is null. A
   * null object returns null and leaves the node untouched. Enums are written as their getKey()
   * strings, the same form toObject reads them in.
   */
  public static SCRATCHJsonNode fromObject(IndicateurAbsence indicateurAbsence, SCRATCHMutableJsonNode node) {
    Validate.notNull(node);

    if (indicateurAbsence == null) return null;

    node.setInt("idEcole", indicateurAbsence.idEcole());
    node.setDate("dateAbsence", indicateurAbsence.dateAbsence());
    node.setInt("periode", indicateurAbsence.periode());
    node.setString("action", indicateurAbsence.action().getKey());
    node.setString("codeOrganisme", indicateurAbsence.codeOrganisme());
    node.setInt("fiche", indicateurAbsence.fiche());
    node.setInt("idNotification", indicateurAbsence.idNotification());
    node.setString("typeNotif", indicateurAbsence.typeNotif().getKey());
    node.setBoolean("vu", indicateurAbsence.vu());

    return node;
  }

  /**
   * Converts each element through fromObject, in list order, each into its own new node; a null
   * list yields null.
   */
  public static SCRATCHJsonArray fromList(List<IndicateurAbsence> list) {
    if (list == null) return null;
    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (IndicateurAbsence element : list) {
      array.addNode(fromObject(element));
    }

    return array;
  }

  /**
   * Handles whole lists: the root node is read as an array and written back through fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurAbsence>> {

    @Override
    public List<IndicateurAbsence> mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
      return IndicateurAbsenceMapper.toList(scratchJsonRootNode.getArray());
    }

    @Override
    public String objectToString(List<IndicateurAbsence> indicateurAbsences) {
      return IndicateurAbsenceMapper.fromList(indicateurAbsences).toString();
    }
  }
}

/*
 * Converts alert indicators between SCRATCH JSON nodes and IndicateurAlerte objects, for single
 * objects and for lists. toObject fills a new IndicateurAlerteImpl from each key, runs
 * applyDefaults and then validateNonnull. That check throws when any field other than interv is
 * missing. fromObject writes each field onto a mutable node, and toList and fromList apply these
 * per element. The overridden instance methods and ListMapper connect the static routines to the
 * HTTP mapper base class.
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

public class IndicateurAlerteMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurAlerte> {

  @Override
  public IndicateurAlerte mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
    return toObject(scratchJsonRootNode.getObject());
  }

  @Override
  public String objectToString(IndicateurAlerte indicateurAlerte) {
    return fromObject(indicateurAlerte).toString();
  }

  /**
   * A null node yields null. The integer, string and boolean keys are read with the nullable
   * getters, and the two enum keys are looked up by their string key among all constants. Any
   * field still null after applyDefaults, except interv, makes validateNonnull throw
   * SCRATCHModelNullFieldException.
   */
  public static IndicateurAlerte toObject(SCRATCHJsonNode node) {
    if (node == null) return null;
    IndicateurAlerteImpl indicateurAlerteImpl = new IndicateurAlerteImpl();

    indicateurAlerteImpl.setAlerte(node.getNullableInt("alerte"));
    indicateurAlerteImpl.setIdAlerte(node.getNullableInt("idAlerte"));
    indicateurAlerteImpl.setIdEcole(node.getNullableInt("idEcole"));
    indicateurAlerteImpl.setInterv(node.getNullableString("interv"));
    indicateurAlerteImpl.setTypeInterv(node.getNullableInt("typeInterv"));
    indicateurAlerteImpl.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
    indicateurAlerteImpl.setCodeOrganisme(node.getNullableString("codeOrganisme"));
    indicateurAlerteImpl.setFiche(node.getNullableInt("fiche"));
    indicateurAlerteImpl.setIdNotification(node.getNullableInt("idNotification"));
    indicateurAlerteImpl.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
    indicateurAlerteImpl.setVu(node.getNullableBoolean("vu"));

    indicateurAlerteImpl.applyDefaults();

    return indicateurAlerteImpl.validateNonnull();
  }

  /**
   * Converts each array element in order. A null array yields null, an empty array an empty list,
   * and the result is unmodifiable.
   */
  public static List<IndicateurAlerte> toList(SCRATCHJsonArray node) {
    if (node == null) return null;
    List<IndicateurAlerte> result = new ArrayList<>();

    for (int i = 0; i < node.size(); i++) {
      result.add(toObject(node.getNode(i)));
    }

    return Collections.unmodifiableList(result);
  }

  /**
   * Uses a new mutable node from the configured JSON factory.
   */
  public static SCRATCHJsonNode fromObject(IndicateurAlerte indicateurAlerte) {
    SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();

    return fromObject(indicateurAlerte, node);
  }

  /**
   * The node is validated first, so a null node fails even for a null object. A null object
   * returns null without touching the node. The enums are written as their getKey() strings, the
   * same form toObject reads them in.
   */
  public static SCRATCHJsonNode fromObject(IndicateurAlerte indicateurAlerte, SCRATCHMutableJsonNode node) {
    Validate.notNull(node);

    if (indicateurAlerte == null) return null;

    node.setInt("alerte", indicateurAlerte.alerte());
    node.setInt("idAlerte", indicateurAlerte.idAlerte());
    node.setInt("idEcole", indicateurAlerte.idEcole());
    node.setString("interv", indicateurAlerte.interv());
    node.setInt("typeInterv", indicateurAlerte.typeInterv());
    node.setString("action", indicateurAlerte.action().getKey());
    node.setString("codeOrganisme", indicateurAlerte.codeOrganisme());
    node.setInt("fiche", indicateurAlerte.fiche());
    node.setInt("idNotification", indicateurAlerte.idNotification());
    node.setString("typeNotif", indicateurAlerte.typeNotif().getKey());
    node.setBoolean("vu", indicateurAlerte.vu());

    return node;
  }

  /**
   * Builds a new array with one node per element, in list order; a null list yields null.
   */
  public static SCRATCHJsonArray fromList(List<IndicateurAlerte> list) {
    if (list == null) return null;
    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (IndicateurAlerte element : list) {
      array.addNode(fromObject(element));
    }

    return array;
  }

  /**
   * Reads the root node as an array and writes lists back through fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurAlerte>> {

    @Override
    public List<IndicateurAlerte> mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
      return IndicateurAlerteMapper.toList(scratchJsonRootNode.getArray());
    }

    @Override
    public String objectToString(List<IndicateurAlerte> indicateurAlertes) {
      return IndicateurAlerteMapper.fromList(indicateurAlertes).toString();
    }
  }
}

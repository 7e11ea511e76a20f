/*
 * Converts between JSON nodes and Retenue values, for single objects and for lists, and plugs into
 * the HTTP layer through mapObject and objectToString. Reading fills a new RetenueImpl through its
 * setters and reads nested intervenant and auteur nodes through IntervenantConduiteMapper. It then
 * applies defaults and checks the nonnull fields, so a missing idRetenue, fiche or date throws
 * while missing times or location are filled in. Writing emits each field under the same key it is
 * read from. ListMapper does the same for JSON arrays.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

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

public class RetenueMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Retenue> {

  /**
   * A single static deserializer instance is shared by every toObject call.
   */
  private static DateTimeLocalDeserializer dateTimeLocalDeserializer = new DateTimeLocalDeserializer();

  @Override
  public Retenue mapObject(SCRATCHJsonRootNode rootNode) {
    return RetenueMapper.toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(Retenue object) {
    return RetenueMapper.fromObject(object).toString();
  }

  /**
   * A null node gives null rather than an exception, and toList and mapObject pass that result
   * through unchanged.
   */
  public static Retenue toObject(SCRATCHJsonNode objectNode) {
    if (objectNode == null) {
      return null;
    }

    RetenueImpl instance = new RetenueImpl();
    instance.setIdRetenue(objectNode.getNullableInt("idRetenue"));
    instance.setFiche(objectNode.getNullableInt("fiche"));
    instance.setDate(dateTimeLocalDeserializer.deserialize(objectNode, "date"));
    instance.setHeureDebut(objectNode.getNullableString("heureDebut"));
    instance.setHeureFin(objectNode.getNullableString("heureFin"));
    instance.setLocal(objectNode.getNullableString("local"));
    instance.setIntervenant(IntervenantConduiteMapper.toObject(objectNode.getJsonNode("intervenant")));
    instance.setAuteur(IntervenantConduiteMapper.toObject(objectNode.getJsonNode("auteur")));
    instance.setMotif(objectNode.getNullableString("motif"));
    instance.setCodeEtat(objectNode.getNullableString("codeEtat"));
    instance.setAppreciation(objectNode.getNullableString("appreciation"));

    // applyDefaults must come before validateNonnull; in the other order, JSON without heureDebut,
    // heureFin or local would fail the check even though those fields have defaults.
    instance.applyDefaults();
    return instance.validateNonnull();
  }

  /**
   * A null array gives null, not an empty list. Each element goes through toObject, so one element
   * missing a required field makes the whole call throw. The returned list cannot be modified.
   */
  public static List<Retenue> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    List<Retenue> list = new ArrayList<Retenue>();
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(Retenue instance) {
    return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * The target node is checked before the instance, so a null node fails even when the instance is
   * null. Fields are written into the caller's node, which is also the return value.
   */
  public static SCRATCHJsonNode fromObject(Retenue instance, SCRATCHMutableJsonNode mutableJsonNode) {
    Validate.notNull(mutableJsonNode);

    if (instance == null) {
      return null;
    }

    mutableJsonNode.setInt("idRetenue", instance.idRetenue());
    mutableJsonNode.setInt("fiche", instance.fiche());
    mutableJsonNode.setDate("date", instance.date());
    mutableJsonNode.setString("heureDebut", instance.heureDebut());
    mutableJsonNode.setString("heureFin", instance.heureFin());
    mutableJsonNode.setString("local", instance.local());
    mutableJsonNode.setJsonNode("intervenant", IntervenantConduiteMapper.fromObject(instance.intervenant()));
    mutableJsonNode.setJsonNode("auteur", IntervenantConduiteMapper.fromObject(instance.auteur()));
    mutableJsonNode.setString("motif", instance.motif());
    mutableJsonNode.setString("codeEtat", instance.codeEtat());
    mutableJsonNode.setString("appreciation", instance.appreciation());

    return mutableJsonNode;
  }

  /**
   * A null list gives null. Each element is written into its own fresh node created by the
   * one-argument fromObject.
   */
  public static SCRATCHJsonArray fromList(List<Retenue> list) {
    if (list == null) {
      return null;
    }

    SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (Retenue instance : list) {
      mutableJsonArray.addNode(fromObject(instance));
    }
    return mutableJsonArray;
  }

  /**
   * Handles a JSON array root by delegating to toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Retenue>> {

    @Override
    public List<Retenue> mapObject(SCRATCHJsonRootNode rootNode) {
      return RetenueMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(List<Retenue> object) {
      return RetenueMapper.fromList(object).toString();
    }

  }

}

/*
 * Converts IndicateurObservationIntervention values to and from SCRATCH JSON nodes, using the
 * model's field names as JSON keys. Reading fills the Impl Builder key by key and ends with
 * validateNonnull, so a parsed object either has all eleven values or the call throws; writing
 * fills a mutable node from the accessors. The static methods do the work, and the two mapper
 * classes, one for a single object and one for a list, only unwrap the root node or turn the
 * result into a string.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndicateurObservationInterventionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurObservationIntervention> {

  public IndicateurObservationInterventionMapper() {
    super();
  }

  @Override
  public IndicateurObservationIntervention mapObject(SCRATCHJsonRootNode rootNode) {
    return toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(IndicateurObservationIntervention object) {
    // The object must be non-null: fromObject returns null for a null object, and calling toString
    // on that null throws NullPointerException.
    return fromObject(object).toString();
  }

  @Nullable
  public static IndicateurObservationIntervention toObject(
      @Nullable SCRATCHJsonNode node) {
    // A missing node gives null instead of an exception, so callers such as toList can pass
    // optional nodes straight through.
    if (node == null) {
      return null;
    }

    IndicateurObservationInterventionImpl.Builder builder = IndicateurObservationInterventionImpl.builder();
    builder.dateCreation(node.getNullableString("dateCreation"));
    builder.dateEvenement(node.getNullableString("dateEvenement"));
    builder.partagerAuxParents(node.getNullableBoolean("partagerAuxParents"));
    builder.partagerAuxEleves(node.getNullableBoolean("partagerAuxEleves"));
    builder.idDescripteur(node.getNullableString("idDescripteur"));
    // Both action and typeNotif are looked up by key among all constants of their type, with null
    // passed as the last argument; whatever comes back is checked along with the rest below.
    builder.action(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
    builder.codeOrganisme(node.getNullableString("codeOrganisme"));
    builder.fiche(node.getNullableInt("fiche"));
    builder.idNotification(node.getNullableInt("idNotification"));
    builder.typeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
    builder.vu(node.getNullableBoolean("vu"));
    // Any value still null at this point, for example an absent fiche key, makes validateNonnull
    // throw SCRATCHModelNullFieldException naming it.
    return builder.build().validateNonnull();
  }

  @Nullable
  public static List<IndicateurObservationIntervention> toList(
      @Nullable SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    List<IndicateurObservationIntervention> result = new ArrayList<IndicateurObservationIntervention>();
    // Each element goes through toObject, so one element that fails the non-null check aborts the
    // whole list.
    for (int index = 0; index < array.size(); index++) {
      result.add(toObject(array.getNode(index)));
    }

    // The caller receives a list it cannot modify.
    return Collections.unmodifiableList(result);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(
      @Nullable IndicateurObservationIntervention object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(
      @Nullable IndicateurObservationIntervention object, final @Nonnull SCRATCHMutableJsonNode node) {
    // The node is checked before the object, so a null node fails even when object is null.
    Validate.notNull(node);
    if (object == null) {
      return null;
    }

    node.setString("dateCreation", object.dateCreation());
    node.setString("dateEvenement", object.dateEvenement());
    node.setBoolean("partagerAuxParents", object.partagerAuxParents());
    node.setBoolean("partagerAuxEleves", object.partagerAuxEleves());
    node.setString("idDescripteur", object.idDescripteur());
    // action and typeNotif are written by their key; a null in either makes getKey throw
    // NullPointerException, so only objects with both values set can be written.
    node.setString("action", object.action().getKey());
    node.setString("codeOrganisme", object.codeOrganisme());
    node.setInt("fiche", object.fiche());
    node.setInt("idNotification", object.idNotification());
    node.setString("typeNotif", object.typeNotif().getKey());
    node.setBoolean("vu", object.vu());
    return node;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(
      @Nullable List<IndicateurObservationIntervention> list) {
    if (list == null) {
      return null;
    }
    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (IndicateurObservationIntervention item : list) {
      array.addNode(fromObject(item));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurObservationIntervention>> {
    @Override
    public List<IndicateurObservationIntervention> mapObject(SCRATCHJsonRootNode rootNode) {
      return toList(rootNode.getArray());
    }

    @Override
    public String objectToString(List<IndicateurObservationIntervention> object) {
      // As with single objects, a null list makes fromList return null, and this toString call
      // then throws.
      return fromList(object).toString();
    }
  }
}

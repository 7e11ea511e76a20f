/*
 * Converts IndicateurBulletin records to and from JSON nodes. Static toObject and fromObject
 * handle a single node, and toList and fromList handle arrays. The mapper's own methods and the
 * nested ListMapper adapt these to the bidirectional HTTP JSON base class. Reading builds an
 * IndicateurBulletinImpl, runs applyDefaults, then runs validateNonnull, so input lacking any of
 * the six required values throws SCRATCHModelNullFieldException. Writing emits the same twelve
 * keys, with enums written as their getKey value.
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

public class IndicateurBulletinMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<IndicateurBulletin>
{
  @Nonnull
  public IndicateurBulletin mapObject(@Nonnull SCRATCHJsonRootNode rootNode)
  {
    return toObject(rootNode.getObject());
  }
  
  public String objectToString(@Nonnull IndicateurBulletin object)
  {
    return fromObject(object).toString();
  }
  
  /**
   * A null node yields null. The two enums are resolved by matching the key string against all
   * values() of their type. Any null that ends up in action, codeOrganisme, fiche, idNotification,
   * typeNotif or vu makes the final validateNonnull throw instead of returning a partial object.
   */
  public static IndicateurBulletin toObject(SCRATCHJsonNode node)
  {
    if (node == null) {
      return null;
    }
    IndicateurBulletinImpl instance = new IndicateurBulletinImpl();
    instance.setTypeFich(node.getNullableString("typeFich"));
    instance.setVersion(node.getNullableString("version"));
    instance.setVersionCf(node.getNullableString("versionCf"));
    instance.setVersionUs(node.getNullableString("versionUs"));
    instance.setTypeDocCf(node.getNullableString("typeDocCf"));
    instance.setTypeDocUs(node.getNullableString("typeDocUs"));
    instance.setAction(SCRATCHKeyTypeMapper.fromKey(node.getString("action"), IndicateurInteret.Action.values(), null));
    instance.setCodeOrganisme(node.getNullableString("codeOrganisme"));
    instance.setFiche(node.getNullableInt("fiche"));
    instance.setIdNotification(node.getNullableInt("idNotification"));
    instance.setTypeNotif(SCRATCHKeyTypeMapper.fromKey(node.getString("typeNotif"), IndicateurInteret.TypeNotification.values(), null));
    instance.setVu(node.getNullableBoolean("vu"));
    instance.applyDefaults();
    return instance.validateNonnull();
  }
  
  /**
   * A null array yields null, and an empty array yields an empty list. Element order is kept, and
   * the returned list is unmodifiable.
   */
  public static List<IndicateurBulletin> toList(SCRATCHJsonArray array)
  {
    if (array == null) {
      return null;
    }
    List<IndicateurBulletin> list = new ArrayList();
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }
    return Collections.unmodifiableList(list);
  }
  
  public static SCRATCHJsonNode fromObject(IndicateurBulletin object)
  {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }
  
  /**
   * node is checked before object, so the node requirement holds even when object is null and null
   * is returned. The given node is filled and returned. action() and typeNotif() are dereferenced
   * for getKey, so an object with either one null throws NullPointerException.
   */
  public static SCRATCHJsonNode fromObject(IndicateurBulletin object, SCRATCHMutableJsonNode node)
  {
    Validate.notNull(node);
    if (object == null) {
      return null;
    }
    node.setString("typeFich", object.typeFich());
    node.setString("version", object.version());
    node.setString("versionCf", object.versionCf());
    node.setString("versionUs", object.versionUs());
    node.setString("typeDocCf", object.typeDocCf());
    node.setString("typeDocUs", object.typeDocUs());
    node.setString("action", object.action().getKey());
    node.setString("codeOrganisme", object.codeOrganisme());
    node.setInt("fiche", object.fiche());
    node.setInt("idNotification", object.idNotification());
    node.setString("typeNotif", object.typeNotif().getKey());
    node.setBoolean("vu", object.vu());
    return node;
  }
  
  /**
   * Each element is written into its own fresh node through the one-argument fromObject, and array
   * order follows list order.
   */
  public static SCRATCHJsonArray fromList(List<IndicateurBulletin> list)
  {
    if (list == null) {
      return null;
    }
    SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (IndicateurBulletin object : list) {
      mutableJsonArray.addNode(fromObject(object));
    }
    return mutableJsonArray;
  }
  
  /**
   * Handles the case where the whole JSON body is an array of records, delegating to toList and
   * fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<IndicateurBulletin>>
  {
    @Nonnull
    public List<IndicateurBulletin> mapObject(@Nonnull SCRATCHJsonRootNode rootNode)
    {
      return IndicateurBulletinMapper.toList(rootNode.getArray());
    }
    
    public String objectToString(@Nonnull List<IndicateurBulletin> object)
    {
      return IndicateurBulletinMapper.fromList(object).toString();
    }
  }
}

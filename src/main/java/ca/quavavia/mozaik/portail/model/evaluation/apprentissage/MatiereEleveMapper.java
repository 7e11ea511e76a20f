/*
 * Converts MatiereEleve objects to and from SCRATCH JSON nodes, one object per node, with a nested
 * ListMapper for root arrays. Reading goes from mapObject or toList to toObject, which fills a new
 * MatiereEleveImpl field by field, hands objectifs to ObjectifEleveMapper, applies defaults and
 * then validates. Writing goes from objectToString or fromList to fromObject, which copies each
 * accessor into a mutable node under the same key name. Every conversion method is static and
 * keeps no state.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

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

public class MatiereEleveMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MatiereEleve> {
   @Override
   public MatiereEleve mapObject(final SCRATCHJsonRootNode jsonRootNode) {
      return toObject(jsonRootNode.getObject());
   }

   /**
    * Expects a non-null object: fromObject returns null for null, and calling toString on that
    * result throws NullPointerException.
    */
   @Override
   public String objectToString(MatiereEleve object) {
      return fromObject(object).toString();
   }

   /**
    * Returns null for a null node. applyDefaults runs before validateNonnull, so a missing
    * idMatiereEleve, descriptionMatiere, nombreUnites or objectifs gets filled in, while a missing
    * idGroupe or codeMatiere makes validateNonnull throw SCRATCHModelNullFieldException.
    */
   public static MatiereEleve toObject(final SCRATCHJsonNode jsonNode) {
      if (jsonNode == null) {
         return null;
      }

      MatiereEleveImpl object = new MatiereEleveImpl();
      object.setIdMatiereEleve(jsonNode.getNullableInt("idMatiereEleve"));
      object.setIdGroupe(jsonNode.getNullableString("idGroupe"));
      object.setCodeMatiere(jsonNode.getNullableString("codeMatiere"));
      object.setDescriptionMatiere(jsonNode.getNullableString("descriptionMatiere"));
      object.setDescriptionAbregeeMatiere(jsonNode.getNullableString("descriptionAbregeeMatiere"));
      object.setDescriptionEclairMatiere(jsonNode.getNullableString("descriptionEclairMatiere"));
      object.setGroupe(jsonNode.getNullableString("groupe"));
      object.setNombreUnites(jsonNode.getNullableInt("nombreUnites"));
      object.setObjectifs(ObjectifEleveMapper.toList(jsonNode.getJsonArray("objectifs")));
      object.applyDefaults();

      return object.validateNonnull();
   }

   /**
    * Returns null, not an empty list, for a null array. Otherwise it maps each index in order and
    * wraps the result as unmodifiable, so callers cannot add to it.
    */
   public static List<MatiereEleve> toList(final SCRATCHJsonArray jsonArray) {
      if (jsonArray == null){
         return null;
      }
      List<MatiereEleve> list = new ArrayList<MatiereEleve>();
      for (int index = 0; index < jsonArray.size(); index++) {
         list.add(toObject(jsonArray.getNode(index)));
      }
      return Collections.unmodifiableList(list);
   }

   public static SCRATCHJsonNode fromObject(MatiereEleve object) {
      return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
   }

   /**
    * output is checked before object, so a null output fails even when object is null. Writes into
    * output and returns that same node; a null object returns null rather than an empty node.
    */
   public static SCRATCHJsonNode fromObject(MatiereEleve object, SCRATCHMutableJsonNode output) {
      Validate.notNull(output);
      if (object == null) {
         return null;
      }

      output.setInt("idMatiereEleve", object.idMatiereEleve());
      output.setString("idGroupe", object.idGroupe());
      output.setString("codeMatiere", object.codeMatiere());
      output.setString("descriptionMatiere", object.descriptionMatiere());
      output.setString("descriptionAbregeeMatiere", object.descriptionAbregeeMatiere());
      output.setString("descriptionEclairMatiere", object.descriptionEclairMatiere());
      output.setString("groupe", object.groupe());
      output.setInt("nombreUnites", object.nombreUnites());
      output.setJsonArray("objectifs", ObjectifEleveMapper.fromList(object.objectifs()));

      return output;
   }

   public static SCRATCHJsonArray fromList(List<MatiereEleve> list) {
      if (list == null){
         return null;
      }
      SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
      for (MatiereEleve listItem : list) {
         jsonArray.addNode(fromObject(listItem));
      }
      return jsonArray;
   }

   /**
    * Applies the same conversions to a JSON root that is an array of MatiereEleve objects.
    */
   public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MatiereEleve>> {

      @Override
      public List<MatiereEleve> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
         return MatiereEleveMapper.toList(jsonRootNode.getArray());
      }

      @Override
      public String objectToString(List<MatiereEleve> object) {
         return MatiereEleveMapper.fromList(object).toString();
      }
   }
}

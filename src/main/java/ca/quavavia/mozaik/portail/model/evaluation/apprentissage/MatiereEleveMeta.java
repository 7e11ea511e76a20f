/*
 * Describes the nine MatiereEleve properties for the SCRATCH model framework and passes them,
 * along with a MatiereEleveImpl and two flags, to SCRATCHBaseModelMeta. Each SCRATCHModelProperty
 * pairs a key with the accessor and setter names used on MatiereEleveImpl and the class of the
 * value. The static fields are built once when the class loads and are shared by every
 * MatiereEleveMeta instance.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatiereEleveMeta extends SCRATCHBaseModelMeta<MatiereEleveImpl> {
   public static final SCRATCHModelProperty<Integer> idMatiereEleve = new SCRATCHModelProperty<Integer>("idMatiereEleve", "idMatiereEleve", "setIdMatiereEleve", Integer.class);
   public static final SCRATCHModelProperty<String> idGroupe = new SCRATCHModelProperty<String>("idGroupe", "idGroupe", "setIdGroupe", String.class);
   public static final SCRATCHModelProperty<String> codeMatiere = new SCRATCHModelProperty<String>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
   public static final SCRATCHModelProperty<String> descriptionMatiere = new SCRATCHModelProperty<String>("descriptionMatiere", "descriptionMatiere", "setDescriptionMatiere", String.class);
   public static final SCRATCHModelProperty<String> descriptionAbregeeMatiere = new SCRATCHModelProperty<String>("descriptionAbregeeMatiere", "descriptionAbregeeMatiere", "setDescriptionAbregeeMatiere", String.class);
   public static final SCRATCHModelProperty<String> descriptionEclairMatiere = new SCRATCHModelProperty<String>("descriptionEclairMatiere", "descriptionEclairMatiere", "setDescriptionEclairMatiere", String.class);
   public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<String>("groupe", "groupe", "setGroupe", String.class);
   public static final SCRATCHModelProperty<Integer> nombreUnites = new SCRATCHModelProperty<Integer>("nombreUnites", "nombreUnites", "setNombreUnites", Integer.class);
   /**
    * List.class is raw because a class literal cannot carry the ObjectifEleve type argument, so
    * the class passed is only List.
    */
   public static final SCRATCHModelProperty<List<ObjectifEleve>> objectifs = new SCRATCHModelProperty<List<ObjectifEleve>>("objectifs", "objectifs", "setObjectifs", List.class);

   /**
    * Lists the properties in the same order as the fields of MatiereEleveImpl; wrapping
    * Arrays.asList in Collections.unmodifiableList blocks both resizing and replacing entries.
    */
   public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
           idMatiereEleve,
           idGroupe,
           codeMatiere,
           descriptionMatiere,
           descriptionAbregeeMatiere,
           descriptionEclairMatiere,
           groupe,
           nombreUnites,
           objectifs
   ));

   /**
    * Passes the shared propertyFields list rather than a copy, and forwards both flags unchanged.
    */
   public MatiereEleveMeta(MatiereEleveImpl object, boolean mandatoryFieldsSet, boolean nonnullFieldsSet) {
      super(object, mandatoryFieldsSet, nonnullFieldsSet, propertyFields);
   }
}

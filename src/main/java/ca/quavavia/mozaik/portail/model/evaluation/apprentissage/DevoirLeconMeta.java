/*
 * Describes each of DevoirLeconImpl's thirteen properties as a typed SCRATCHModelProperty and
 * passes the full list to SCRATCHBaseModelMeta, together with the instance to work on and the lock
 * and deepCopy flags. The string names here must stay in step with the fields and setters of
 * DevoirLeconImpl.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DevoirLeconMeta extends SCRATCHBaseModelMeta<DevoirLeconImpl> {
    /**
     * Each entry gives the property name twice, the name of the matching DevoirLeconImpl setter
     * and the value class. The compiler does not check these strings, so a renamed setter must
     * also be renamed here.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<>("titre", "titre", "setTitre", String.class);
    public static final SCRATCHModelProperty<Date> dateDebut = new SCRATCHModelProperty<>("dateDebut", "dateDebut", "setDateDebut", Date.class);
    public static final SCRATCHModelProperty<Date> dateFin = new SCRATCHModelProperty<>("dateFin", "dateFin", "setDateFin", Date.class);
    public static final SCRATCHModelProperty<String> categorie = new SCRATCHModelProperty<>("categorie", "categorie", "setCategorie", String.class);
    public static final SCRATCHModelProperty<String> categorieCouleur = new SCRATCHModelProperty<>("categorieCouleur", "categorieCouleur", "setCategorieCouleur", String.class);
    public static final SCRATCHModelProperty<String> detail = new SCRATCHModelProperty<>("detail", "detail", "setDetail", String.class);
    /**
     * Raw List.class serves as the type for both list properties, since Java has no class literal
     * for List<Lien>; the element type is not recorded.
     */
    public static final SCRATCHModelProperty<List<Lien>> liens = new SCRATCHModelProperty<>("liens", "liens", "setLiens", List.class);
    public static final SCRATCHModelProperty<List<Document>> documents = new SCRATCHModelProperty<>("documents", "documents", "setDocuments", List.class);
    public static final SCRATCHModelProperty<Boolean> termine = new SCRATCHModelProperty<>("termine", "termine", "setTermine", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> faitALaMaison = new SCRATCHModelProperty<>("faitALaMaison", "faitALaMaison", "setFaitALaMaison", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> evaluee = new SCRATCHModelProperty<>("evaluee", "evaluee", "setEvaluee", Boolean.class);
    public static final SCRATCHModelProperty<Integer> periode = new SCRATCHModelProperty<>("periode", "periode", "setPeriode", Integer.class);

    /**
     * Listed in the same order as the fields in DevoirLeconImpl and its equals. The list is
     * unmodifiable, so the property set is fixed once the class loads.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            titre,
            dateDebut,
            dateFin,
            categorie,
            categorieCouleur,
            detail,
            liens,
            documents,
            termine,
            faitALaMaison,
            evaluee,
            periode
    ));

    /**
     * Passes the instance and both flags straight to the base class along with propertyFields.
     */
    public DevoirLeconMeta(DevoirLeconImpl instance, boolean lock, boolean deepCopy) {
        super(instance, lock, deepCopy, propertyFields);
    }
}

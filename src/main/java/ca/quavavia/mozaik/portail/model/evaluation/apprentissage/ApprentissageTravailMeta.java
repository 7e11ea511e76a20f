/*
 * Describes the thirteen properties of ApprentissageTravailImpl for the base model meta class.
 * Each static SCRATCHModelProperty records a property name, a getter name, a setter name and a
 * value type, and these line up with the methods of ApprentissageTravailImpl. propertyFields
 * gathers the properties in declaration order and is passed to the base constructor together with
 * the object and two flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ApprentissageTravailMeta extends SCRATCHBaseModelMeta<ApprentissageTravailImpl> {
    /**
     * The first two strings are both idTravail, matching the getter name. The third names the
     * setter and Integer.class gives the value type. Every descriptor below follows this pattern.
     */
    public static final SCRATCHModelProperty<Integer> idTravail =
            new SCRATCHModelProperty<Integer>("idTravail", "idTravail", "setIdTravail", Integer.class);

    public static final SCRATCHModelProperty<String> codeMatiere =
            new SCRATCHModelProperty<String>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);

    public static final SCRATCHModelProperty<String> descriptionMatiere =
            new SCRATCHModelProperty<String>("descriptionMatiere", "descriptionMatiere", "setDescriptionMatiere", String.class);

    public static final SCRATCHModelProperty<String> groupe =
            new SCRATCHModelProperty<String>("groupe", "groupe", "setGroupe", String.class);

    public static final SCRATCHModelProperty<Integer> sequenceTravail =
            new SCRATCHModelProperty<Integer>("sequenceTravail", "sequenceTravail", "setSequenceTravail", Integer.class);

    public static final SCRATCHModelProperty<String> descriptionTravail =
            new SCRATCHModelProperty<String>("descriptionTravail", "descriptionTravail", "setDescriptionTravail", String.class);

    /**
     * The only Date property. The setter it names stores a copy of the value.
     */
    public static final SCRATCHModelProperty<Date> dateTravail =
            new SCRATCHModelProperty<Date>("dateTravail", "dateTravail", "setDateTravail", Date.class);

    public static final SCRATCHModelProperty<String> descriptionCategorie =
            new SCRATCHModelProperty<String>("descriptionCategorie", "descriptionCategorie", "setDescriptionCategorie", String.class);

    public static final SCRATCHModelProperty<String> codeEtape =
            new SCRATCHModelProperty<String>("codeEtape", "codeEtape", "setCodeEtape", String.class);

    public static final SCRATCHModelProperty<String> descriptionEtape =
            new SCRATCHModelProperty<String>("descriptionEtape", "descriptionEtape", "setDescriptionEtape", String.class);

    public static final SCRATCHModelProperty<String> numeroObjectif =
            new SCRATCHModelProperty<String>("numeroObjectif", "numeroObjectif", "setNumeroObjectif", String.class);

    public static final SCRATCHModelProperty<String> descriptionObjectif =
            new SCRATCHModelProperty<String>("descriptionObjectif", "descriptionObjectif", "setDescriptionObjectif", String.class);

    public static final SCRATCHModelProperty<Integer> noteMaximale =
            new SCRATCHModelProperty<Integer>("noteMaximale", "noteMaximale", "setNoteMaximale", Integer.class);

    /**
     * Same order as the fields of ApprentissageTravailImpl, in an unmodifiable list. A new
     * property needs both its own descriptor and an entry here.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(idTravail, codeMatiere, descriptionMatiere, groupe, sequenceTravail, descriptionTravail, dateTravail, descriptionCategorie, codeEtape, descriptionEtape, numeroObjectif, descriptionObjectif, noteMaximale));

    /**
     * Passes the object, both flags unchanged and the shared property list to the base class, and
     * does nothing else.
     */
    public ApprentissageTravailMeta(ApprentissageTravailImpl object, boolean nullChecked, boolean partial) {
        super(object, nullChecked, partial, propertyFields);
    }
}

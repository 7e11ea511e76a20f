/*
 * Describes the twelve properties of ResultatTravailImpl for the SCRATCH model metadata base
 * class. Each static property pairs a key name with a getter name, a setter name and a value type.
 * propertyFields gathers all of them in the same order as the fields of ResultatTravailImpl. The
 * constructor passes an instance, its two validation flags and that list to the base class.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ResultatTravailMeta extends SCRATCHBaseModelMeta<ResultatTravailImpl> {
    /**
     * Arguments are the property name, the getter method name, the setter method name and the
     * value type; the two method names are spelled as they appear in ResultatTravailImpl.
     */
    public final static SCRATCHModelProperty<String> codeEtape = new SCRATCHModelProperty<>("codeEtape", "codeEtape", "setCodeEtape", String.class);
    public final static SCRATCHModelProperty<String> codeMatiere = new SCRATCHModelProperty<>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
    public final static SCRATCHModelProperty<Date> dateHeureMajResultat = new SCRATCHModelProperty<>("dateHeureMajResultat", "dateHeureMajResultat", "setDateHeureMajResultat", Date.class);
    public final static SCRATCHModelProperty<Date> dateTravail = new SCRATCHModelProperty<>("dateTravail", "dateTravail", "setDateTravail", Date.class);
    public final static SCRATCHModelProperty<String> descriptionMatiere = new SCRATCHModelProperty<>("descriptionMatiere", "descriptionMatiere", "setDescriptionMatiere", String.class);
    public final static SCRATCHModelProperty<String> descriptionObjectif = new SCRATCHModelProperty<>("descriptionObjectif", "descriptionObjectif", "setDescriptionObjectif", String.class);
    public final static SCRATCHModelProperty<String> descriptionTravail = new SCRATCHModelProperty<>("descriptionTravail", "descriptionTravail", "setDescriptionTravail", String.class);
    public final static SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<>("groupe", "groupe", "setGroupe", String.class);
    public final static SCRATCHModelProperty<Integer> idMatiereEleve = new SCRATCHModelProperty<>("idMatiereEleve", "idMatiereEleve", "setIdMatiereEleve", Integer.class);
    public final static SCRATCHModelProperty<Integer> idTravail = new SCRATCHModelProperty<>("idTravail", "idTravail", "setIdTravail", Integer.class);
    public final static SCRATCHModelProperty<String> numeroObjectif = new SCRATCHModelProperty<>("numeroObjectif", "numeroObjectif", "setNumeroObjectif", String.class);
    /**
     * Typed as the Resultat interface, although copyFrom in ResultatTravailImpl stores a
     * ResultatImpl there.
     */
    public final static SCRATCHModelProperty<Resultat> resultat = new SCRATCHModelProperty<>("resultat", "resultat", "setResultat", Resultat.class);
    /**
     * Read-only list of all twelve properties in declaration order; a property added above reaches
     * the base class only if it is also added here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(ResultatTravailMeta.codeEtape, ResultatTravailMeta.codeMatiere, ResultatTravailMeta.dateHeureMajResultat, ResultatTravailMeta.dateTravail, ResultatTravailMeta.descriptionMatiere, ResultatTravailMeta.descriptionObjectif, ResultatTravailMeta.descriptionTravail, ResultatTravailMeta.groupe, ResultatTravailMeta.idMatiereEleve, ResultatTravailMeta.idTravail, ResultatTravailMeta.numeroObjectif, ResultatTravailMeta.resultat));

    /**
     * Passes hasErrors and lenientValidation through unchanged, together with the shared
     * propertyFields list.
     */
    public ResultatTravailMeta(ResultatTravailImpl obj, boolean hasErrors, boolean lenientValidation) {
        super(obj, hasErrors, lenientValidation, propertyFields);
    }
}

/*
 * Describes each Absence property for the SCRATCH model framework. Each descriptor pairs a
 * property name with a getter name, a setter name and a value type taken from AbsenceImpl.
 * propertyFields gathers all fourteen descriptors in the same order as AbsenceImpl's fields, and
 * every AbsenceMeta hands that list to the base class along with its instance. Primitive
 * properties are declared with their boxed classes.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AbsenceMeta extends SCRATCHBaseModelMeta<AbsenceImpl> {

    /**
     * The arguments are the property name, getter name, setter name and value type; the compiler
     * does not check these strings, so renaming a method in AbsenceImpl needs the matching string
     * changed here.
     */
    public static final SCRATCHModelProperty<String> matiere = new SCRATCHModelProperty<String>("matiere", "matiere", "setMatiere", String.class);
    public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<String>("groupe", "groupe", "setGroupe", String.class);
    public static final SCRATCHModelProperty<String> descrMatiere = new SCRATCHModelProperty<String>("descrMatiere", "descrMatiere", "setDescrMatiere", String.class);
    public static final SCRATCHModelProperty<Boolean> doitEtreMotive = new SCRATCHModelProperty<Boolean>("doitEtreMotive", "doitEtreMotive", "setDoitEtreMotive", Boolean.class);
    public static final SCRATCHModelProperty<String> descrPeriode = new SCRATCHModelProperty<String>("descrPeriode", "descrPeriode", "setDescrPeriode", String.class);
    public static final SCRATCHModelProperty<Integer> typeAbsence = new SCRATCHModelProperty<Integer>("typeAbsence", "typeAbsence", "setTypeAbsence", Integer.class);
    /**
     * Declared with Boolean.class although AbsenceImpl stores a primitive boolean; typeStatistique
     * likewise uses Integer.class for an int.
     */
    public static final SCRATCHModelProperty<Boolean> estNonComptabilise = new SCRATCHModelProperty<Boolean>("estNonComptabilise", "estNonComptabilise", "setEstNonComptabilise", Boolean.class);
    public static final SCRATCHModelProperty<Integer> typeStatistique = new SCRATCHModelProperty<Integer>("typeStatistique", "typeStatistique", "setTypeStatistique", Integer.class);
    public static final SCRATCHModelProperty<String> codeMotif = new SCRATCHModelProperty<String>("codeMotif", "codeMotif", "setCodeMotif", String.class);
    public static final SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<Date>("date", "date", "setDate", Date.class);
    public static final SCRATCHModelProperty<Integer> periode = new SCRATCHModelProperty<Integer>("periode", "periode", "setPeriode", Integer.class);
    public static final SCRATCHModelProperty<String> descrMotif = new SCRATCHModelProperty<String>("descrMotif", "descrMotif", "setDescrMotif", String.class);
    public static final SCRATCHModelProperty<String> heureDebutPeriode = new SCRATCHModelProperty<String>("heureDebutPeriode", "heureDebutPeriode", "setHeureDebutPeriode", String.class);
    public static final SCRATCHModelProperty<String> heureFinPeriode = new SCRATCHModelProperty<String>("heureFinPeriode", "heureFinPeriode", "setHeureFinPeriode", String.class);

    /**
     * Unmodifiable list of all fourteen descriptors, shared by every AbsenceMeta; a new property
     * needs both a descriptor above and an entry here to be included.
     */
    public static final @SuppressWarnings("rawtypes") List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            matiere,
            groupe,
            descrMatiere,
            doitEtreMotive,
            descrPeriode,
            typeAbsence,
            estNonComptabilise,
            typeStatistique,
            codeMotif,
            date,
            periode,
            descrMotif,
            heureDebutPeriode,
            heureFinPeriode
    ));

    /**
     * Passes the instance and the two flags to the base class unchanged, together with the shared
     * propertyFields list.
     */
    public AbsenceMeta(AbsenceImpl instance, boolean bypassChecks, boolean immutable) {
        super(instance, bypassChecks, immutable, propertyFields);
    }

}

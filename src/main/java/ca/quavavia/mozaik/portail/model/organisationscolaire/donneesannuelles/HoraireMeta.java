/*
 * Describes each Horaire property to the SCRATCH model metadata base class. Each
 * SCRATCHModelProperty pairs a property name with its getter name, its setter name and its value
 * type, and propertyFields passes the whole set, in a fixed order, to the base constructor. The
 * three list properties use the raw java.util.List type, so their element types are not recorded
 * here.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HoraireMeta extends SCRATCHBaseModelMeta<HoraireImpl> {
    public static final SCRATCHModelProperty<Date> dateDebut = new SCRATCHModelProperty<>("dateDebut", "dateDebut", "setDateDebut", Date.class);
    public static final SCRATCHModelProperty<Date> dateFin = new SCRATCHModelProperty<>("dateFin", "dateFin", "setDateFin", Date.class);
    public static final SCRATCHModelProperty<String> codeActivite = new SCRATCHModelProperty<>("codeActivite", "codeActivite", "setCodeActivite", String.class);
    public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<>("groupe", "groupe", "setGroupe", String.class);
    public static final SCRATCHModelProperty<java.util.List> locaux = new SCRATCHModelProperty<>("locaux", "locaux", "setLocaux", java.util.List.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<>("description", "description", "setDescription", String.class);
    public static final SCRATCHModelProperty<String> heureDebut = new SCRATCHModelProperty<>("heureDebut", "heureDebut", "setHeureDebut", String.class);
    public static final SCRATCHModelProperty<String> heureFin = new SCRATCHModelProperty<>("heureFin", "heureFin", "setHeureFin", String.class);
    public static final SCRATCHModelProperty<Integer> periode = new SCRATCHModelProperty<>("periode", "periode", "setPeriode", Integer.class);
    public static final SCRATCHModelProperty<java.util.List> intervenants = new SCRATCHModelProperty<>("intervenants", "intervenants", "setIntervenants", java.util.List.class);
    public static final SCRATCHModelProperty<java.util.List> matieresGroupes = new SCRATCHModelProperty<>("matieresGroupes", "matieresGroupes", "setMatieresGroupes", java.util.List.class);

    /**
     * Lists the eleven properties in the same order HoraireMapper reads and writes them. The
     * unmodifiable wrapper stops any instance from changing this static list, which all instances
     * share.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(dateDebut, dateFin, codeActivite, groupe, locaux, description, heureDebut, heureFin, periode, intervenants, matieresGroupes));

    /**
     * Passes the wrapped HoraireImpl and the two flags through unchanged, together with the fixed
     * property list.
     */
    public HoraireMeta(HoraireImpl horaireList, boolean pbnMode, boolean mutable) {
        super(horaireList, pbnMode, mutable, HoraireMeta.propertyFields);
    }
}

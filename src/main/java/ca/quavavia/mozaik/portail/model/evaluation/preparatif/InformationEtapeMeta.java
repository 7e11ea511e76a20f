/*
 * Describes the six InformationEtapeImpl properties as SCRATCH model property descriptors. It
 * passes their list to the base meta class, together with the lazy-loading and
 * modification-tracking flags given to the constructor.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class InformationEtapeMeta extends SCRATCHBaseModelMeta<InformationEtapeImpl> {
    /**
     * Each descriptor gives the property name, the Impl's accessor and setter method names, and
     * the value class; Boolean.class and Date.class match the wrapper and Date types of the
     * fields.
     */
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<Boolean> peutInscrireAuBulletin = new SCRATCHModelProperty<Boolean>("peutInscrireAuBulletin", "peutInscrireAuBulletin", "setPeutInscrireAuBulletin", Boolean.class);
    public static final SCRATCHModelProperty<Date> dateDebut = new SCRATCHModelProperty<Date>("dateDebut", "dateDebut", "setDateDebut", Date.class);
    public static final SCRATCHModelProperty<Date> dateFin = new SCRATCHModelProperty<Date>("dateFin", "dateFin", "setDateFin", Date.class);
    public static final SCRATCHModelProperty<Boolean> resultatDisponibleParentEleve = new SCRATCHModelProperty<Boolean>("resultatDisponibleParentEleve", "resultatDisponibleParentEleve", "setResultatDisponibleParentEleve", Boolean.class);
    public static final SCRATCHModelProperty<Date> dateDisponibiliteResultatParentEleve = new SCRATCHModelProperty<Date>("dateDisponibiliteResultatParentEleve", "dateDisponibiliteResultatParentEleve", "setDateDisponibiliteResultatParentEleve", Date.class);
    /**
     * Listed in the same order as the fields and the interface accessors. The list cannot be
     * modified, and as a public static field it is shared by every meta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =  Collections.unmodifiableList(Arrays.asList(code, peutInscrireAuBulletin, dateDebut, dateFin, resultatDisponibleParentEleve, dateDisponibiliteResultatParentEleve));

    public InformationEtapeMeta(InformationEtapeImpl object, boolean enableLazyLoading, boolean trackModifications) {
        super(object, enableLazyLoading, trackModifications, propertyFields);
    }
}

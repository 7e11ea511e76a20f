/*
 * Describes the seven AbsencesJourneeImpl properties for the base meta class, each by property
 * name, getter name, setter name and value type, and hands the same fixed list of them to every
 * meta instance it builds.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AbsencesJourneeMeta extends SCRATCHBaseModelMeta<AbsencesJourneeImpl> {

    public static final SCRATCHModelProperty<Integer> id = new SCRATCHModelProperty<Integer>("id", "id", "setId", Integer.class);
    public static final SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<Date>("date", "date", "setDate", Date.class);
    public static final SCRATCHModelProperty<Date> timeFrom = new SCRATCHModelProperty<Date>("timeFrom", "timeFrom", "setTimeFrom", Date.class);
    public static final SCRATCHModelProperty<Date> timeTo = new SCRATCHModelProperty<Date>("timeTo", "timeTo", "setTimeTo", Date.class);
    public static final SCRATCHModelProperty<String> reason = new SCRATCHModelProperty<String>("reason", "reason", "setReason", String.class);
    public static final SCRATCHModelProperty<String> details = new SCRATCHModelProperty<String>("details", "details", "setDetails", String.class);
    /**
     * The raw List.class is used because a generic type such as List<Absence> has no class
     * literal.
     */
    public static final SCRATCHModelProperty<List<Absence>> absences = new SCRATCHModelProperty<List<Absence>>("absences", "absences", "setAbsences", List.class);

    /**
     * Order follows the field order of AbsencesJourneeImpl; the list is unmodifiable, so the
     * shared static set can't be altered.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            id,
            date,
            timeFrom,
            timeTo,
            reason,
            details,
            absences,
    }));

    public AbsencesJourneeMeta(AbsencesJourneeImpl object, boolean chainable, boolean forcedKVO) {
        super(object, chainable, forcedKVO, propertyFields);
    }
}

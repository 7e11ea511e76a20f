/*
 * Describes MotifAbsenceResponseImpl's one property, motifsAbsence, to the SCRATCH base model
 * meta. The property is typed with the raw List.class, so the MotifAbsence element type is not
 * carried by the type token. propertyFields holds just that one property and goes to the
 * superclass on every construction.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MotifAbsenceResponseMeta extends SCRATCHBaseModelMeta<MotifAbsenceResponseImpl> {
    public static final SCRATCHModelProperty<List<MotifAbsence>> motifsAbsence = new SCRATCHModelProperty("motifsAbsence", "motifsAbsence", "setMotifsAbsence", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    public MotifAbsenceResponseMeta(MotifAbsenceResponseImpl object, boolean strict, boolean applyDefaults) {
        super(object, strict, applyDefaults, propertyFields);
    }

    static {
        propertyFields = Collections.unmodifiableList(Arrays.asList(motifsAbsence));
    }
}

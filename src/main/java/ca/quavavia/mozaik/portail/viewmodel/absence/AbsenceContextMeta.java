/*
 * Describes AbsenceContextImpl's properties for the SCRATCH model base class. Each property pairs
 * a name with getter and setter names and a type. The fixed propertyFields list is handed to the
 * base class along with flags that turn locking and validation on or off.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.model.comportement.AbsencesJournee;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsenceContextMeta extends SCRATCHBaseModelMeta<AbsenceContextImpl> {
    public final static SCRATCHModelProperty<AbsencesJournee> absencesJournee = new SCRATCHModelProperty<AbsencesJournee>("absencesJournee", "absencesJournee", "setAbsencesJournee", AbsencesJournee.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            absencesJournee));

    public AbsenceContextMeta(AbsenceContextImpl object, boolean lockingEnabled, boolean validationEnabled) {
        super(object, lockingEnabled, validationEnabled, propertyFields);

    }
}

/*
 * Describes the two properties of MotifAbsenceImpl, code and description, to the SCRATCH base
 * model meta. Each property carries its two name strings, its setter name and its value type, and
 * propertyFields is passed to the superclass on every construction.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MotifAbsenceMeta extends SCRATCHBaseModelMeta<MotifAbsenceImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty("description", "description", "setDescription", String.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    public MotifAbsenceMeta(MotifAbsenceImpl object, boolean strict, boolean applyDefaults) {
        super(object, strict, applyDefaults, propertyFields);
    }

    static {
        // The static block runs after the field initializers above, so both entries are already
        // set; the list is unmodifiable because every meta instance shares it.
        propertyFields = Collections.unmodifiableList(Arrays.asList(code, description));
    }
}

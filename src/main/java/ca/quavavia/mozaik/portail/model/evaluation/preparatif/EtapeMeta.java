/*
 * Lists the four property descriptors of EtapeImpl, each with a property name, setter name and
 * value type, and gives them in a fixed order to the base meta class with the instance and its two
 * flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EtapeMeta extends SCRATCHBaseModelMeta<EtapeImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<Integer> ponderation = new SCRATCHModelProperty<>("ponderation", "ponderation", "setPonderation", Integer.class);
    public static final SCRATCHModelProperty<String> codeLegende = new SCRATCHModelProperty<>("codeLegende", "codeLegende", "setCodeLegende", String.class);
    public static final SCRATCHModelProperty<Boolean> editable = new SCRATCHModelProperty<>("editable", "editable", "setEditable", Boolean.class);
    /**
     * Unmodifiable and static, so every EtapeMeta instance shares the same ordered list, which
     * matches the field order of EtapeImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            code, 
            ponderation, 
            codeLegende, 
            editable
    ));

    public EtapeMeta(EtapeImpl object, boolean initialized, boolean validateFields) {
        super(object, initialized, validateFields, propertyFields);
    }
}

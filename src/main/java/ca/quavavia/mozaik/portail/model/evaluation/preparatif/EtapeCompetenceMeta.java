/*
 * Declares the five property descriptors of EtapeCompetenceImpl, each pairing a property name with
 * its setter name and value type, and passes them in a fixed order to the base meta class.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EtapeCompetenceMeta extends SCRATCHBaseModelMeta<EtapeCompetenceImpl> {
    /**
     * Each third argument names an existing setter on EtapeCompetenceImpl, and the class literal
     * matches that setter's parameter type.
     */
    public static final SCRATCHModelProperty<Boolean> planifiee = new SCRATCHModelProperty<>("planifiee", "planifiee", "setPlanifiee", Boolean.class);
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<Integer> ponderation = new SCRATCHModelProperty<>("ponderation", "ponderation", "setPonderation", Integer.class);
    public static final SCRATCHModelProperty<String> codeLegende = new SCRATCHModelProperty<>("codeLegende", "codeLegende", "setCodeLegende", String.class);
    public static final SCRATCHModelProperty<Boolean> editable = new SCRATCHModelProperty<>("editable", "editable", "setEditable", Boolean.class);
    /**
     * The order follows the field declarations in EtapeCompetenceImpl; the list is unmodifiable
     * and shared by all meta instances.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            planifiee, 
            code, 
            ponderation, 
            codeLegende, 
            editable
    ));

    public EtapeCompetenceMeta(EtapeCompetenceImpl object, boolean initialized, boolean validateFields) {
        super(object, initialized, validateFields, propertyFields);
    }
}

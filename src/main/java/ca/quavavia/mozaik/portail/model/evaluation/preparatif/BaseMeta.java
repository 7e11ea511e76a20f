/*
 * Declares the two property descriptors of BaseImpl, each pairing name strings with a setter name
 * and a value class. The constructor passes them, with the strict and validation flags, to the
 * library base meta for one instance.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseMeta extends SCRATCHBaseModelMeta<BaseImpl> {
    public BaseMeta(BaseImpl instance, boolean strict, boolean validateEachModification) {
        super(instance, strict, validateEachModification, propertyFields);
    }

    public static final SCRATCHModelProperty<String> codeLegende =
            new SCRATCHModelProperty<String>("codeLegende", "codeLegende", "setCodeLegende", String.class);
    public static final SCRATCHModelProperty<Boolean> editable =
            new SCRATCHModelProperty<Boolean>("editable", "editable", "setEditable", Boolean.class);

    /**
     * This field must stay below the descriptors, because static fields initialize in textual
     * order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections
            .unmodifiableList(Arrays.asList(codeLegende, editable));
}

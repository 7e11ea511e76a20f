/*
 * Describes PagingImpl's two properties to the SCRATCH model metadata base. Each property pairs
 * its name with its getter and setter names (setPrevious, setNext) and the String type.
 * propertyFields lists them in order, and the constructor passes it to the base together with the
 * model and the two setter flags.
 */
package ca.quavavia.mozaik.portail.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PagingMeta extends SCRATCHBaseModelMeta<PagingImpl> {
    public static final SCRATCHModelProperty<String> previous = new SCRATCHModelProperty<>("previous", "previous", "setPrevious", String.class);
    public static final SCRATCHModelProperty<String> next = new SCRATCHModelProperty<>("next", "next", "setNext", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
    Arrays.asList(previous, next)
    );

    public PagingMeta(PagingImpl model, boolean nonnullSetters, boolean nullableSetters) {
        super(model, nonnullSetters, nullableSetters, propertyFields);
    }
}

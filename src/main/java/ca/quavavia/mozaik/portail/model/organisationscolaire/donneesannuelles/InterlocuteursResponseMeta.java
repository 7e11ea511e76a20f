/*
 * Describes the three properties of InterlocuteursResponseImpl, each by name, accessor, setter and
 * type. It hands them in the fixed order data, count, paging to the base meta class, together with
 * the strict and tracked flags.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.model.Paging;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InterlocuteursResponseMeta extends SCRATCHBaseModelMeta<InterlocuteursResponseImpl> {
    public static final SCRATCHModelProperty<List<Interlocuteur>> data = new SCRATCHModelProperty<>("data",
            "data", "setData", List.class);
    /**
     * Uses the boxed Integer type even though the field is a primitive int.
     */
    public static final SCRATCHModelProperty<Integer> count = new SCRATCHModelProperty<>("count",
            "count", "setCount", Integer.class);
    public static final SCRATCHModelProperty<Paging> paging = new SCRATCHModelProperty<>("paging",
            "paging", "setPaging", Paging.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            data,
            count,
            paging));

    /**
     * Inside this constructor, the parameter named data shadows the static data property.
     */
    public InterlocuteursResponseMeta(final InterlocuteursResponseImpl data, final boolean strict, final boolean tracked) {
        super(data, strict, tracked, propertyFields);
    }
}

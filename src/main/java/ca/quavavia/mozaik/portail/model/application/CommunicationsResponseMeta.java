/*
 * Lists the three properties of a communications response, data, count and paging, as static
 * descriptors and hands them to SCRATCHBaseModelMeta together with the model and its flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.Paging;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommunicationsResponseMeta extends SCRATCHBaseModelMeta<CommunicationsResponseImpl> {

    public static final SCRATCHModelProperty<List<Communication>> data = new SCRATCHModelProperty<>("data", "data", "setData", List.class);
    /**
     * Typed as Integer.class although the model stores count as a primitive int.
     */
    public static final SCRATCHModelProperty<Integer> count = new SCRATCHModelProperty<>("count", "count", "setCount", Integer.class);
    public static final SCRATCHModelProperty<Paging> paging = new SCRATCHModelProperty<>("paging", "paging", "setPaging", Paging.class);

    /**
     * Read-only and kept in declaration order; a property missing from this list is not passed to
     * the base meta.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        data,
        count,
        paging
    ));

    public CommunicationsResponseMeta(final CommunicationsResponseImpl model, final boolean track, final boolean copyOnWrite) {
        super(model, track, copyOnWrite, propertyFields);
    }
}

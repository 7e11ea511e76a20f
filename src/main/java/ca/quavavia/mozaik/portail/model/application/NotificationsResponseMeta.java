/*
 * Describes NotificationsResponseImpl's data, count and paging properties for the model framework
 * by name, getter, setter and type. It hands them as a fixed, unmodifiable list to the base meta
 * class.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.Paging;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationsResponseMeta extends SCRATCHBaseModelMeta<NotificationsResponseImpl> {
    /**
     * The type token is the raw List.class because the element type is erased at runtime; count is
     * described by its boxed Integer type even though the field is an int.
     */
    public final static SCRATCHModelProperty<List<Notification>> data = new SCRATCHModelProperty<List<Notification>>("data", "data", "setData", List.class);
    public final static SCRATCHModelProperty<Integer> count = new SCRATCHModelProperty<Integer>("count", "count", "setCount", Integer.class);
    public final static SCRATCHModelProperty<Paging> paging = new SCRATCHModelProperty<Paging>("paging", "paging", "setPaging", Paging.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        data,
        count,
        paging
    ));

    public NotificationsResponseMeta(NotificationsResponseImpl object, boolean containsOverride, boolean valueOverride) {
        super(object, containsOverride, valueOverride, propertyFields);
    }
}

/*
 * Model metadata for ServiceStateImpl that declares its single Boolean maintenance property and
 * passes that fixed list to the base meta constructor, together with the entity and its update and
 * null flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ServiceStateMeta extends SCRATCHBaseModelMeta<ServiceStateImpl> {
    // Property Fields
    public static final SCRATCHModelProperty<Boolean> maintenance = new SCRATCHModelProperty<Boolean>("maintenance", "maintenance", "setMaintenance", Boolean.class);
    
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        maintenance
    ));

    // Constructor
    public ServiceStateMeta(ServiceStateImpl entity, boolean forUpdate, boolean isNull) {
        super(entity, forUpdate, isNull, propertyFields);
    }
}

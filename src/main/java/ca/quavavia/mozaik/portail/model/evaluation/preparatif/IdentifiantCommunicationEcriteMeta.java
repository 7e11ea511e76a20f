/*
 * Declares the model property descriptors for IdentifiantCommunicationEcriteImpl and passes them
 * to the SCRATCH base meta class, along with the lazy-loading and modification-tracking flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IdentifiantCommunicationEcriteMeta extends SCRATCHBaseModelMeta<IdentifiantCommunicationEcriteImpl> {
    /**
     * Each descriptor names the property, then the Impl's accessor and setter methods, and then
     * its Java type.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "description", "setDescription", String.class);
    /**
     * Follows the order of the declarations: id, then description.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =  Collections.unmodifiableList(Arrays.asList(id, description));

    public IdentifiantCommunicationEcriteMeta(IdentifiantCommunicationEcriteImpl object, boolean enableLazyLoading, boolean trackModifications) {
        super(object, enableLazyLoading, trackModifications, propertyFields);
    }
}

/*
 * Describes the single organismes property for the SCRATCH model meta base class, giving its field
 * name, getter name, setter name and type, and hands that one-entry list to the base constructor.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrganismesResponseMeta extends SCRATCHBaseModelMeta<OrganismesResponseImpl> {

    /**
     * Map.class is passed as the raw type because a class literal cannot carry the generic
     * arguments of the field.
     */
    public final static SCRATCHModelProperty<Map<String, List<Organisme>>> organismes = new SCRATCHModelProperty<>("organismes", "organismes", "setOrganismes", Map.class);


    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
                                                                        Arrays.asList(
                                                                            organismes));

    public OrganismesResponseMeta(OrganismesResponseImpl object, boolean allFields, boolean serialization) {
        super(object, allFields, serialization, propertyFields);
    }

}

/*
 * Describes the two Organisme properties for the SCRATCH model meta base class, each given by its
 * field name, getter name, setter name and type, and passes that fixed list to the base
 * constructor for every meta instance.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrganismeMeta extends SCRATCHBaseModelMeta<OrganismeImpl> {

    public final static SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);
    public final static SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);


    /**
     * Fixed order, code then nom; the list is unmodifiable and is shared by every OrganismeMeta.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
                                                                        Arrays.asList(
                                                                            code,
                                                                            nom));

    public OrganismeMeta(OrganismeImpl object, boolean allFields, boolean serialization) {
        super(object, allFields, serialization, propertyFields);
    }

}

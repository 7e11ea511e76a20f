/*
 * Describes GroupeImpl's four properties to the SCRATCH model metadata base class, which the
 * constructor hands them to along with the two caller-supplied flags.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupeMeta extends SCRATCHBaseModelMeta<GroupeImpl> {
    /**
     * Each descriptor holds the field name, its accessor name, its setter name and the value type,
     * matching GroupeImpl's id() and setId.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<String>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "description", "setDescription", String.class);
    public static final SCRATCHModelProperty<Boolean> complet = new SCRATCHModelProperty<Boolean>("complet", "complet", "setComplet", Boolean.class);

    /**
     * Unmodifiable, in declaration order id, nom, description, complet, and shared by all
     * GroupeMeta instances.
     */
    public static final List< ? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{id, nom, description, complet}));

    public GroupeMeta(GroupeImpl modelObject, boolean keepCollectionReference, boolean keepPropertiesValues) {
        super(modelObject, keepCollectionReference, keepPropertiesValues, propertyFields);
    }
}

/*
 * Describes the two TenantImpl properties to the framework's model meta base class. Each property
 * pairs its name with the getter and setter names declared in TenantImpl, so renaming those
 * methods means changing these strings. propertyFields is read-only and lists id before nom.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TenantMeta extends SCRATCHBaseModelMeta<TenantImpl> {
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<String>("nom", "nom", "setNom", String.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(id, nom));

    public TenantMeta(TenantImpl model, boolean includeCustomGetters, boolean includeCustomSetters) {
        super(model, includeCustomGetters, includeCustomSetters, propertyFields);
    }

}

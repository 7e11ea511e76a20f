/*
 * Describes the autorisations property of AuthorisationsOrganismeImpl for the model base class,
 * giving its key, accessor name, setter name and Map type.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AuthorisationsOrganismeMeta extends SCRATCHBaseModelMeta<AuthorisationsOrganismeImpl> {

    public static final SCRATCHModelProperty<Map<CharSequence,Object>> autorisations = new SCRATCHModelProperty<>("autorisations", "autorisations", "setAutorisations", Map.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
                    autorisations
            )
    );

    public AuthorisationsOrganismeMeta(final AuthorisationsOrganismeImpl instance, boolean copy, boolean generate) {
        // Passes the instance and both flags through unchanged, together with the one-entry
        // property list that all instances share.
        super(instance, copy, generate, propertyFields);
    }

}

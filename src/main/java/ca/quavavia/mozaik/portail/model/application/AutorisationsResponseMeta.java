/*
 * Describes the model properties of AutorisationsResponseImpl and, in a nested class, those of its
 * nested AuthorisationsOrganismeImpl. Each gets a single-property list that is passed to the model
 * base class.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AutorisationsResponseMeta extends SCRATCHBaseModelMeta<AutorisationsResponseImpl> {

    /**
     * Its name strings match the organismes accessor and the setOrganismes setter on the Impl; the
     * raw Map class stands for the generic type.
     */
    public static final SCRATCHModelProperty<Map<String,AutorisationsResponse.AuthorisationsOrganisme>> organismes = new SCRATCHModelProperty<>("organismes", "organismes", "setOrganismes", Map.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
                    organismes
            )
    );

    public AutorisationsResponseMeta(final AutorisationsResponseImpl instance, boolean copy, boolean generate) {
        super(instance, copy, generate, propertyFields);
    }

    /**
     * Counterpart of the top-level AuthorisationsOrganismeMeta, typed to the nested implementation
     * instead.
     */
    public static class AuthorisationsOrganismeMeta extends SCRATCHBaseModelMeta<AutorisationsResponseImpl.AuthorisationsOrganismeImpl> {

        public static final SCRATCHModelProperty<Map<CharSequence,Object>> autorisations = new SCRATCHModelProperty<>("autorisations", "autorisations", "setAutorisations", Map.class);

        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
                        autorisations
                )
        );

        public AuthorisationsOrganismeMeta(final AutorisationsResponseImpl.AuthorisationsOrganismeImpl instance, boolean copy, boolean generate) {
            // Passes the instance and flags through, together with the one-entry list for
            // autorisations.
            super(instance, copy, generate, propertyFields);
        }

    }

}

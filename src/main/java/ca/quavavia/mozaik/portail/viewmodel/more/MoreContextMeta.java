/*
 * Lists the two model properties of MoreContextImpl for the SCRATCH base meta, in the order ecoles
 * then fonctionnalites, and passes them to the base constructor with the element and its flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class MoreContextMeta extends SCRATCHBaseModelMeta<MoreContextImpl> {

    /**
     * The getter name is the accessor ecoles with no get prefix, matching MoreContextImpl; the
     * setter name keeps the set prefix.
     */
    public static final SCRATCHModelProperty<List<Ecole>> ecoles = new SCRATCHModelProperty<>("ecoles", "ecoles", "setEcoles", List.class);
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            ecoles,
            fonctionnalites
    ));

    public MoreContextMeta(MoreContextImpl element, boolean isInitialized, boolean useSetters) {

        super(element, isInitialized, useSetters, propertyFields);
    }
}

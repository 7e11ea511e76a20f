/*
 * Describes the model's single property, fonctionnalites, to the SCRATCH meta base class: two
 * names, the setter name and the type. The constructor passes the shared propertyFields list so
 * the base class knows that property.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesContextMeta extends SCRATCHBaseModelMeta<AbsencesContextImpl> {

    public AbsencesContextMeta(AbsencesContextImpl owner, boolean defaultsApplied, boolean nonnullChecksEnabled) {
        super(owner, defaultsApplied, nonnullChecksEnabled, propertyFields);
    }

    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<Fonctionnalites>(
            "fonctionnalites",
            "fonctionnalites",
            "setFonctionnalites",
            Fonctionnalites.class
    );

    /**
     * Declared after fonctionnalites because static fields initialize in order. Moving this above
     * it would put null into the list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            fonctionnalites
        )
    );

}

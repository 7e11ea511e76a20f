/*
 * Describes the fonctionnalites property of HorairesContextImpl for SCRATCH model metadata. The
 * property's strings match the field name, its getter name and its setter name, and propertyFields
 * passes the complete list to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HorairesContextMeta extends SCRATCHBaseModelMeta<HorairesContextImpl> {
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);


    /**
     * A new property must be added to this list as well as declared above, because only this list
     * reaches the superclass constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(
        HorairesContextMeta.fonctionnalites
    ));

    public HorairesContextMeta(HorairesContextImpl object, boolean nonnull, boolean isNewObject) {
        super(object, nonnull, isNewObject, propertyFields);
    }
}

/*
 * Meta description of FonctionnalitesContextImpl with its single model property, passed as a fixed
 * list to the framework base meta class. The constructor forwards the instance and both flags
 * unchanged.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public class FonctionnalitesContextMeta extends SCRATCHBaseModelMeta<FonctionnalitesContextImpl> {
    // The getter name is the bare accessor fonctionnalites, matching the interface method, not a
    // get-prefixed name.
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            fonctionnalites
    ));

    public FonctionnalitesContextMeta(FonctionnalitesContextImpl instance,
                                      boolean thisInstanceOnly,
                                      boolean notify) {
        super(instance, thisInstanceOnly, notify, propertyFields);
    }
}

/*
 * Describes the single property of MatieresContextImpl to the SCRATCH model base class, pairing
 * the "fonctionnalites" name with its getter name, its setter name and its type.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatieresContextMeta extends SCRATCHBaseModelMeta<MatieresContextImpl>
{
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites
      = new SCRATCHModelProperty<Fonctionnalites>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);

    /**
     * Read-only list that holds only fonctionnalites; it is the list given to the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        fonctionnalites));

    /**
     * keepEvents and isDirtyTrackingEnabled are passed unchanged to SCRATCHBaseModelMeta.
     */
    public MatieresContextMeta(MatieresContextImpl target, boolean keepEvents, boolean isDirtyTrackingEnabled)
    {
        super(target, keepEvents, isDirtyTrackingEnabled, propertyFields);
    }
}

/*
 * Describes NotificationSubjectImpl's four properties for the model framework, each by property
 * name, getter name, setter name and value type. It passes them as one fixed list to the base meta
 * class, together with the target object and the two override flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationSubjectMeta extends SCRATCHBaseModelMeta<NotificationSubjectImpl> {
    public final static SCRATCHModelProperty<String> codeSujet = new SCRATCHModelProperty<String>("codeSujet", "codeSujet", "setCodeSujet", String.class);
    public final static SCRATCHModelProperty<String> nomSujet = new SCRATCHModelProperty<String>("nomSujet", "nomSujet", "setNomSujet", String.class);
    public final static SCRATCHModelProperty<Boolean> abonne = new SCRATCHModelProperty<Boolean>("abonne", "abonne", "setAbonne", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> fonctionnaliteActive = new SCRATCHModelProperty<Boolean>("fonctionnaliteActive", "fonctionnaliteActive", "setFonctionnaliteActive", Boolean.class);

    /**
     * Follows the field declaration order; the list is unmodifiable, so this shared static set
     * cannot change at runtime.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        codeSujet,
        nomSujet,
        abonne,
        fonctionnaliteActive
    ));

    public NotificationSubjectMeta(NotificationSubjectImpl object, boolean containsOverride, boolean valueOverride) {
        super(object, containsOverride, valueOverride, propertyFields);
    }
}

/*
 * Declares the three property descriptors of FonctionnaliteImpl: a String name, a Date
 * availability date and a Boolean availability flag. Each descriptor pairs a property name with
 * the matching setter name and value type. The constructor passes their fixed list to the base
 * meta class along with the wrapped object and two flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FonctionnaliteMeta extends SCRATCHBaseModelMeta<FonctionnaliteImpl> {
    public static final SCRATCHModelProperty<String> nom
            = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<Date> dateDisponibilite
            = new SCRATCHModelProperty<>("dateDisponibilite", "dateDisponibilite", "setDateDisponibilite", Date.class);
    public static final SCRATCHModelProperty<Boolean> disponible
            = new SCRATCHModelProperty<>("disponible", "disponible", "setDisponible", Boolean.class);
    /**
     * Fixed, read-only list in declaration order; a new property must be added both as a
     * descriptor and here before the base class receives it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
Arrays.asList(nom, 
dateDisponibilite, 
disponible));

    public FonctionnaliteMeta(FonctionnaliteImpl object, boolean useOnlyRegisteredFields, boolean additionalFlag) {
        super(object, useOnlyRegisteredFields, additionalFlag, propertyFields);
    }
}

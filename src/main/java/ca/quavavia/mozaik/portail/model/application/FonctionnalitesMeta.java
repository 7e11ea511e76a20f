/*
 * Declares the single property descriptor of FonctionnalitesImpl, the list of per-organisation
 * settings, with its setter name and the raw List type. The constructor hands that one-element,
 * read-only list to the base meta class with the wrapped object and two flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FonctionnalitesMeta extends SCRATCHBaseModelMeta<FonctionnalitesImpl> {
    public static final SCRATCHModelProperty<List<FonctionnalitesOrganisme>> fonctionnalitesOrganismes
            = new SCRATCHModelProperty<>("fonctionnalitesOrganismes", "fonctionnalitesOrganismes", "setFonctionnalitesOrganismes", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
Arrays.asList(fonctionnalitesOrganismes));

    public FonctionnalitesMeta(FonctionnalitesImpl object, boolean useOnlyRegisteredFields, boolean additionalFlag) {
        super(object, useOnlyRegisteredFields, additionalFlag, propertyFields);
    }
}

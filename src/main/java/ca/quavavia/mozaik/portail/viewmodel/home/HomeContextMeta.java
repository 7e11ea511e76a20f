/*
 * Lists HomeContextImpl's three properties for the SCRATCH model meta layer, giving each one's
 * name, accessor name and setter name as they appear on HomeContextImpl.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeContextMeta extends SCRATCHBaseModelMeta<HomeContextImpl> {
    /**
     * The raw List.class is passed, so only List is recorded here, not the Enfant or Ecole element
     * type.
     */
    public static final SCRATCHModelProperty<List<Enfant>> enfants = new SCRATCHModelProperty<>("enfants", "enfants", "setEnfants", List.class);
    public static final SCRATCHModelProperty<List<Ecole>> ecoles = new SCRATCHModelProperty<>("ecoles", "ecoles", "setEcoles", List.class);
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);
    /**
     * Fixed, unmodifiable order: enfants, ecoles, fonctionnalites.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(HomeContextMeta.enfants, HomeContextMeta.ecoles, HomeContextMeta.fonctionnalites));

    /**
     * Hands the shared property list to the base meta, passing the two flags through unchanged.
     */
    public HomeContextMeta(HomeContextImpl target, boolean useBuilderDefaults, boolean collectionImplementation) {
        super(target, useBuilderDefaults, collectionImplementation, propertyFields);
    }
}

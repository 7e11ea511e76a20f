/*
 * Describes the seven properties of IntervenantDonneesAnnuellesImpl for the SCRATCH model-metadata
 * base class and binds a wrapped instance to them. Each static property pairs a name with a
 * setter-name string and a value type. propertyFields gathers these properties, and the
 * constructor hands that list to the superclass together with the tracking and readonly flags.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IntervenantDonneesAnnuellesMeta extends SCRATCHBaseModelMeta<IntervenantDonneesAnnuellesImpl> {
    public final static SCRATCHModelProperty<String> fonction = new SCRATCHModelProperty<>("fonction", "fonction", "setFonction", String.class);
    public final static SCRATCHModelProperty<String> categorie = new SCRATCHModelProperty<>("categorie", "categorie", "setCategorie", String.class);
    public final static SCRATCHModelProperty<String> idIntervenant = new SCRATCHModelProperty<>("idIntervenant", "idIntervenant", "setIdIntervenant", String.class);
    public final static SCRATCHModelProperty<Boolean> courrielPublic = new SCRATCHModelProperty<>("courrielPublic", "courrielPublic", "setCourrielPublic", Boolean.class);
    public final static SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<>("courriel", "courriel", "setCourriel", String.class);
    public final static SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);
    public final static SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<>("prenom", "prenom", "setPrenom", String.class);
    /**
     * Only properties listed here reach the superclass, so a new property constant must also be
     * added to this list. The list is unmodifiable and keeps this fixed order, with courrielPublic
     * as the one Boolean entry.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(fonction, categorie, idIntervenant, courrielPublic, courriel, nom, prenom));

    public IntervenantDonneesAnnuellesMeta(IntervenantDonneesAnnuellesImpl impl, boolean tracking, boolean readonly) {
        super(impl, tracking, readonly, propertyFields);
    }
}

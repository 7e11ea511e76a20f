/*
 * A Personne that also implements ClassificationEmploi and Courriel and adds only idIntervenant,
 * which may be null.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.model.ClassificationEmploi;
import ca.quavavia.mozaik.portail.model.Courriel;
import ca.quavavia.mozaik.portail.model.Personne;

import javax.annotation.Nullable;

public abstract class Interlocuteur extends Personne implements ClassificationEmploi, Courriel {
    @Nullable
    public abstract String idIntervenant();
}

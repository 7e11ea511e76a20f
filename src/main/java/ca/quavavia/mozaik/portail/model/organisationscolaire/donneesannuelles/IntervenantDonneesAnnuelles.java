/*
 * Abstract type combining Intervenant with ClassificationEmploi; declares no members of its own.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.model.ClassificationEmploi;
import ca.quavavia.mozaik.portail.model.Intervenant;

public abstract class IntervenantDonneesAnnuelles extends Intervenant implements ClassificationEmploi {
}

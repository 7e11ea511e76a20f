/*
 * Abstract subtype of Intervenant that adds no members of its own.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import ca.quavavia.mozaik.portail.model.Intervenant;

public abstract class IntervenantConduite extends Intervenant {
}

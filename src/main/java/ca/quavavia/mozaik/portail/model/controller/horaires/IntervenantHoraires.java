/*
 * Abstract subtype of Intervenant that declares no members of its own.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import ca.quavavia.mozaik.portail.model.Intervenant;

public abstract class IntervenantHoraires extends Intervenant {



}

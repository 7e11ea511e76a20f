/*
 * Extends IndicateurBase with no members of its own.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

public interface IndicateurRetenue extends IndicateurBase {
}

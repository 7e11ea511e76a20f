/*
 * Extends IndicateurBase without adding any members of its own.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

public interface IndicateurCommunique
  extends IndicateurBase
{}

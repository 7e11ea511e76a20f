/*
 * Another IndicateurBase subtype with no members; the abstract modifier changes nothing on an
 * interface.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

public abstract interface IndicateurCommuniqueGeobus
  extends IndicateurBase
{}

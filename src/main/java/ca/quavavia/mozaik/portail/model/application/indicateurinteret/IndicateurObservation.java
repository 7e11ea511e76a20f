/*
 * Extends IndicateurObservationIntervention with a required observation identifier.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import javax.annotation.Nonnull;

public interface IndicateurObservation extends IndicateurObservationIntervention {

    @Nonnull Integer idObservation();

}

/*
 * Adds a required idIntervention accessor to IndicateurObservationIntervention.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import javax.annotation.Nonnull;

public interface IndicateurIntervention extends IndicateurObservationIntervention {
    @Nonnull Integer idIntervention();
}

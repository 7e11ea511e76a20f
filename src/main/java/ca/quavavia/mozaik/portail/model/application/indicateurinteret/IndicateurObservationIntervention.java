/*
 * Read-only contract extending IndicateurInteret with creation and event date strings, parent and
 * student sharing flags and a descriptor identifier, all declared non-null.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import javax.annotation.Nonnull;

public interface IndicateurObservationIntervention extends IndicateurInteret {
    @Nonnull
    String dateCreation();

    @Nonnull
    String dateEvenement();

    @Nonnull
    Boolean partagerAuxParents();

    @Nonnull
    Boolean partagerAuxEleves();

    @Nonnull
    String idDescripteur();
}

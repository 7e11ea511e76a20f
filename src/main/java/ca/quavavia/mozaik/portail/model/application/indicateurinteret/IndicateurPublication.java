/*
 * Publication interest indicator contract that adds a publication id and an event date to
 * IndicateurInteret, both marked non-null.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import javax.annotation.Nonnull;

public interface IndicateurPublication extends IndicateurInteret {
    @Nonnull
    Integer idPublication();

    @Nonnull
    String dateEvenement();

}

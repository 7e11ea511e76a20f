/*
 * Adds to IndicateurInteret a required idCommunique and an optional titre and texte.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IndicateurBase extends IndicateurInteret {
    @Nonnull Integer idCommunique();
    @Nullable String titre();
    @Nullable String texte();
}

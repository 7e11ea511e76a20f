/*
 * Declares an IndicateurInteret subtype adding two required Integer accessors and two nullable
 * String accessors.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IndicateurMemo extends IndicateurInteret {
    @Nullable
    String cfDescrCatMemo();

    @Nonnull
    Integer codeInterne();

    @Nonnull
    Integer idEcole();

    @Nullable
    String usDescrCatMemo();
}

/*
 * Adds to the interest indicator a school id, a period number and an absence date, the only
 * accessor here allowed to return null.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IndicateurAbsence extends IndicateurInteret {

    @Nonnull
    Integer idEcole();

    @Nullable
    Date dateAbsence();

    @Nonnull
    Integer periode();
}

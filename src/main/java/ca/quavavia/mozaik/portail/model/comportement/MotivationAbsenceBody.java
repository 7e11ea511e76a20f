/*
 * Read-only view of a request body made of four string fields and a list of integer periods, all
 * declared nonnull.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import java.util.List;

import javax.annotation.Nonnull;

public interface MotivationAbsenceBody {
    @Nonnull
    String dateAbsence();

    @Nonnull
    String motif();

    @Nonnull
    String explication();

    @Nonnull
    String courrielDemandeur();

    @Nonnull
    List<Integer> periodesAbsences();
}

/*
 * Read-only view holding an optional code and two lists declared non-null, one of JourCalendrier
 * values and one of PlagesFormatEleve values.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface GrilleHoraire {
    @Nullable
    String code();
    @Nonnull
    List<JourCalendrier> joursCalendrier();
    @Nonnull
    List<PlagesFormatEleve> plagesFormatEleve();
}

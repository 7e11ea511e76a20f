/*
 * Read-only view of a timetable entry with optional dates, times, period and codes, plus three
 * lists that implementations declare non-null.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Horaire {
    @Nullable
    Date dateDebut();

    @Nullable
    Date dateFin();

    @Nullable
    String codeActivite();

    @Nullable
    String groupe();

    /**
     * Declared non-null, so callers may iterate it without a null check.
     */
    @Nonnull
    List<String> locaux();

    @Nullable
    String description();

    @Nullable
    String heureDebut();

    @Nullable
    String heureFin();

    @Nullable
    Integer periode();

    @Nonnull
    List<IntervenantDonneesAnnuelles> intervenants();

    @Nonnull
    List<MatiereGroupe> matieresGroupes();
}

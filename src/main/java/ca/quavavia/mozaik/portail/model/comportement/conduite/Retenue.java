/*
 * Declares read-only accessors for a Retenue: date, fiche, heureDebut, heureFin, idRetenue and
 * local are marked non-null, while appreciation, codeEtat, motif, auteur and intervenant may be
 * null, and the last two reuse IntervenantConduite.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Retenue extends Serializable {
    @Nullable
    String appreciation();

    @Nullable
    IntervenantConduite auteur();

    @Nullable
    String codeEtat();

    @Nonnull
    Date date();

    @Nonnull
    Integer fiche();

    @Nonnull
    String heureDebut();

    @Nonnull
    String heureFin();

    @Nonnull
    Integer idRetenue();

    @Nullable
    IntervenantConduite intervenant();

    @Nonnull
    String local();

    @Nullable
    String motif();
}

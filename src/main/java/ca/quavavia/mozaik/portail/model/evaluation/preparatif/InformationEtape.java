/*
 * Read-only accessors for a required code and resultatDisponibleParentEleve flag, plus an optional
 * peutInscrireAuBulletin flag and three optional dates.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface InformationEtape {
    @Nonnull
    String code();

    @Nullable
    Boolean peutInscrireAuBulletin();

    @Nullable
    Date dateDebut();

    @Nullable
    Date dateFin();

    @Nonnull
    Boolean resultatDisponibleParentEleve();

    @Nullable
    Date dateDisponibiliteResultatParentEleve();
}

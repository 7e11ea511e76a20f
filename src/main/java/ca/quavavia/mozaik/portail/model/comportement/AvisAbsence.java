/*
 * Abstract, serializable view of one absence notice with an id, date, reason, explanation and
 * optional start and end times, plus a helper that formats those times as a range.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import ca.quavavia.mozaik.portail.LocalizedString;

import com.dralanor.circumflex.LocalizedStringSource;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AvisAbsence implements Serializable {

    @Nonnull
    public abstract Integer idAbsence();

    @Nonnull
    public abstract Date dateAbsence();

    @Nonnull
    public abstract String motif();

    @Nonnull
    public abstract String explication();

    @Nullable
    public abstract String heureDebut();

    @Nullable
    public abstract String heureFin();

    @Nonnull
    public String plageHoraire(LocalizedStringSource localizedStringSource) {
        if (heureDebut() != null && heureFin() != null) {
            return heureDebut() + " - " + heureFin();
        } else if (heureDebut() != null) {
            return localizedStringSource.get(LocalizedString.ABSENCES_ITEM_PERIOD_FROM) + heureDebut();
        } else if (heureFin() != null) {
            return localizedStringSource.get(LocalizedString.ABSENCES_ITEM_PERIOD_TO) + heureFin();
        } else {
            return "";
        }
    }
}

/*
 * Abstract per-organisation settings: an organisation code, four boolean switches and a list of
 * Fonctionnalite entries. getFeatureState combines the app switch with the availability of a named
 * entry to give one of three states, and getApplicationState is the same check with no feature
 * name.
 */
package ca.quavavia.mozaik.portail.model.application;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class FonctionnalitesOrganisme implements Serializable {
    @Nonnull
    public abstract String codeOrganisme();
    public abstract boolean isAppEnabled();
    public abstract boolean isClicEcoleAvailable();
    public abstract boolean isClicEcoleRequired();
    public abstract boolean isNotificationEnabled();
    @Nonnull
    public abstract List<Fonctionnalite> fonctionnalites();

    /**
     * Passing null skips the feature lookup, so the result is APP_DISABLED or AVAILABLE only.
     */
    public State getApplicationState() {
        return getFeatureState(null);
    }
    /**
     * The app switch is checked first and wins. For a name, the first entry whose nom equals the
     * name's key decides: with the app enabled, a missing entry or one that is not disponible
     * gives FEATURE_DISABLED, and otherwise AVAILABLE.
     */
    public State getFeatureState(@Nullable NomFonctionnalite nomFonctionnalite) {
        if (!isAppEnabled()) {
            return State.APP_DISABLED;
        }
        if (nomFonctionnalite != null) {
            Optional<Fonctionnalite> premiereFonctionnalite = fonctionnalites()
                    .stream()
                    .filter(fonctionnalite -> fonctionnalite.nom().equals(nomFonctionnalite.getKey()))
                    .findFirst();
            if (!premiereFonctionnalite.isPresent() || !premiereFonctionnalite.get().disponible()) {
                return State.FEATURE_DISABLED;
            }
        }
        return State.AVAILABLE;
    }

    public enum State {
        AVAILABLE,
        APP_DISABLED,
        FEATURE_DISABLED
    }
}

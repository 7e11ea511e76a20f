package ca.quavavia.mozaik.portail.viewmodel.utilities;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalite;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

import com.dralanor.circumflex.LocalizedStringSource;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Validateur dans le but de valider si une application ou une fonctionnalité est active pour une contact.
 */
public class FonctionalitesHelper {
    private FonctionalitesHelper() {
    }

    /**
     * Teste si l'application est active pour le contact.
     *
     * @param fonctionnalitesOrganisme L'ensemble des fonctionnalités.
     * @param stringSource Ressources.
     * @return null si l'application est active, la vue si l'application n'est pas active.
     */
    @Nullable
    public static ErrorViewModel validateApplication(@Nullable FonctionnalitesOrganisme fonctionnalitesOrganisme, @Nonnull LocalizedStringSource stringSource) {
        return validateFonctionnalite(fonctionnalitesOrganisme, null, stringSource);
    }

    /**
     * Teste si la fonctionnalité (ou l'application si aucune fonctionnalité n'est donnée) est active pour le contact.
     *
     * @param fonctionnalitesOrganisme L'ensemble des fonctionnalités.
     * @param nomFonctionnalite Le nom de la fonctionnalité à valider.
     * @param stringSource Ressources.
     * @return null si la fonctionnalité est active, la vue d'erreur sinon.
     */
    @Nullable
    public static ErrorViewModel validateFonctionnalite(@Nullable FonctionnalitesOrganisme fonctionnalitesOrganisme, @Nullable NomFonctionnalite nomFonctionnalite, @Nonnull LocalizedStringSource stringSource) {
        // Without organisation features loaded, nothing is blocked: the caller gets null as if
        // everything were active.
        if (fonctionnalitesOrganisme == null) {
            return null;
        }
        // With no feature name, the application-level state is used, so only APP_DISABLED can
        // usually arise there.
        FonctionnalitesOrganisme.State state = nomFonctionnalite != null ? fonctionnalitesOrganisme.getFeatureState(nomFonctionnalite) : fonctionnalitesOrganisme.getApplicationState();
        // Any state other than the two disabled ones, including AVAILABLE, yields null and lets
        // the screen proceed.
        switch (state) {
            // A disabled application shows the no-subscription message rather than a feature
            // message; the last argument false is passed to every error built here.
            case APP_DISABLED:
                return ViewModelHelper.Error.error(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER, stringSource.get(LocalizedString.ROOT_NO_FEATURES_AVAILABLE_ERROR_TITLE), stringSource.get(LocalizedString.ROOT_NO_SUBSCRIPTION_ERROR_MESSAGE), false);
            case FEATURE_DISABLED:
                return ViewModelHelper.Error.error(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER, stringSource.get(LocalizedString.ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE), stringSource.get(LocalizedString.ROOT_FEATURE_UNAVAILABLE_ERROR_MESSAGE), false);
            default:
                return null;
        }
    }

    /**
     * Vérifie si une fonctionnalité est activée pour le client portail de cet organisme
     * @param fonctionnalitesOrganisme fonctionnalités de cet organisme
     * @param nomFonctionnalite fonctionnalité à valider
     * @return true si la fonctionnalité est disponible; sinon false
     */
    public static boolean isFunctionalityAvailable (@Nullable FonctionnalitesOrganisme fonctionnalitesOrganisme, @Nonnull NomFonctionnalite nomFonctionnalite) {
        // Unlike validateFonctionnalite, missing organisation data here means unavailable, not
        // active.
        if (fonctionnalitesOrganisme == null) {
            return false;
        }

        // Only AVAILABLE returns true; disabled or any other state returns false.
        return fonctionnalitesOrganisme.getFeatureState(nomFonctionnalite) == FonctionnalitesOrganisme.State.AVAILABLE;
    }

    /**
     * Récupère la date de disponibilité d'une fonctionnalite pour cet organisme
     * @param fonctionnalitesOrganisme fonctionnalités de cet organisme
     * @param nomFonctionnalite fonctionnalité à valider
     * @return la date associée à la fonctionnalité; sinon `null`
     */
    @Nullable
    public static Date functionalityAvailabilityDate(@Nullable FonctionnalitesOrganisme fonctionnalitesOrganisme, @Nonnull NomFonctionnalite nomFonctionnalite) {
        if (fonctionnalitesOrganisme == null) {
            return null;
        }

        // Matches by the feature key string; when several entries share a key, the first one's
        // date wins, and an absent feature gives null.
        return fonctionnalitesOrganisme.fonctionnalites().stream()
                .filter(fonctionnalite -> fonctionnalite.nom().equals(nomFonctionnalite.getKey()))
                .findFirst()
                .map(Fonctionnalite::dateDisponibilite)
                .orElse(null);
    }
}

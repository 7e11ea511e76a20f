package ca.quavavia.mozaik.portail.model.application.communication;

import javax.annotation.Nonnull;

/**
 * Description identifiant une notification.
 */
public interface Descripteur {
    /**
     * Titre de la notification
     */
    @Nonnull
    String titre();

    /**
     * Catégorie de la notification
     */
    @Nonnull
    Categorie categorie();
}

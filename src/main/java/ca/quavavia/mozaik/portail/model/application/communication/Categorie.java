package ca.quavavia.mozaik.portail.model.application.communication;

import javax.annotation.Nonnull;

/**
 * Catégorie d'une notification.
 */
public interface Categorie {
    /**
     * Retourne le titre (libellé) de la catégorie.
     */
    @Nonnull
    String titre();

    /**
     * Nature de la catégorie
     */
    @Nonnull
    Nature nature();
}

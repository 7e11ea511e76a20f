package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Link with a name and an address; only the number may be absent.
 */
public interface Lien {

    /*
    * Numéro du lien; peut être null.
    * */
    @Nullable
    Integer noLien();

    /*
    * Nom du lien
    * */
    @Nonnull
    String nom();

    /*
    * Adresse du lien
    * */
    @Nonnull
    String url();
}

/*
 * Read-only view of seven nullable values, six strings plus an integer fiche, implemented by
 * ValidationEnfantImpl.
 */
package ca.quavavia.mozaik.portail.model.individu;

import javax.annotation.Nullable;

public interface ValidationEnfant {
    @Nullable
    String nom();

    @Nullable
    String prenom();

    @Nullable
    String dateNaissance();

    @Nullable
    String courriel();

    @Nullable
    String nip();

    @Nullable
    String codePermanent();

    @Nullable
    Integer fiche();
}

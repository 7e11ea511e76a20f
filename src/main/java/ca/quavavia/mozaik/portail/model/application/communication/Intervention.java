/*
 * Read-only view of an intervention: three dates with no nullness annotation, an optional
 * categorie and auteur, and a required contenu and termine flag.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Intervention {

    Date dateIntervention();

    Date dateDebutIntervention();

    Date dateFinIntervention();

    @Nullable
    String categorie();

    @Nullable
    Auteur auteur();

    @Nonnull
    String contenu();

    @Nonnull
    Boolean termine();

}

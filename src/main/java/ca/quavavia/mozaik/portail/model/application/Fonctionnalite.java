/*
 * Serializable view of a required name and a required Boolean flag plus an optional date, as the
 * annotations declare.
 */
package ca.quavavia.mozaik.portail.model.application;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Fonctionnalite extends Serializable
{

    @Nonnull
    String nom();

    @Nullable
    Date dateDisponibilite();

    @Nonnull
    Boolean disponible();

}

/*
 * Read-only view of a group: a required id, name and complet flag, plus an optional description.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Groupe {

    @Nonnull
    String id();

    @Nonnull
    String nom();

    @Nullable
    String description();

    @Nonnull
    Boolean complet();

}

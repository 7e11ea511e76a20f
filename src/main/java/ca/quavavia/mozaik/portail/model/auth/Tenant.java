/*
 * Contract for a tenant that exposes non-null id and nom strings.
 */
package ca.quavavia.mozaik.portail.model.auth;

import javax.annotation.Nonnull;

public interface Tenant {
    @Nonnull
    String id();

    @Nonnull
    String nom();
}

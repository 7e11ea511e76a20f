/*
 * Read-only view of one stored token entry: two tenant flags, a tenant id, id, access and refresh
 * token strings, and an expiry string. NULL_TENANT_ID is the value TokenImpl.applyDefaults
 * supplies for a missing tenantId.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import javax.annotation.Nullable;

public interface Token {
    String NULL_TENANT_ID = "NULL_TENANT_ID";

    @Nullable
    Boolean issContainsTenantId();

    Boolean isDefault();

    String tenantId();

    String idToken();

    @Nullable
    String accessToken();

    @Nullable
    String expiresAt();

    @Nullable
    String refreshToken();
}

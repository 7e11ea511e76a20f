/*
 * Declares a SCRATCHModelProperty for each of the seven Token fields and passes the full list to
 * the base meta class for TokenImpl. Each property gives its property name, accessor name, setter
 * name and value type. The setter strings, such as setIsDefault and setIssContainsTenantId, match
 * the setter methods of TokenImpl, which differ from the plain field names.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TokenMeta extends SCRATCHBaseModelMeta<TokenImpl> {
    static {
        //noinspection KeyFor
        issContainsTenantId = new SCRATCHModelProperty<>("issContainsTenantId", "issContainsTenantId", "setIssContainsTenantId", Boolean.class);
        //noinspection KeyFor
        isDefault = new SCRATCHModelProperty<>("isDefault", "isDefault", "setIsDefault", Boolean.class);
        //noinspection KeyFor
        tenantId = new SCRATCHModelProperty<>("tenantId", "tenantId", "setTenantId", String.class);
        //noinspection KeyFor
        idToken = new SCRATCHModelProperty<>("idToken", "idToken", "setIdToken", String.class);
        //noinspection KeyFor
        accessToken = new SCRATCHModelProperty<>("accessToken", "accessToken", "setAccessToken", String.class);
        //noinspection KeyFor
        expiresAt = new SCRATCHModelProperty<>("expiresAt", "expiresAt", "setExpiresAt", String.class);
        //noinspection KeyFor
        refreshToken = new SCRATCHModelProperty<>("refreshToken", "refreshToken", "setRefreshToken", String.class);
    }

    /**
     * These blank finals are assigned in the static block above. Static initializers run in
     * textual order, and propertyFields reads all seven, so that block must stay above the
     * propertyFields declaration.
     */
    public static final SCRATCHModelProperty<Boolean> issContainsTenantId;
    public static final SCRATCHModelProperty<Boolean> isDefault;
    public static final SCRATCHModelProperty<String> tenantId;
    public static final SCRATCHModelProperty<String> idToken;
    public static final SCRATCHModelProperty<String> accessToken;
    public static final SCRATCHModelProperty<String> expiresAt;
    public static final SCRATCHModelProperty<String> refreshToken;
    /**
     * Fixes the order in which the base class receives the properties, from issContainsTenantId
     * through refreshToken, matching the field order of TokenImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(issContainsTenantId, isDefault, tenantId, idToken, accessToken, expiresAt, refreshToken));

    /**
     * Passes the two flags and propertyFields to the base class unchanged.
     */
    public TokenMeta(TokenImpl immutableClazz, boolean nullable, boolean nonnull) {
        super(immutableClazz, nullable, nonnull, propertyFields);
    }
}

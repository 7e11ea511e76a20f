/*
 * Dependency provider that creates a new HttpAzureNotificationAuthorizationFactory on each get(),
 * taking the configuration, date provider, Base64 utility and HMAC utility from the scope without
 * qualifiers.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.util.Base64Utils;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.crypto.SCRATCHHmacUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

public final class HttpAzureNotificationAuthorizationFactory_ItchProvider extends ItchNewInstanceProvider<HttpAzureNotificationAuthorizationFactory> {
    @Override
    public HttpAzureNotificationAuthorizationFactory get() {
        // The scope lookups must follow the constructor's parameter order: configuration, date
        // provider, Base64 utility, HMAC utility.
        return new HttpAzureNotificationAuthorizationFactory(scope.get(ItchType.of(Configuration.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Base64Utils.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHmacUtils.class), ItchQualifierValues.empty()));
    }
}

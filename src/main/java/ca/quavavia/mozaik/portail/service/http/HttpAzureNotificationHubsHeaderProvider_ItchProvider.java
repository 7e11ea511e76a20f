/*
 * Dependency provider that wraps the scope's unqualified authorization factory in a new header
 * provider on each get().
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HttpAzureNotificationHubsHeaderProvider_ItchProvider extends ItchNewInstanceProvider<HttpAzureNotificationHubsHeaderProvider> {
    @Override
    public HttpAzureNotificationHubsHeaderProvider get() {
        return new HttpAzureNotificationHubsHeaderProvider(scope.get(ItchType.of(HttpAzureNotificationAuthorizationFactory.class), ItchQualifierValues.empty()));
    }
}

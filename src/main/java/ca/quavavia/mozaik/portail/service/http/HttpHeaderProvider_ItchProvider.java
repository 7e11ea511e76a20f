/*
 * Supplies a fresh HttpHeaderProvider on each get call, so each one captures the tenant current at
 * that moment.
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class HttpHeaderProvider_ItchProvider extends ItchNewInstanceProvider<HttpHeaderProvider> {
	@Override
	public HttpHeaderProvider get() {
		return new HttpHeaderProvider();
	}
}

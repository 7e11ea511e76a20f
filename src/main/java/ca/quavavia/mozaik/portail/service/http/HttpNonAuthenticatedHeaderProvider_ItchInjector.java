/*
 * Injector for HttpNonAuthenticatedHeaderProvider, built over an ItchScope, with nothing to
 * inject.
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class HttpNonAuthenticatedHeaderProvider_ItchInjector extends ItchInjector<HttpNonAuthenticatedHeaderProvider> {
	public HttpNonAuthenticatedHeaderProvider_ItchInjector(ItchScope scope) {
		super(scope);
	}

	/**
	 * Empty because the provider declares no fields to fill.
	 */
	@Override
	public void inject(HttpNonAuthenticatedHeaderProvider instance) {}
}

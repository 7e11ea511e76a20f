/*
 * Wraps another NavigationService and forwards every call to it unchanged. It also publishes the
 * segment passed to resetTo on the rootRoute observable once the delegate has handled it.
 * navigateTo, setRoutes and the dismiss calls emit nothing, so subscribers only learn of resets.
 */
package com.dralanor.scratch.viewmodel.navigation;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.viewmodel.navigation.route.Route;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

import java.util.List;

public class ObservableNavigationServiceImpl implements ObservableNavigationService {

    private final SCRATCHObservableImpl<RouteSegment> observable = new SCRATCHObservableImpl<>(true);

    private final NavigationService delegate;

    public ObservableNavigationServiceImpl(final NavigationService delegate) {
        this.delegate = delegate;
    }

    @Override
    public SCRATCHObservable<RouteSegment> rootRoute() {
        return observable;
    }

    @Override
    public void navigateTo(final RouteSegment routeSegment) {
        delegate.navigateTo(routeSegment);
    }

    @Override
    public void resetTo(final RouteSegment route) {
        delegate.resetTo(route);
        // Emitted after the delegate call, so a listener reacting to the new root runs once the
        // delegate has reset; if the delegate throws, no event is sent.
        observable.notifyEvent(route);
    }

    @Override
    public void setRoutes(final List<RouteSegment> routes) {
        delegate.setRoutes(routes);
    }

    @Override
    public void dismiss() {
        delegate.dismiss();
    }

    @Override
    public void dismissTo(final Route routeType) {
        delegate.dismissTo(routeType);
    }

    @Override
    public void openExternalWebsite(final String url) {
        delegate.openExternalWebsite(url);
    }
}

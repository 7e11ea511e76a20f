/*
 * Navigation service that also exposes an observable of root route segments for subscribers.
 */
package com.dralanor.scratch.viewmodel.navigation;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

public interface ObservableNavigationService extends NavigationService {

    SCRATCHObservable<RouteSegment> rootRoute();
}

/*
 * Navigation contract over route segments: go to a segment, reset to one, set a whole list,
 * dismiss the current one or back to a route, or open an external website.
 */
package com.dralanor.scratch.viewmodel.navigation;

import com.dralanor.scratch.viewmodel.navigation.route.Route;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

import java.util.List;

public interface NavigationService {

    void navigateTo(RouteSegment routeSegment);

    void resetTo(RouteSegment route);

    void setRoutes(List<RouteSegment> routes);

    void dismiss();

    void dismissTo(Route route);

    void openExternalWebsite(String url);
}

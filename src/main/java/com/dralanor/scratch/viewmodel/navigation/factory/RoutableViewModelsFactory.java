/*
 * Builds a view model straight from a route segment, or returns the routable factory for a given
 * view-model class.
 */
package com.dralanor.scratch.viewmodel.navigation.factory;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

public interface RoutableViewModelsFactory {
    <VM extends ViewModel> VM getRoutableViewModel(RouteSegment route);

    <VM extends ViewModel> RoutableViewModelFactory<VM> getRoutableViewModelFactory(Class<VM> viewModelFactoryClass);
}

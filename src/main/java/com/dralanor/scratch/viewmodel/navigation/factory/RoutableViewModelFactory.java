/*
 * Marks view-model factories whose build input is a RouteSegment, so they can be looked up by
 * view-model class.
 */
package com.dralanor.scratch.viewmodel.navigation.factory;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelFactory;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

public interface RoutableViewModelFactory<VM extends ViewModel> extends ViewModelFactory<VM, RouteSegment> {
}

/*
 * Specializes the injectable view-model factory to take route segments as build input. It passes
 * the scope and the wrapped routable factory to its parent, and can itself be used wherever a
 * RoutableViewModelFactory is expected.
 */
package com.dralanor.scratch.viewmodel.navigation.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.factory.InjectableViewModelFactory;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

public class InjectableRoutableViewModelFactory<VM extends ViewModel> extends InjectableViewModelFactory<VM, RouteSegment> implements RoutableViewModelFactory<VM> {
    public InjectableRoutableViewModelFactory(final ItchScope itchScope, final RoutableViewModelFactory<VM> routableViewModelFactory) {
        super(itchScope, routableViewModelFactory);
    }

}

/*
 * Resolves a route segment to a view model in two steps. The segment's route type gives the
 * view-model class, and that class keys a lookup of a RoutableViewModelFactory in the Itch scope.
 * The factory found there then builds the view model from the whole segment, parameters included.
 */
package com.dralanor.scratch.viewmodel.navigation.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelsFactoryImpl;
import com.dralanor.scratch.viewmodel.navigation.route.RouteSegment;

public class RoutableViewModelsFactoryImpl extends ViewModelsFactoryImpl implements RoutableViewModelsFactory {
    private final ItchScope itchScope;

    public RoutableViewModelsFactoryImpl(final ItchScope itchScope) {
        super(itchScope);
        this.itchScope = itchScope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> VM getRoutableViewModel(final RouteSegment route) {
        final Class<VM> viewModelClass = (Class<VM>) route.type().viewModelClass();
        final RoutableViewModelFactory<VM> routableViewModelFactory = getRoutableViewModelFactory(viewModelClass);
        // A missing factory fails here, with the class in the message, instead of as a
        // NullPointerException on build.
        if (routableViewModelFactory == null) {
            throw new RuntimeException("Cannot find view model factory : " + viewModelClass);
        }

        return routableViewModelFactory.build(route);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> RoutableViewModelFactory<VM> getRoutableViewModelFactory(final Class<VM> viewModelClass) {
        // The key pairs the factory interface with the view-model class, so each view-model class
        // needs its own factory binding in the scope.
        return itchScope.get(ItchType.of(RoutableViewModelFactory.class, viewModelClass));
    }
}

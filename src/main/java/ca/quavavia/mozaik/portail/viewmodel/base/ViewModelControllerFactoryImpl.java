/*
 * Builds a view model controller in two steps. It looks up the controller class in the ItchScope,
 * then configures the controller with a view model made by the ViewModelComponentFactory. When a
 * Serializable context is given, it goes to the view model factory. Controllers that implement
 * ContextAwareViewModelController also receive it in configure; other controllers get only the
 * view model.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactoryImpl;

import java.io.Serializable;

public class ViewModelControllerFactoryImpl implements ViewModelControllerFactory {
    private final ItchScope itchScope;
    private final ViewModelComponentFactory viewModelComponentFactory;

    public ViewModelControllerFactoryImpl(ItchScope itchScope, ViewModelComponentFactoryImpl viewModelFactory) {
        this.itchScope = itchScope;
        this.viewModelComponentFactory = viewModelFactory;
    }

    @Override
    public <VMC extends ViewModelController, VM extends ViewModel, C extends Serializable> VMC create(Class<VMC> controllerClass, Class<VM> viewModelClass, C context) {
        VMC controller = createController(controllerClass);
        ViewModel viewModel = viewModelComponentFactory.create(viewModelClass, context);
        // Checked on the runtime object, so any controller class can receive the context by
        // implementing that interface.
        if (controller instanceof ContextAwareViewModelController) {
            ((ContextAwareViewModelController) controller).configure(viewModel, context);
        } else {
            controller.configure(viewModel);
        }
        return controller;
    }
    @Override
    public <VMC extends ViewModelController, VM extends ViewModel> VMC create(Class<VMC> controllerClass, Class<VM> viewModelClass) {
        VMC controller = createController(controllerClass);
        controller.configure(viewModelComponentFactory.create(viewModelClass));
        return controller;
    }
    @SuppressWarnings("unchecked")
    private <VMC extends ViewModelController> VMC createController(Class<VMC> controllerClass) {
        // A null from the scope means the class is not registered there. It becomes an
        // IllegalStateException with guidance instead of a null returned to the caller.
        VMC controller = itchScope.get(controllerClass);
        if (controller == null) {
            throw new IllegalStateException("Unknown view model class: " + controllerClass + ". Make " +
                    "sure your implementation is an ItchComponent (singleton=false) of this class.");
        }
        return controller;
    }
}

/*
 * Contract for creating a controller of a given class, already configured with a new view model of
 * a given class, with an optional Serializable context for that view model.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.ViewModel;

import java.io.Serializable;

public interface ViewModelControllerFactory {
    <VMC extends ViewModelController, VM extends ViewModel> VMC create(Class<VMC> controllerClass, Class<VM> viewModelClass);

    <VMC extends ViewModelController, VM extends ViewModel, C extends Serializable> VMC create(
            Class<VMC> controllerClass,
            Class<VM> viewModelClass,
            C context);
}

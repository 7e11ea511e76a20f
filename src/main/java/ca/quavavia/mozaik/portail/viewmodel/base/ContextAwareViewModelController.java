/*
 * Controller that accepts a serializable configuration with its view model. By default the
 * configuration is ignored and configure(viewModel) runs.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.ViewModel;

import java.io.Serializable;

public class ContextAwareViewModelController<VM extends ViewModel, N extends NavigationDelegate, C extends Serializable> extends ViewModelControllerImpl<VM, N>{
    public void configure(VM viewModel, C configuration) {
        configure(viewModel);
    }
}

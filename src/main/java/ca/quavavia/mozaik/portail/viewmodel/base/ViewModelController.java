package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * @param <VM> The type of the view model this controller controls. Ex. MyViewModel
 * @param <N>  The type of the Navigation delegate of this controller.
 */
public interface ViewModelController<VM extends ViewModel, N extends NavigationDelegate> {
    /**
     * Optional title of the view.
     */
    @Nullable
    String title();


    /**
     * Must return the view model given to configure; implementations may hold nothing before that
     * call.
     */
    @Nonnull
    VM viewModel();

    /**
     * Called by the factory right after the controller is created, before it is shown.
     */
    void configure(@Nonnull VM viewModel);


    /**
     * Navigation Delegate
     *
     * @param delegate navigation delegate that handles events registers in view models bound to this controller.
     */
    void setNavigationDelegate(N delegate);

    /**
     * Navigation Delegate
     *
     * @return navigation delegate that handles events registers in view models bound to this controller.
     */
    @Nullable
    N navigationDelegate();


    /**
     * Called when the view is displayed.
     * Can be used to start subscriptions and update the data.
     */
    void didAppear();

    /**
     * Called when the view is remove from the view hierarchy.
     * Can be used to cancel subscriptions.
     */
    void didDisappear();
}

/*
 * Default controller that holds its view model, a navigation delegate, and visibility state set by
 * didAppear and didDisappear. Subclasses can hook didAppearOnce for first-display work. They can
 * also link maintenance status to a ScreenViewModel's maintenance view by calling
 * subscribeToServiceState, and stop it with unsubscribeFromServiceState.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.usecase.impl.MaintenanceMode;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ViewModelControllerImpl<VM extends ViewModel, N extends NavigationDelegate>
        extends ViewModelControllerBase<VM, N> {
    private VM viewModel;

    @Nonnull
    private SCRATCHSubscriptionManager maintenanceSubscriptionManager = new SCRATCHSubscriptionManager();


    /**
     * Starts as a reference to null, so navigationDelegate can be read before any delegate is set;
     * each setNavigationDelegate replaces the reference.
     */
    private SCRATCHWeakReference<N> navigationDelegate = new SCRATCHWeakReference<>(null);
    private boolean isVisible = false;
    /**
     * Never reset, so didAppearOnce runs only on the first didAppear, even after didDisappear.
     */
    private boolean didAppearCalled = false;


    public ViewModelControllerImpl() {
    }

    @Override
    public void configure(@Nonnull VM viewModel) {
        this.viewModel = viewModel;
    }

    @Nonnull
    @Override
    public VM viewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public N navigationDelegate() {
        return SCRATCHWeakReferenceUtils.nullSafeGet(navigationDelegate);
    }

    @Override
    public void setNavigationDelegate(@Nullable N delegate) {
        navigationDelegate = new SCRATCHWeakReference<>(delegate);
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Override
    public void didAppear() {
        isVisible = true;
        if (!didAppearCalled) {
            didAppearCalled = true;
            didAppearOnce();
        }
    }

    protected boolean isVisible() {
        return isVisible;
    }

    protected void didMaintenanceModeChanged(MaintenanceMode mode, @Nonnull LocalizedStringSource localizedStringSource) {
        // View models that are not a ScreenViewModel have no maintenance view here, so the update
        // is skipped; the last argument is true only when the mode is OFF.
        if (viewModel() instanceof ScreenViewModel) {
            ViewModelHelper.MaintenanceView.update(
                    ((ScreenViewModel) viewModel()).getMaintenanceView(),
                    mode.getDisplayText(localizedStringSource),
                    mode == MaintenanceMode.OFF
            );
        }
    }

    @Override
    public void didDisappear() {
        isVisible = false;
    }

    protected void subscribeToServiceState(@Nonnull ServiceStateUseCase serviceStateUseCase, @Nonnull LocalizedStringSource localizedStringSource) {
        // Subscribes before fetching, so a mode produced by the fetch reaches the handler; the
        // subscription is held in maintenanceSubscriptionManager.
        serviceStateUseCase.maintenanceMode().subscribe(maintenanceSubscriptionManager, maintenanceMode -> didMaintenanceModeChanged(maintenanceMode, localizedStringSource));
        serviceStateUseCase.fetchMaintenance();
    }

    protected void unsubscribeFromServiceState() {
        maintenanceSubscriptionManager.cancel();
        // A new manager lets a later subscribeToServiceState register again after the old
        // subscriptions were cancelled.
        maintenanceSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    /// Override this method to execute some work the first time the view model is displayed.
    protected void didAppearOnce() {
    }
}

/*
 * Keeps a controller in step with the enfant selected through IndividuUseCase. On first appearance
 * it subscribes to the selection. Each emission is stored, then either passed to enfantDidChange
 * at once if the controller is visible, or flagged for later. The next didAppear replays the
 * stored enfant and clears the flag. Subclasses implement enfantDidChange and can force a replay
 * with setNeedsRefresh.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.viewmodel.ViewModel;

import java.io.Serializable;

import javax.annotation.Nonnull;

public abstract class EnfantDependantViewModelController<VM extends ViewModel, N extends NavigationDelegate, C extends Serializable> extends ContextAwareViewModelController<VM, N, C> {

    private boolean needsRefresh = false;
    @Nonnull
    private SCRATCHSubscriptionManager subscriptionManager;
    
    private Enfant currentEnfant;
    private final IndividuUseCase individuUseCase;

    protected EnfantDependantViewModelController(@Nonnull IndividuUseCase individuUseCase) {
        subscriptionManager = new SCRATCHSubscriptionManager();
        this.individuUseCase = individuUseCase;
    }

    @Override
    public void didAppear() {
        super.didAppear();
        if (needsRefresh) {
            needsRefresh = false;
            // The flag is cleared before the callback, so a setNeedsRefresh made during
            // enfantDidChange schedules another replay. If no enfant has arrived yet,
            // currentEnfant is null and is passed as such.
            enfantDidChange(currentEnfant);
        }
    }

    @Override
    protected void didAppearOnce() {
        super.didAppearOnce();

        subscribeToEnfantSelectionChange();
    }

    protected void setNeedsRefresh() {
        needsRefresh = true;
    }

    protected Enfant getCurrentEnfant() {
        return currentEnfant;
    }

    private void subscribeToEnfantSelectionChange() {
        // Replaces the manager before subscribing, which is why the field is not final.
        invalidateSubscriptionManager();
        individuUseCase.getSelectedEnfant().subscribe(subscriptionManager, this, (enfant, controller) -> {
            controller.currentEnfant = enfant;
            // The enfant is stored first in either branch, so a later replay from didAppear sees
            // the latest selection rather than the one current when the flag was set.
            if (controller.isVisible()) {
                controller.enfantDidChange(enfant);
            } else {
                controller.needsRefresh = true;
            }
        });
    }

    private void invalidateSubscriptionManager() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    /**
     * Called when didAppear is called and the enfant has changed since the last time it appeared or when the enfant changes while the
     * view controller is shown.
     * @param enfant Newly selected enfant
     */
    protected abstract void enfantDidChange(Enfant enfant);
}

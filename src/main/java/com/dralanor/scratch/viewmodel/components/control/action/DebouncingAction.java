/*
 * Runs a subclass action on a weakly held parent at most once per timeout window. perform() reads
 * a lock flag, and if it is clear and the parent is still reachable, it sets the flag, calls
 * perform(parent) and starts a fresh timer whose callback clears the flag. Calls made while the
 * flag is set are dropped, not queued: with a 500 ms timeout and a quick perform(parent), calls at
 * 0, 200 and 700 ms run only the first and the last.
 */
package com.dralanor.scratch.viewmodel.components.control.action;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallbackWithWeakParent;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class DebouncingAction<T> implements Action {
    private final SCRATCHTimer.Factory timerFactory = SCRATCHConfiguration.timerFactory();
    private final AtomicReference<SCRATCHTimer> timerRef = new AtomicReference<>();
    private final AtomicReference<Boolean> lock = new AtomicReference<>();

    @Nonnull
    private final SCRATCHDuration timeout;

    private final SCRATCHWeakReference<T> weakParent;

    public DebouncingAction(final @Nonnull SCRATCHDuration timeout, final T parent) {
        this.timeout = timeout;
        weakParent = new SCRATCHWeakReference<>(parent);
        lock.set(false);
    }

    @Override
    public void perform() {
        if (Boolean.FALSE.equals(lock.get())) {
            final T parent = weakParent.get();
            if (parent != null) {
                // Set before perform(parent) so that a call made from inside it is ignored.
                lock.set(true);
                perform(parent);
                startTimer();
            }
        }
    }

    private void startTimer() {
        final SCRATCHTimer timer = timerFactory.createNew();
        // Any earlier timer is swapped out and cancelled, so only the newest timer can clear the
        // lock.
        SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(timer));

        timer.schedule(new SCRATCHTimerCallbackWithWeakParent<DebouncingAction>(this) {
            @Override
            protected void onTimeCompletion(final DebouncingAction action) {
                action.onTimeCompletion();
            }
        }, timeout.toMillis());
    }

    private void onTimeCompletion() {
        lock.set(false);
    }

    protected abstract void perform(T parent);
}

/*
 * Decides how a failed HTTP operation is handled, using only the first error in the list. When
 * that error is a 401, it returns an outcome that waits until the user is authenticated, pauses,
 * refreshes every token and restarts the operation; other errors are dispatched to the caller.
 * Each 401 consumes one delay from a list owned by this instance, so one strategy re-authenticates
 * at most twice, after 1 s and then after 5 s, and logs the user out on the next 401. Separately,
 * a first error above 401 asks the service state use case to fetch the maintenance status, unless
 * maintenance mode is already on.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHAbstractErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHDispatchErrorsOutcome;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallbackWithWeakParent;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

@SuppressWarnings("PMD.CyclomaticComplexity")
public class AuthenticatedHttpErrorHandlingStrategy extends SCRATCHAbstractErrorHandlingStrategy {
    /**
     * Delays still available for re-authentication retries, taken from the front and never
     * refilled; its size is the number of retries this instance has left.
     */
    private final List<Long> timeToWaitBeforeRetriesInMs = new ArrayList<>();

    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final SCRATCHTimer.Factory timerFactory;

    AuthenticatedHttpErrorHandlingStrategy(@Nonnull AuthenticationUseCase authenticationUseCase,
                                           @Nonnull ServiceStateUseCase serviceStateUseCase,
                                           @Nonnull SCRATCHTimer.Factory timerFactory
    ) {
        this.authenticationUseCase = authenticationUseCase;
        this.serviceStateUseCase = serviceStateUseCase;
        this.timerFactory = timerFactory;

        // The order matters: the first 401 waits 1000 ms before refreshing tokens and the second
        // waits 5000 ms.
        timeToWaitBeforeRetriesInMs.add(TimeUnit.SECONDS.toMillis(1));
        timeToWaitBeforeRetriesInMs.add(TimeUnit.SECONDS.toMillis(5));
    }

    @Override
    public SCRATCHErrorHandlingStrategy.Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors) {
        // Runs before the retry decision and whatever outcome follows, so a 500 both triggers the
        // maintenance fetch and is dispatched as an error.
        if (shouldFetchMaintenanceMode(errors)) {
            serviceStateUseCase.fetchMaintenance();
        }

        SCRATCHErrorHandlingStrategy.Outcome outcome;
        if (shouldRetryForErrors(errors)) {
            // remove(0) shrinks the list, so on the third 401 handled by the same instance the
            // list is empty and control falls to the logout branch.
            if (!timeToWaitBeforeRetriesInMs.isEmpty()) {
                outcome = new ReAuthenticateOutcome(this, restartable, errors, this, authenticationUseCase,
                        timeToWaitBeforeRetriesInMs.remove(0));
            } else {
                // With no retries left, the 401 is not retried: logout is initiated and the errors
                // go to the caller.
                authenticationUseCase.initiateLogout();
                outcome = new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
            }
        } else {
            outcome = new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
        }

        return outcome;
    }

    private boolean shouldRetryForErrors(@Nonnull List<SCRATCHOperationError> errors) {

        // A 401 later in the list, an empty list or a null first entry all give false.
        if (SCRATCHCollectionUtils.isNotEmpty(errors)) {
            SCRATCHOperationError firstError = errors.get(0);
            if (firstError != null && firstError.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return true;
            }
        }

        return false;
    }

    // Any error code above 401 triggers a maintenance check, unless maintenance is already known
    private boolean shouldFetchMaintenanceMode(@Nonnull List<SCRATCHOperationError> errors) {
        if (SCRATCHCollectionUtils.isNotEmpty(errors) && !serviceStateUseCase.maintenanceModeEnabled()) {
            SCRATCHOperationError firstError = errors.get(0);
            // The comparison is strict: a 401 never triggers the check, while a 403 or a 500 does.
            if (firstError != null && HttpURLConnection.HTTP_UNAUTHORIZED < firstError.getCode()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Retries a 401-failed operation once authentication is confirmed and tokens are refreshed; it
     * reaches the strategy only through a weak reference.
     */
    private static class ReAuthenticateOutcome extends SCRATCHErrorHandlingStrategy.Outcome {
        @Nonnull
        private final AuthenticationUseCase authenticationUseCase;
        @Nonnull
        private final SCRATCHWeakReference<AuthenticatedHttpErrorHandlingStrategy> weakParent;
        @Nonnull
        private final SCRATCHTimer.Factory timerFactory;
        private final long delayInMs;

        ReAuthenticateOutcome(@Nonnull AuthenticatedHttpErrorHandlingStrategy parent,
                              @Nonnull SCRATCHRestartable restartable,
                              @Nonnull List<SCRATCHOperationError> errors,
                              @Nonnull SCRATCHErrorHandlingStrategy.RetryListener retryListener,
                              @Nonnull AuthenticationUseCase authenticationUseCase,
                              long delayInMs) {
            super(restartable, errors, retryListener);

            this.authenticationUseCase = authenticationUseCase;
            this.weakParent = new SCRATCHWeakReference<>(parent);
            this.timerFactory = parent.timerFactory;
            this.delayInMs = delayInMs;

            setShouldRetryExecution(true);
        }

        @Override
        public void retry() {
            super.retry();

            // If the strategy is no longer reachable, nothing more happens: no dispatch, no token
            // refresh and no restart.
            AuthenticatedHttpErrorHandlingStrategy parent = weakParent.get();
            if (parent == null) {
                return;
            }

            // Only the first emitted state is used, and the token is cancelled on that event, so
            // this callback runs once for each retry.
            authenticationUseCase.getAuthenticationStateObservable().first()
                    .subscribe(new SCRATCHObservable.CallbackWithWeakParent<AuthenticationState, ReAuthenticateOutcome>(this) {
                        @Override
                        protected void onEvent(@Nonnull SCRATCHObservable.Token token,
                                               AuthenticationState authenticationState,
                                               @Nonnull ReAuthenticateOutcome outcome) {
                            token.cancel();

                            // Any state other than AUTHENTICATED dispatches just the first
                            // translated error, and the operation is not restarted.
                            if (authenticationState != AuthenticationState.AUTHENTICATED) {
                                errorDispatcher.dispatchError((SCRATCHOperationError) getTranslatedErrors().get(0));
                            } else {
                                outcome.handleError401();
                            }
                        }
                    });
        }

        private void handleError401() {
            // A new timer is created on each call and scheduled with this outcome's delay of 1000
            // or 5000 ms, then added to the inherited subscription manager.
            SCRATCHTimer timer = timerFactory.createNew();

            timer.schedule(new SCRATCHTimerCallbackWithWeakParent<ReAuthenticateOutcome>(this) {
                @Override
                protected void onTimeCompletion(ReAuthenticateOutcome outcome) {
                    authenticationUseCase.refreshAllTokens().subscribe((token, result) -> {
                        // Pending results are ignored; the first settled result cancels the
                        // subscription, so a restart or a logout happens at most once.
                        if (!result.isPending()) {
                            token.cancel();

                            // Success restarts the original operation; a settled result that
                            // neither succeeded nor has errors does nothing.
                            if (result.isSuccess()) {
                                restart();
                            } else if (result.hasErrors()) {
                                authenticationUseCase.initiateLogout();
                            }
                       }
                    });
                }
            }, delayInMs);

            subscriptionManager.add(timer);
        }
    }
}

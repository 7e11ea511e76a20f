/*
 * Declares sign-in and token handling across tenants. It builds the authentication and end-session
 * URLs and logs in with a code, also after linking a child. Tokens are keyed by tenant id, and the
 * current one can be switched. Authentication state, user and tenant list are exposed as
 * observables. Logout is split into initiateLogout and completeLogout.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.User;
import ca.quavavia.mozaik.portail.model.auth.storage.Token;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

public interface AuthenticationUseCase {
	@Nonnull
    SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable();

	@Nonnull
    String getAuthenticationUrl(boolean withTenantId, boolean isOnboarding);

	@Nonnull
    SCRATCHPromise<SCRATCHNoContent> loginWithCode(String code);

	@Nonnull
    SCRATCHPromise<SCRATCHNoContent> loginAfterLinkChildWithCode(String code);

	@Nonnull
    String getEndSessionUrl();

	void initiateLogout();

	void changeToken(String tenantId);

	/**
	 * Annotated non-null, unlike getToken and getTokens, which carry no nullness annotation.
	 */
	@Nonnull
    Token getCurrentToken();

	Map<String, Token> getTokens();

	Token getToken(String tenantId);

	void completeLogout();

	void removeTokenByTenantId(String tenantId);

	void init(String tenantId);

	boolean isAnyTokenExpired();

	@Nonnull
    SCRATCHObservable<User> getUserObservable();

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<Tenant>>> getTenants();

	/**
	 * Generic over the supplier's result type, this returns a non-null List of those results.
	 */
	@Nonnull
	<T> List<T> loopForAllTenants(Supplier<T> supplier);

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> refreshAllTokens();

	void setDefaultTokenAsCurrentToken();
}

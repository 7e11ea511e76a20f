/*
 * Drives the app's use cases, taken from CoreScope, against the local servers after a sign-in
 * through RootActivity. The static helpers turn asynchronous results into plain values. data
 * subscribes to a state observable and waits until the state is no longer pending, and result and
 * error wait for a promise to complete, then assert that it succeeded or failed. The servers field
 * changes the backend mid-test, expiring tokens or turning maintenance on. The expected values
 * come from the servers' data: two tenants, with Léo under tenant-lac and Emma under tenant-bois.
 */
package ca.quavavia.mozaik.portail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.quavavia.mozaik.portail.model.application.Communication;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;
import ca.quavavia.mozaik.portail.model.auth.User;
import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsence;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBodyImpl;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The app's use cases, taken from CoreScope after signing in through the splash, against the local servers.
 */
public class ServicesTest extends AppTestBase {
    private AuthenticationUseCase authentication;
    private IndividuUseCase individu;

    @Before
    public void signInThroughSplash() throws Exception {
        // Fetched again before each test, right before signing in, so every test works on the use
        // cases of its own sign-in.
        authentication = CoreScope.get().get(AuthenticationUseCase.class);
        individu = CoreScope.get().get(IndividuUseCase.class);
        // signIn gets the splash activity after setup, so sign-in starts from the app's real entry
        // point.
        signIn(Robolectric.buildActivity(RootActivity.class).setup());
    }

    @Test
    public void loginWithPkceKeepsATokenPerTenantAndTheUser() {
        // One token per tenant, keyed by tenant id.
        assertEquals(Set.of("tenant-lac", "tenant-bois"), authentication.getTokens().keySet());
        authentication.getTokens().values().forEach(token -> assertNotNull(token.accessToken()));
        AtomicReference<User> user = new AtomicReference<>();
        authentication.getUserObservable().subscribe((token, value) -> user.set(value));
        // The user observable can emit a "none" user before the user info arrives, so the test
        // waits for a real one.
        waitUntil("user info", () -> !user.get().isNone());
        assertEquals("julie.tremblay@example.com", user.get().email());
        assertEquals("Julie Tremblay", user.get().name());
    }

    @Test
    public void removingTheCurrentTenantsTokenFallsBackToTheDefaultToken() {
        // Makes tenant-bois current, then removes it, so the current token must fall back to
        // tenant-lac's.
        authentication.changeToken("tenant-bois");
        authentication.removeTokenByTenantId("tenant-bois");
        assertEquals("tenant-lac", authentication.getCurrentToken().tenantId());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        String before = authentication.getToken("tenant-lac").accessToken();
        // After expiry, the children call only succeeds if the token is refreshed, and the changed
        // access token shows that it was.
        servers.expireAccessTokens();
        assertTrue(names(data("children", individu.getEnfants())).contains("Léo Gagnon"));
        assertNotEquals(before, authentication.getToken("tenant-lac").accessToken());
    }

    @Test
    public void childrenOfTheParentComeFromEveryTenant() {
        List<Enfant> enfants = data("children", individu.getEnfants());
        assertTrue(names(enfants).containsAll(List.of("Emma Gagnon", "Léo Gagnon")));
        // enfant throws AssertionError when no child has that first name.
        Enfant emma = enfant(enfants, "Emma");
        assertEquals("CBOIS", emma.codeOrganisme());
        assertEquals("tenant-bois", emma.tenantId());
        assertEquals(Integer.valueOf(318204), emma.fiche());
    }

    @Test
    public void absencesOfTheSelectedChild() {
        // Absences come for the selected child, so Léo must be chosen first.
        selectLeo();
        AbsencesAndAvisAbsencesResponse response = data("absences", assiduite().getAbsencesAndAvisAbsences());
        // The expected order is the order of the list the use case returns, duplicates included.
        assertEquals(List.of("Mathématique", "Français", "Français", "Science et technologie", "Mathématique"),
                response.listeAbsences().stream().map(Absence::descrMatiere).collect(Collectors.toList()));
        assertTrue(response.parentPeutAviser());
    }

    @Test
    public void absenceNoticeIsCreatedListedAndDeleted() {
        selectLeo();
        DateFormatterService dates = CoreScope.get().get(DateFormatterService.class);
        // Tomorrow is computed from the current time. Both sides are compared through
        // formatShortDate, so the time of day does not matter.
        Date tomorrow = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        result("create", assiduite().createAvisAbsence(AvisAbsenceBodyImpl.builder()
                .courrielDemandeur("julie.tremblay@example.com")
                .dateAbsence(dates.formatShortDate(tomorrow))
                .motif("RM")
                .explication("Rendez-vous chez le dentiste")
                .heureDebut("09:00")
                .heureFin("10:30")
                .build()));
        // The new notice has no known id, so it is found by its explanation in a fresh fetch.
        AvisAbsence avis = notice("Rendez-vous chez le dentiste");
        assertNotNull("notice listed", avis);
        assertEquals(dates.formatShortDate(tomorrow), dates.formatShortDate(avis.dateAbsence()));
        // The time range is the start and end hours joined by " - ".
        assertEquals("09:00 - 10:30", avis.plageHoraire(CoreScope.get().get(LocalizedStringSource.class)));
        result("delete", assiduite().deleteAvisAbsence(avis.idAbsence()));
        // A fresh fetch after deletion must no longer list the notice.
        assertNull("notice deleted", notice("Rendez-vous chez le dentiste"));
    }

    @Test
    public void messagesComeByPages() {
        selectLeo();
        MessagesUseCase messages = CoreScope.get().get(MessagesUseCase.class);
        CommunicationsResponse page1 = result("page 1", messages.fetchMessages(1));
        // Page 1 holds 10 of the 11 messages and has a next link. Page 2 holds the last one and
        // has none.
        assertEquals(10, page1.data().size());
        assertEquals(11, page1.count());
        assertEquals("Photo scolaire", page1.data().get(0).titre());
        assertNotNull(page1.paging().next());
        CommunicationsResponse page2 = result("page 2", messages.fetchMessages(2));
        assertEquals(List.of("Bienvenue"), page2.data().stream().map(Communication::titre).collect(Collectors.toList()));
        assertNull(page2.paging().next());
    }

    @Test
    public void serverErrorReachesTheCallerAndTurnsMaintenanceOn() {
        selectLeo();
        ServiceStateUseCase serviceState = CoreScope.get().get(ServiceStateUseCase.class);
        // Maintenance is turned off in finally, so a failed assertion cannot leave the server down
        // for later tests.
        servers.setMaintenance(true);
        try {
            // The 503 reaches the caller as the error code, and the app also switches maintenance
            // mode on by itself.
            assertEquals(503, error("messages", CoreScope.get().get(MessagesUseCase.class).fetchMessages(1)).getCode());
            waitUntil("maintenance mode", () -> serviceState.maintenanceModeEnabled());
        } finally {
            servers.setMaintenance(false);
            // Re-checking after the server is back clears maintenance mode; result also asserts
            // that the check succeeded.
            result("maintenance check", serviceState.fetchMaintenance());
        }
        assertFalse(serviceState.maintenanceModeEnabled());
    }

    private static AssiduiteUseCase assiduite() {
        return CoreScope.get().get(AssiduiteUseCase.class);
    }

    /**
     * Fetches the absences again each time and returns the first notice with that explanation, or
     * null.
     */
    private AvisAbsence notice(String explication) {
        return data("absences", assiduite().getAbsencesAndAvisAbsences()).listeAvisAbsences().stream()
                .filter(avis -> explication.equals(avis.explication()))
                .findFirst().orElse(null);
    }

    private void selectLeo() {
        individu.selectEnfant(enfant(data("children", individu.getEnfants()), "Léo"), false);
    }

    private static Enfant enfant(List<Enfant> enfants, String prenom) {
        // Fails the test with AssertionError rather than returning null.
        return enfants.stream().filter(e -> prenom.equals(e.prenom())).findFirst().orElseThrow(AssertionError::new);
    }

    private static List<String> names(List<Enfant> enfants) {
        // Builds "first last", for example "Léo Gagnon", to match the expected names.
        return enfants.stream().map(e -> e.prenom() + " " + e.nom()).collect(Collectors.toList());
    }

    /** The data of the first state that is no longer pending; fails on an error state. */
    private static <T> T data(String what, SCRATCHObservable<SCRATCHStateData<T>> observable) {
        AtomicReference<SCRATCHStateData<T>> state = new AtomicReference<>();
        observable.subscribe((token, value) -> state.set(value));
        // state stays null until the first emission, and pending states are skipped.
        waitUntil(what, () -> state.get() != null && !state.get().isPending());
        // The failure message includes the state's errors.
        assertTrue(what + ": " + state.get().getErrors(), state.get().isSuccess());
        return state.get().getData();
    }

    private static <T> T result(String what, SCRATCHPromise<T> promise) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<SCRATCHOperationError> error = new AtomicReference<>();
        await(what, promise.onSuccess(value::set).onError(error::set));
        // A null error is required; the value may still be null if the promise succeeded with
        // null.
        assertNull(what + " failed", error.get());
        return value.get();
    }

    private static SCRATCHOperationError error(String what, SCRATCHPromise<?> promise) {
        AtomicReference<SCRATCHOperationError> error = new AtomicReference<>();
        await(what, promise.onError(error::set));
        // Fails if the promise completed without an error.
        assertNotNull(what + " should fail", error.get());
        return error.get();
    }

    /**
     * Waits for completion, whether it succeeded or failed; events are ignored and only
     * onCompleted marks the promise settled.
     */
    private static void await(String what, SCRATCHPromise<?> promise) {
        AtomicBoolean settled = new AtomicBoolean();
        promise.subscribeObserver(new SCRATCHObservable.Observer<Object>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Object event) {
            }

            @Override
            public void onCompleted(SCRATCHObservable.Token token, SCRATCHOperationError error) {
                settled.set(true);
            }
        });
        waitUntil(what, settled::get);
    }
}

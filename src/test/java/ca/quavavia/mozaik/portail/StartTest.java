/*
 * Robolectric tests that drive the app from its splash screen through sign-in, the killswitch and
 * maintenance checks, and the children screen with its link-a-child form, against the test servers
 * held by the base class. Each test builds real activities, clicks real views, and then waits
 * until the expected screen state appears, because the checks and loads finish asynchronously. The
 * private helpers at the end find views by walking the view tree, read dialog texts, pick and
 * submit form entries, and set the version name the package manager reports. Tests that switch on
 * maintenance or change server data undo it in finally blocks, so later tests start from the
 * normal state.
 */
package ca.quavavia.mozaik.portail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import ca.quavavia.mozaik.portail.children.EnfantsActivity;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.home.HomeActivity;
import ca.quavavia.mozaik.portail.usecase.OrganismesUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartTest extends AppTestBase {

    @Test
    public void splashShowsLoginButtonAfterKillswitchAndMaintenanceChecks() {
        // setup() takes the splash through create, start and resume, so its startup checks begin
        // at once. The button shows only once those checks have passed, hence the wait instead of
        // an immediate assertion.
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        Button login = controller.get().findViewById(R.id.action_button);
        waitUntil("login button", login::isShown);
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("Log in"));
    }

    @Test
    public void loginEndsOnHome() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        // signIn hands back the intent the splash starts once sign-in completes. The test expects
        // that intent to name Home and to carry a content extra.
        Intent home = signIn(controller);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("content"));
    }

    @Test
    public void tryAgainAfterARefusedSignInSignsOutAndBringsBackTheLoginButton() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        RootActivity splash = controller.get();
        Button action = splash.findViewById(R.id.action_button);
        waitUntil("login button", action::isShown);
        action.performClick();
        // The click starts the sign-in page as another activity. Seeing that start is the sign
        // that a sign-in is now under way and that the redirect below has something to complete.
        waitUntil("the sign-in page", () -> shadowOf(splash).getNextStartedActivity() != null);
        // The login-completed redirect arrives with a code the servers refuse. The sign-in then
        // ends in error, and the same button is relabelled Try again.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(AndroidScope.get().get(Configuration.class).loginCompletedUri() + "#code=not-a-code")));
        waitUntil("Try again", () -> "Try again".contentEquals(action.getText()));

        action.performClick();
        Intent[] signOut = new Intent[1];
        // The intent is stored in a one-element array because the lambda may only change an
        // element of an effectively final local, not reassign the local itself. The started intent
        // is the sign-out page that Try again opens before offering the login again.
        waitUntil("the sign-out page", () -> (signOut[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The sign-out page is handed to followWebPage with the controller, and after it the
        // button must read Log in again.
        followWebPage(controller, signOut[0]);
        waitUntil("login button", () -> "Log in".contentEquals(action.getText()));
    }

    /** A new process has no sign-in under way (no PKCE verifier): the redirect that starts it only leads to the login button. */
    @Test
    public void aSignInRedirectThatStartsTheAppAnewShowsTheLoginButton() {
        // The redirect is the launch intent itself, so no click in this process began the sign-in
        // it claims to finish.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(AndroidScope.get().get(Configuration.class).loginCompletedUri() + "#code=from-an-earlier-process"));
        Button login = Robolectric.buildActivity(RootActivity.class, redirect).setup().get().findViewById(R.id.action_button);
        waitUntil("login button", () -> login.isShown() && "Log in".contentEquals(login.getText()));
    }

    @Test
    public void splashShowsMaintenanceMessageInsteadOfLogin() {
        // The finally below clears the flag even when an assertion fails, so the other tests see
        // the service up.
        servers.setMaintenance(true);
        try {
            RootActivity splash = Robolectric.buildActivity(RootActivity.class).setup().get();
            View screen = splash.getWindow().getDecorView();
            waitUntil("maintenance message", () -> visibleTexts(screen).contains("The service is under maintenance. Please try again later."));
            // A login button that appeared late would otherwise be missed. Waiting half a second
            // before asserting its absence gives it that chance.
            settle();
            assertFalse(visibleTexts(screen).contains("Log in"));
        } finally {
            servers.setMaintenance(false);
        }
    }

    @Test
    public void killswitchStopsABlockedVersionAndOnlyWarnsAnAlertedOne() {
        // With this version the kill dialog must show and the login button must stay hidden.
        setAppVersion("1.6.0.400000");
        RootActivity blocked = Robolectric.buildActivity(RootActivity.class).setup().get();
        waitUntil("kill dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogTexts().contains("Cette version n'est plus prise en charge. Veuillez mettre l'application à jour."));
        settle();
        assertFalse(blocked.findViewById(R.id.action_button).isShown());

        // With this version the dialog only warns, and the flow still reaches the login button.
        setAppVersion("1.7.0.450000");
        RootActivity alerted = Robolectric.buildActivity(RootActivity.class).setup().get();
        waitUntil("login button after the alert", alerted.findViewById(R.id.action_button)::isShown);
        // getLatestDialog now returns the alert shown by the second splash, not the kill dialog
        // from the first.
        assertTrue(dialogTexts().contains("Une nouvelle version de l'application est disponible."));
    }

    @Test
    public void childrenListShowsTheParentsChildrenAndChoosingOneGoesBackToTheSplash() throws Exception {
        // Only the stored session that sign-in leaves behind matters here. The children screen
        // loads its list with that session.
        signIn(Robolectric.buildActivity(RootActivity.class).setup());
        EnfantsActivity children = Robolectric.buildActivity(EnfantsActivity.class).setup().get();
        View screen = children.getWindow().getDecorView();
        waitUntil("children names", () -> visibleTexts(screen).containsAll(List.of("Emma Gagnon", "Léo Gagnon")));
        // The child that the PIN test links later must not be listed before it is linked.
        assertFalse(visibleTexts(screen).contains("Noah Gagnon"));

        // row returns the label's parent, so the click lands on the list row rather than on the
        // text alone.
        row(screen, "Emma Gagnon").performClick();

        // Choosing a child starts the splash again and finishes the children screen.
        Intent next = shadowOf(children).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(children.isFinishing());
        // A fresh children screen must show the choice as kept: the chosen row is selected and the
        // other row is not.
        View reopened = Robolectric.buildActivity(EnfantsActivity.class).setup().get().getWindow().getDecorView();
        waitUntil("children names", () -> visibleTexts(reopened).contains("Emma Gagnon"));
        assertTrue(row(reopened, "Emma Gagnon").isSelected());
        assertFalse(row(reopened, "Léo Gagnon").isSelected());
    }

    @Test
    public void linkChildFormRetriedAfterAFailedServiceCheckShowsTheInfoFieldsWithoutErrors() throws Exception {
        signIn(Robolectric.buildActivity(RootActivity.class).setup());
        EnfantsActivity children = Robolectric.buildActivity(EnfantsActivity.class).setup().get();
        View add = children.findViewById(R.id.add_child_button);
        waitUntil("add button", add::isShown);
        // The organisations are loaded once for the app; here before the service goes down.
        AtomicBoolean loaded = new AtomicBoolean();
        // The callback receives each state of the load. The flag turns true only on a success
        // state, so the wait below ends once the list has arrived.
        CoreScope.get().get(OrganismesUseCase.class).getCSAutres().subscribe((token, state) -> loaded.set(state.isSuccess()));
        waitUntil("organisations loaded", loaded::get);
        // With maintenance on, clicking add meets a service that is down and shows a dialog
        // instead of the form.
        servers.setMaintenance(true);
        try {
            add.performClick();
            waitUntil("offline dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            servers.setMaintenance(false);
        }
        // As the app's next maintenance poll would.
        ServiceStateUseCase serviceState = CoreScope.get().get(ServiceStateUseCase.class);
        // fetchMaintenance re-reads the flag that has just been cleared. The wait makes sure the
        // use case has seen the change before the dialog's retry button is pressed.
        serviceState.fetchMaintenance();
        waitUntil("maintenance over", () -> !serviceState.maintenanceModeEnabled());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the retry, the form must be in its first state: the info fields shown, the PIN
        // field hidden, and no error left over from the failed attempt.
        View form = children.findViewById(R.id.fragment_container);
        waitUntil("organisations", () -> organisationField(form).getAdapter() != null && organisationField(form).getAdapter().getCount() > 0);
        assertTrue(field(form, R.id.firstname).isShown());
        assertFalse(field(form, R.id.pin).isShown());
        assertEquals(null, field(form, R.id.firstname).getError());
        assertEquals(null, field(form, R.id.identification).getError());
    }

    @Test
    public void linkChildFormRefusesBadIdentificationsAndLinksAChildByPin() throws Exception {
        // Linking a child changes the servers' data. resetData in the finally restores it for the
        // other tests.
        try {
            signIn(Robolectric.buildActivity(RootActivity.class).setup());
            EnfantsActivity children = Robolectric.buildActivity(EnfantsActivity.class).setup().get();
            View screen = children.getWindow().getDecorView();
            View add = children.findViewById(R.id.add_child_button);
            waitUntil("add button", add::isShown);
            add.performClick();
            View form = children.findViewById(R.id.fragment_container);
            waitUntil("organisations", () -> organisationField(form).getAdapter() != null && organisationField(form).getAdapter().getCount() > 0);
            pickOrganisation(form, "Centre de services scolaire du Lac-Vert");

            field(form, R.id.firstname).getEditText().setText("Noah");
            field(form, R.id.lastname).getEditText().setText("Gagnon");
            // This identification is expected to fail the format check, which leaves Invalid
            // format on the field rather than opening a dialog.
            field(form, R.id.identification).getEditText().setText("GAGN1506");
            submit(form);
            waitUntil("identification error", () -> "Invalid format".equals(String.valueOf(field(form, R.id.identification).getError())));

            // views walks the tree depth-first, so get(0) is the first Switch in the form.
            // Switching it on selects linking by PIN and shows the PIN field.
            views(form, Switch.class).get(0).performClick();
            // A PIN that matches no student brings the refusal dialog. Its negative button closes
            // the dialog and leaves the form and its entries in place.
            field(form, R.id.pin).getEditText().setText("1234");
            submit(form);
            waitUntil("refusal dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(dialogTexts().contains("This information does not match any student. Please check it and try again."));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

            // The matching PIN links the child, and the name then appears in the list behind the
            // form.
            field(form, R.id.pin).getEditText().setText("7319");
            submit(form);
            waitUntil("the linked child in the list", () -> visibleTexts(screen).contains("Noah Gagnon"));
        } finally {
            servers.resetData();
        }
    }

    @Test
    public void linkChildFormOpenWhenTheScreenIsRecreatedClosesOnBack() throws Exception {
        signIn(Robolectric.buildActivity(RootActivity.class).setup());
        ActivityController<EnfantsActivity> controller = Robolectric.buildActivity(EnfantsActivity.class).setup();
        View add = controller.get().findViewById(R.id.add_child_button);
        waitUntil("add button", add::isShown);
        add.performClick();
        // The form is a fragment inside fragment_container. Any child view there means the form is
        // showing.
        waitUntil("the form", () -> ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount() > 0);

        // recreate replaces the activity as a configuration change would. The form's fragment is
        // restored into the new instance.
        EnfantsActivity children = controller.recreate().get();
        // Back must close the restored form, not the screen. The screen is not finishing, the
        // container empties, and the add button shows again.
        children.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(children.isFinishing());
        ViewGroup form = children.findViewById(R.id.fragment_container);
        waitUntil("the form closed", () -> form.getChildCount() == 0);
        assertTrue(children.findViewById(R.id.add_child_button).isShown());
    }

    private static void setAppVersion(String versionName) {
        Context context = RuntimeEnvironment.getApplication();
        // Changes the package info Robolectric keeps for the app. Code that reads the version name
        // through the package manager afterwards sees the new value.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = versionName;
    }

    /** Runs the main looper for half a second, for what should not happen to have had its chance. */
    private static void settle() {
        // The wall clock, not the looper's clock, bounds the wait, so half a second of real time
        // passes.
        long end = System.currentTimeMillis() + 500;
        waitUntil("time to pass", () -> System.currentTimeMillis() >= end);
    }

    private static List<String> dialogTexts() {
        // Called only after a wait has seen a dialog shown, since getLatestDialog gives null when
        // none has been.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The list row whose name label shows the name. */
    private static View row(View screen, String name) {
        for (TextView label : views(screen, TextView.class)) {
            // Hidden labels are skipped so that off-screen text cannot match, and the first shown
            // label with the name wins.
            if (label.isShown() && name.contentEquals(label.getText())) {
                // Relies on the name label sitting directly inside its row view.
                return (View) label.getParent();
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the TextInputLayout wrapper. Callers reach the text through getEditText and the
     * message through getError.
     */
    private static TextInputLayout field(View form, int id) {
        return form.findViewById(id);
    }

    private static AutoCompleteTextView organisationField(View form) {
        return (AutoCompleteTextView) field(form, R.id.school).getEditText();
    }

    /** Opens the organisation list and chooses the entry with the name. */
    private static void pickOrganisation(View form, String name) {
        AutoCompleteTextView field = organisationField(form);
        field.showDropDown();
        // Idles the main looper so the opened drop-down and its adapter can settle before entries
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (name.equals(field.getAdapter().getItem(i))) {
                // Committing the completion at the entry's position selects it as a tap in the
                // list would. The assertion below then checks the field shows the name.
                field.onCommitCompletion(new CompletionInfo(i, i, name));
            }
        }
        assertEquals(name, field.getText().toString());
    }

    private static void submit(View form) {
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        // The first toolbar item must become enabled before the save action is performed.
        // performIdentifierAction returns true only when an item with that id handled the call.
        waitUntil("add action enabled", () -> toolbar.getMenu().getItem(0).isEnabled());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.save_action, 0));
    }

    /**
     * Collects views depth-first, each root before its children, so results follow the layout's
     * order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

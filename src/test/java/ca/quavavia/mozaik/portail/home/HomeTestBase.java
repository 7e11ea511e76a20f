package ca.quavavia.mozaik.portail.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.AppTestBase;
import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.RootActivity;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Signs in and opens Home; shared steps of the Home screen tests: tabs, the child switcher, lists.
 * A phone-sized screen, so that the lists show several rows.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class HomeTestBase extends AppTestBase {
    /**
     * Positions of the tabs in the bottom bar.
     */
    protected static final int NOTIFICATIONS = 0;
    protected static final int SCHEDULE = 1;
    protected static final int ABSENCES = 2;
    protected static final int MESSAGES = 3;
    protected static final int MORE = 4;

    protected ActivityController<HomeActivity> controller;
    protected HomeActivity home;

    @Before
    public void signInAndOpenHome() throws Exception {
        // Earlier tests may have marked notifications read or stored data: start from the data file.
        servers.resetData();
        // Home is opened with the intent that signing in ended on.
        controller = Robolectric.buildActivity(HomeActivity.class, signIn(Robolectric.buildActivity(RootActivity.class).setup())).setup();
        home = controller.get();
        // The toolbar's child name arrives after the children load; until then it is empty.
        waitUntil("the selected child in the toolbar", () -> !selectedChild().isEmpty());
    }

    /** Runs the step while the server is down, until the app has seen a request fail; then the server is back, as the app's next poll finds. */
    protected static void failingUnderMaintenance(Runnable step) {
        ServiceStateUseCase serviceState = CoreScope.get().get(ServiceStateUseCase.class);
        servers.setMaintenance(true);
        try {
            step.run();
            // Waits until a request has failed and turned maintenance mode on, before the server
            // comes back.
            waitUntil("the failed request", serviceState::maintenanceModeEnabled);
        } finally {
            servers.setMaintenance(false);
        }
        // Without this check, maintenance mode would stay on in the app.
        serviceState.fetchMaintenance();
        waitUntil("the end of maintenance", () -> !serviceState.maintenanceModeEnabled());
    }

    /** The first name the toolbar's switcher shows. */
    protected String selectedChild() {
        return ((TextView) home.findViewById(R.id.switcher_selected_enfant).findViewById(R.id.title)).getText().toString();
    }

    /** Chooses a child in the toolbar's switcher, as the user does, unless it is already shown. */
    protected void showChild(String firstName) {
        if (selectedChild().equals(firstName)) {
            return;
        }
        home.findViewById(R.id.switcher_selected_enfant).performClick();
        RecyclerView children = home.findViewById(R.id.toolbar).findViewById(R.id.recycler_view);
        View[] row = new View[1];
        // The space after the first name keeps it from matching a longer name that starts with it.
        waitUntil(firstName + " in the switcher", () -> (row[0] = rowShowing(children, firstName + " ")) != null);
        row[0].findViewById(R.id.content).performClick();
        waitUntil(firstName + " in the toolbar", () -> selectedChild().equals(firstName));
    }

    protected AHBottomNavigation bottomBar() {
        return home.findViewById(R.id.bottom_navigation);
    }

    protected void tapTab(int position) {
        bottomBar().getViewAtPosition(position).performClick();
    }

    /** Texts of the tab shown (the other tabs' fragments are hidden). */
    protected List<String> tabTexts() {
        return visibleTexts(home.findViewById(R.id.content_container));
    }

    protected void waitForTabText(String text) {
        waitForTab("\"" + text + "\"", () -> tabTexts().contains(text));
    }

    protected void waitForTabTexts(String... texts) {
        // The tab must show exactly these texts, in this order.
        waitForTab(Arrays.toString(texts), () -> tabTexts().equals(Arrays.asList(texts)));
    }

    private void waitForTab(String what, BooleanSupplier condition) {
        try {
            waitUntil(what + " on the tab shown", condition);
        } catch (AssertionError e) {
            // The failure message adds what the tab showed instead.
            throw new AssertionError(e.getMessage() + "; it shows " + tabTexts());
        }
    }

    /** The first row of a list with a text that starts with the given one, or null. */
    protected static View rowShowing(RecyclerView list, String start) {
        // Only rows that are laid out are searched, so a row off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : visibleTexts(list.getChildAt(i))) {
                if (text.startsWith(start)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Scrolls a list down, row by row, until a row with a text that starts with the given one shows; returns it. */
    protected static View scrollToRowShowing(RecyclerView list, String start) {
        View[] row = new View[1];
        int[] position = {0};
        waitUntil("a row showing \"" + start + "\"", () -> {
            row[0] = rowShowing(list, start);
            // One position further on each poll, never past the last item; with no adapter it only
            // waits.
            if (row[0] == null && list.getAdapter() != null && position[0] < list.getAdapter().getItemCount()) {
                list.scrollToPosition(position[0]++);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The next activity started with that class (null: with no class, e.g. a web page), skipping the others. */
    protected static Intent startedActivity(String className) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            String started = next.getComponent() != null ? next.getComponent().getClassName() : null;
            // A null class name takes only an intent with no component but with a data URI, such
            // as a web page.
            if (className == null ? started == null && next.getData() != null : className.equals(started)) {
                return next;
            }
        }
        return null;
    }

    /** Scrolls a list to its last row, as the user's swipe does (the app pages when the end is near). */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }
}

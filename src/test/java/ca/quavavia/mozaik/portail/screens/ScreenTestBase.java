package ca.quavavia.mozaik.portail.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.AppTestBase;
import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.RootActivity;
import ca.quavavia.mozaik.portail.home.HomeActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Predicate;

/**
 * Signs in against the local servers (their data as the data file gives it) and opens the home
 * screen; a tall screen keeps every row of the lists laid out.
 */
@Config(qualifiers = "h2000dp")
public abstract class ScreenTestBase extends AppTestBase {

    /**
     * Resets the data before each test, so notices sent or deleted in one test never appear in the
     * next.
     */
    @Before
    public void resetServerData() {
        servers.resetData();
    }

    /** Signs in from the splash screen and opens the home screen it leads to, as the platform would. */
    protected static ActivityController<HomeActivity> openHome() throws Exception {
        ActivityController<RootActivity> splash = Robolectric.buildActivity(RootActivity.class).setup();
        Intent homeIntent = signIn(splash);
        // The splash is destroyed as the platform would do once it has started Home.
        splash.pause().stop().destroy();
        ActivityController<HomeActivity> home = open(HomeActivity.class, homeIntent);
        // Texts appearing in the toolbar mean the children have loaded.
        waitUntil("the children in the toolbar", () -> visibleTexts(home.get().findViewById(R.id.toolbar)).size() > 0);
        return home;
    }

    /** Opens the toolbar's child switcher and taps the child (full name); the toolbar then shows the first name. */
    protected static void selectChild(Activity home, String name) {
        View toolbar = home.findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.switcher_selected_enfant).performClick();
        RecyclerView children = toolbar.findViewById(R.id.recycler_view);
        waitUntil(name + " in the switcher", () -> row(children, name) != null);
        row(children, name).findViewById(R.id.content).performClick();
        View selected = toolbar.findViewById(R.id.switcher_selected_enfant);
        // Only the first name appears in the toolbar, for example "Léo" for "Léo Gagnon".
        waitUntil(name + " selected", () -> visibleTexts(selected).contains(name.split(" ")[0]));
    }

    /** Taps the tab bar item with this title. */
    protected static void selectTab(Activity home, String title) {
        AHBottomNavigation bar = home.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < bar.getItemsCount(); i++) {
            if (title.equals(bar.getItem(i).getTitle(home))) {
                bar.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Forgets the activities started so far, so that the next one found is the one an action starts. */
    protected static void forgetStartedActivities() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Waits for the app to start an activity that matches (others, like permission requests, are skipped). */
    protected static Intent startedActivity(String what, Predicate<Intent> matches) {
        Intent[] found = new Intent[1];
        waitUntil(what, () -> {
            Intent next;
            // Every start taken from the queue is used up, including ones that don't match, so a
            // later call never sees them.
            while ((next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (matches.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static Intent startedActivity(Class<? extends Activity> activity) {
        // Intents without a component, such as a browser's ACTION_VIEW, never match.
        return startedActivity(activity.getSimpleName(), i -> i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName()));
    }

    /**
     * Starts the activity as the platform would: in the foreground, its window shown (Robolectric
     * leaves windows hidden, so popups such as drop-down lists would not open) and focused.
     */
    protected static <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        waitUntil("the window shown", () -> controller.get().getWindow().getDecorView().getWindowVisibility() == View.VISIBLE);
        // Some views only react once their window has focus.
        return controller.windowFocusChanged(true);
    }

    protected static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" shown", () -> visibleTexts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The row of a list that shows this text. */
    protected static View row(RecyclerView list, String text) {
        // Only rows that are laid out are searched, which is why the base class uses a tall
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The innermost list under root that shows this text. */
    protected static RecyclerView listShowing(View root, String text) {
        // Children are searched before the root itself, so a list nested inside another list wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (root instanceof RecyclerView && row((RecyclerView) root, text) != null) {
            return (RecyclerView) root;
        }
        return null;
    }

    /** Asserts that the texts hold these, in this order (others may come between). */
    protected static void assertOrdered(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            // Searching only after the last match keeps the order. For example, for ["To justify",
            // "Upcoming", "History"] and the expected "To justify", "History": the first is found
            // at 0 (from becomes 1), then "History" at 1 in the sublist (from becomes 3).
            int at = texts.subList(from, texts.size()).indexOf(text);
            assertTrue("\"" + text + "\" after position " + from + " in " + texts, at >= 0);
            // Moving past the match means a text expected twice has to appear twice.
            from += at + 1;
        }
    }

    /** Types the start of a reason in the absence form's reason field and takes the first match, as the keyboard's Next does. */
    protected static void chooseReason(Activity form, String typed) {
        AutoCompleteTextView reason = (AutoCompleteTextView) ((TextInputLayout) form.findViewById(R.id.motif)).getEditText();
        // The reasons come after the form shows; their arrival puts "Choose a reason" in the field.
        waitUntil("the reasons loaded", () -> reason.getAdapter() != null && !reason.getAdapter().isEmpty());
        // The suggestions drop-down only opens for a focused field.
        reason.requestFocus();
        reason.setText("");
        // The text placed there when the reasons arrive is removed before typing, so only the
        // typed text filters the suggestions.
        waitUntil("the reason field cleared", () -> reason.getText().length() == 0);
        reason.setText(typed);
        // The drop-down showing means the typed text has matched at least one reason.
        waitUntil("reasons matching " + typed, reason::isPopupShowing);
        reason.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }
}

/*
 * Drives HomeActivity as the user does, through HomeTestBase's steps: tapping bottom-bar tabs by
 * position, switching child in the toolbar's switcher, and waiting for texts on the tab shown. The
 * tests check tab contents and unread badges for Léo, check that switching child reloads the tabs
 * and shows the dialog about the school's new app, and check that the switcher's manage row opens
 * the child list. Each test starts signed in on Home, from the server's data file.
 */
package ca.quavavia.mozaik.portail.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.children.EnfantsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class HomeTest extends HomeTestBase {

    @Test
    public void opensOnNotificationsWithFiveTabsEachShowingItsFragmentAndBadgesOfUnreadCounts() {
        // showChild does nothing if Léo is already selected.
        showChild("Léo");
        waitForTabText("New notice: School photo");
        assertEquals(NOTIFICATIONS, bottomBar().getCurrentItem());
        // The shadow records the last permission request, which must include POST_NOTIFICATIONS.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));

        // Léo's unread indicators: one absence, three messages (notice, memo, observation), one result (on More).
        List<String> tabs = Arrays.asList("Notifications", "Schedule", "Absences", "1", "Messages", "3", "More", "1");
        // A badge count follows its tab title, so "Absences", "1" means one unread absence.
        // Notifications and Schedule show no number.
        waitUntil("tabs " + tabs, () -> visibleTexts(bottomBar()).equals(tabs));

        // Each tap is followed by a wait for a text that only that tab's fragment shows, since the
        // other tabs' fragments stay hidden.
        tapTab(SCHEDULE);
        waitForTabText("Schedule");
        tapTab(ABSENCES);
        waitForTabText("To justify");
        tapTab(MESSAGES);
        waitForTabText("Photo scolaire");
        tapTab(MORE);
        waitForTabText("Contact us");
        tapTab(NOTIFICATIONS);
        waitForTabText("New notice: School photo");
        assertEquals(NOTIFICATIONS, bottomBar().getCurrentItem());
    }

    @Test
    public void choosingTheOtherChildReloadsTheTabsAndTellsOfTheSchoolsNewApp() {
        // Showing Emma first makes the later switch to Léo a real change of child.
        showChild("Emma");
        tapTab(MESSAGES);
        waitForTabText("Spectacle de fin d'année");
        tapTab(NOTIFICATIONS);
        waitForTabText("New notice: End-of-year show");

        showChild("Léo");

        waitForTabText("New notice: School photo");
        // Emma's notification must be gone, not only Léo's added.
        assertFalse(tabTexts().contains("New notice: End-of-year show"));
        // Léo's school board offers the other app: a dialog says so (Emma's does not).
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> dialogTexts = visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(dialogTexts.toString(), dialogTexts.stream().anyMatch(t -> t.startsWith("Your child's school now offers a new app.")));
        // The positive button must close the dialog before the tabs are used again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the dialog closed", () -> !dialog.isShowing());
        tapTab(MESSAGES);
        waitForTabText("Photo scolaire");
        // Emma's message must be gone from the Messages tab after the switch.
        assertFalse(tabTexts().contains("Spectacle de fin d'année"));
    }

    @Test
    public void manageChildrenInTheSwitcherOpensTheChildList() {
        // Opening the switcher shows its list inside the toolbar.
        home.findViewById(R.id.switcher_selected_enfant).performClick();
        RecyclerView children = home.findViewById(R.id.toolbar).findViewById(R.id.recycler_view);
        View[] manage = new View[1];
        // The array carries the found row out of the lambda, which can only capture effectively
        // final locals.
        waitUntil("the manage button", () -> (manage[0] = rowShowing(children, "Manage my children")) != null);
        manage[0].performClick();
        // startedActivity skips other started intents and returns the first one for
        // EnfantsActivity, or null.
        assertTrue(startedActivity(EnfantsActivity.class.getName()) != null);
    }
}

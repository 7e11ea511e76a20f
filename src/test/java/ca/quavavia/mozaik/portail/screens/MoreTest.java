/*
 * Walks through the more tab of the home screen and each screen it leads to, against the local
 * servers: its rows and the pages they open, subject results, contact details, notification
 * settings and logout. Each test opens home, selects the tab, clears the recorded starts and taps;
 * it then opens the started intent as its own activity and checks that screen's texts. Server
 * state is changed between steps with servers.addSubject and setMaintenance, to check reloading
 * and the handling of failures. Maintenance is turned off in a finally block so it can't carry
 * over.
 */
package ca.quavavia.mozaik.portail.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.RootActivity;
import ca.quavavia.mozaik.portail.evaluations.matieres.MatieresActivity;
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity;
import ca.quavavia.mozaik.portail.home.HomeActivity;
import ca.quavavia.mozaik.portail.nousjoindre.NousJoindreActivity;
import ca.quavavia.mozaik.portail.settings.NotificationSettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The more tab and the screens it opens, through the app and the local servers. */
public class MoreTest extends ScreenTestBase {

    @Test
    public void moreTabRowsOpenTheirScreensAndPages() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "More");
        waitForText(home.get(), "Emma Gagnon");
        // The school's name is checked in its own view, apart from the child's name in the tab.
        assertTrue(visibleTexts(home.get().findViewById(R.id.nomEcole)).contains("Collège des Boisés, campus primaire"));

        forgetStartedActivities();
        home.get().findViewById(R.id.nous_joindre_button).performClick();
        // Each tap is checked only by the class of the activity it started.
        startedActivity(NousJoindreActivity.class);
        row(home.get().findViewById(R.id.section_items), "Results").performClick();
        startedActivity(MatieresActivity.class);

        RecyclerView rows = home.get().findViewById(R.id.row_items);
        // Rows are containers, and tapRow clicks their first child.
        tapRow(rows, "Notification settings");
        startedActivity(NotificationSettingsActivity.class);
        List<String> pages = new ArrayList<>();
        for (String title : new String[]{"Parent portal", "Help", "Introduction video", "Terms of use", "Privacy policy"}) {
            tapRow(rows, title);
            // External pages open as view intents; their URLs are collected in tap order and
            // compared all at once below.
            pages.add(startedActivity(title + " page", i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        }
        String base = servers.baseUrl();
        // Four of the pages are on the local servers, while the video link is absolute and doesn't
        // follow the base URL.
        assertEquals(List.of(base + "portail/web/CBOIS", base + "portail/aide", "https://example.com/en/introduction-video",
                base + "portail/en/terms-of-use", base + "portail/en/privacy-policy"), pages);
    }

    @Test
    public void subjectResultsShowAssignmentsAndTerms() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectChild(home.get(), "Léo Gagnon");
        selectTab(home.get(), "More");
        waitForText(home.get(), "Léo Gagnon");
        forgetStartedActivities();
        row(home.get().findViewById(R.id.section_items), "Results").performClick();

        MatieresActivity subjects = open(MatieresActivity.class, startedActivity(MatieresActivity.class)).get();
        waitForText(subjects, "Mathématique");
        // Subjects are listed in this order, with French before Mathématique.
        assertOrdered(visibleTexts(subjects.findViewById(R.id.matiere_items)), "Français, langue d'enseignement", "Mathématique");
        row(subjects.findViewById(R.id.matiere_items), "Mathématique").performClick();

        ResultatsMatiereActivity results = open(ResultatsMatiereActivity.class, startedActivity(ResultatsMatiereActivity.class)).get();
        waitForText(results, "Term 1");
        View page = results.getWindow().getDecorView();
        assertOrdered(visibleTexts(page), "Mathématique", "Assignment results",
                "Test 2 : fonctions", "86%", "Situation-problème : le jardin", "79%",
                "Term results", "Term 1", "78%", "Term 2", "Upcoming");
        // listShowing finds the list holding Term 1, then row finds the row itself, whose toggle
        // expands that term's details.
        View term1 = row(listShowing(page, "Term 1"), "Term 1");
        term1.findViewById(R.id.toggleButton).performClick();
        waitUntil("term 1 details", () -> visibleTexts(term1).contains("76%"));
        // Once expanded, the row shows the term mark followed by two further marks.
        assertOrdered(visibleTexts(term1), "Term 1", "78%", "76%", "79%");
    }

    @Test
    public void comingBackToTheMoreTabShowsSubjectsAddedSince() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectChild(home.get(), "Léo Gagnon");
        selectTab(home.get(), "More");
        waitForText(home.get(), "Léo Gagnon");
        forgetStartedActivities();
        row(home.get().findViewById(R.id.section_items), "Results").performClick();
        Intent subjectsIntent = startedActivity(MatieresActivity.class);
        ActivityController<MatieresActivity> subjects = open(MatieresActivity.class, subjectsIntent);
        waitForText(subjects.get(), "Mathématique");
        // The subjects screen is destroyed so that the later open builds a new one, which must
        // fetch the subjects again.
        subjects.pause().stop().destroy();

        // A subject is added on the servers while the subjects screen is closed.
        servers.addSubject(2041187, "HQC304", "Histoire du Québec et du Canada");
        // Switching to another tab and back to More comes before the subjects screen is reopened
        // from the same intent, which must then show the added subject.
        selectTab(home.get(), "Schedule");
        selectTab(home.get(), "More");
        waitForText(home.get(), "Léo Gagnon");
        waitForText(open(MatieresActivity.class, subjectsIntent).get(), "Histoire du Québec et du Canada");
    }

    @Test
    public void contactUsShowsTheSchoolAndItsContacts() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "More");
        waitForText(home.get(), "Contact us");
        forgetStartedActivities();
        home.get().findViewById(R.id.nous_joindre_button).performClick();

        NousJoindreActivity contact = open(NousJoindreActivity.class, startedActivity(NousJoindreActivity.class)).get();
        waitForText(contact, "Collège des Boisés, campus primaire");
        // Checks the school's block, then staff names, then a second entry with its own phone and
        // contact, in that order.
        assertOrdered(visibleTexts(contact.getWindow().getDecorView()),
                "Collège des Boisés, campus primaire", "45, chemin du Boisé, Saint-Élie", "G0A 2C0", "(418) 555-0177", "primaire@example.org",
                "Annie Fortin", "Jean Pelletier",
                "Les Petits Boisés", "(418) 555-0177", "221", "Nadia Gauthier");
    }

    @Test
    public void notificationSubjectToggleReachesTheServer() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "More");
        waitForText(home.get(), "Notification settings");
        forgetStartedActivities();
        tapRow(home.get().findViewById(R.id.row_items), "Notification settings");
        Intent settingsIntent = startedActivity(NotificationSettingsActivity.class);

        NotificationSettingsActivity settings = open(NotificationSettingsActivity.class, settingsIntent).get();
        waitForText(settings, "School messages");
        Switch messages = subjectSwitch(settings.getWindow().getDecorView(), "School messages");
        // School messages starts off; the tap turns it on, and the change must reach the server.
        assertFalse(messages.isChecked());
        messages.performClick();
        settings.finish();

        // A new screen from the same intent reads the settings again, so a checked switch shows
        // that the change was kept.
        NotificationSettingsActivity reopened = open(NotificationSettingsActivity.class, settingsIntent).get();
        waitForText(reopened, "School messages");
        assertTrue(subjectSwitch(reopened.getWindow().getDecorView(), "School messages").isChecked());
        assertTrue(subjectSwitch(reopened.getWindow().getDecorView(), "Absences and lateness").isChecked());
    }

    @Test
    public void notificationSubjectToggleThatFailsIsUndone() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "More");
        waitForText(home.get(), "Notification settings");
        forgetStartedActivities();
        tapRow(home.get().findViewById(R.id.row_items), "Notification settings");
        NotificationSettingsActivity settings = open(NotificationSettingsActivity.class, startedActivity(NotificationSettingsActivity.class)).get();
        waitForText(settings, "School messages");

        // Under maintenance the servers refuse the save, so the switch must flip back and a toast
        // must report the failure.
        servers.setMaintenance(true);
        try {
            Switch messages = subjectSwitch(settings.getWindow().getDecorView(), "School messages");
            messages.performClick();
            waitUntil("the error message", () -> "Unable to save".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            waitUntil("the toggle undone", () -> !messages.isChecked());
        } finally {
            // The servers are always restored so later steps and tests meet working servers.
            servers.setMaintenance(false);
        }
    }

    @Test
    public void notificationSettingsShowTheSubjectsOnceNotificationsAreTurnedOnInTheBackground() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications start disabled, so home requests the notification permission, and the test
        // answers that request with a denial.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<HomeActivity> home = openHome();
        ShadowActivity.PermissionsRequest request = shadowOf(home.get()).getLastRequestedPermission();
        home.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        selectTab(home.get(), "More");
        waitForText(home.get(), "Notification settings");
        forgetStartedActivities();
        tapRow(home.get().findViewById(R.id.row_items), "Notification settings");
        Intent settingsIntent = startedActivity(NotificationSettingsActivity.class);
        // Home is paused and stopped, as when another screen covers it.
        home.pause().stop();
        ActivityController<NotificationSettingsActivity> settings = open(NotificationSettingsActivity.class, settingsIntent);
        waitForText(settings.get(), "Notifications turned off");

        settings.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process stops 700 ms after the last pause
        // Notifications are turned on while the screen is stopped; after it resumes, the subjects
        // must show in place of the turned-off message.
        shadowOf(notifications).setNotificationsEnabled(true);
        settings.start().resume();
        waitForText(settings.get(), "School messages");
        assertTrue(subjectSwitch(settings.get().getWindow().getDecorView(), "School messages").isShown());
    }

    @Test
    public void logoutReturnsToTheSplashLoginButton() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "More");
        waitForText(home.get(), "Log out");
        forgetStartedActivities();
        ((Button) home.get().findViewById(R.id.logout)).performClick();

        ActivityController<RootActivity> root = open(RootActivity.class, startedActivity(RootActivity.class));
        // Logout starts the root screen along with a view intent for the sign-out page, and that
        // page is then followed through the root screen.
        Intent endSession = startedActivity("the sign-out page", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        followWebPage(root, endSession);

        Button login = root.get().findViewById(R.id.action_button);
        // The splash's action button shows once the session has ended, and must read Log in.
        waitUntil("login button", login::isShown);
        assertEquals("Log in", login.getText().toString());
    }

    /**
     * Rows are containers whose first child takes the tap.
     */
    private static void tapRow(RecyclerView rows, String title) {
        ((ViewGroup) row(rows, title)).getChildAt(0).performClick();
    }

    /** The switch of the notification setting row showing this subject. */
    private static Switch subjectSwitch(View page, String subject) {
        // Finds the list that shows the subject, then the row within it, then that row's switch.
        return row(listShowing(page, subject), subject).findViewById(R.id.enableSwitch);
    }
}

/*
 * Exercises the notifications tab of the home screen for one child: the order of its rows and
 * their paging, a retry after a page fails to load, where tapping a notification leads, and the
 * tracking event logged for a finances notification. Each test first shows the child, then acts on
 * the notifications RecyclerView and checks its rows, the activity that was started, or the log.
 * Rows and pages arrive asynchronously, so each check that depends on a server answer is wrapped
 * in a wait.
 */
package ca.quavavia.mozaik.portail.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class NotificationsTabTest extends HomeTestBase {

    @Test
    public void showsTheChildsNotificationsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        showChild("Léo");
        waitForTabText("New notice: School photo");
        // The tab's first text is the greeting to the parent, which sits above every notification.
        assertEquals("Hello Julie Tremblay,", tabTexts().get(0));
        assertTrue(tabTexts().indexOf("New notice: School photo") < tabTexts().indexOf("Missing work in science and technology"));

        // 13 notifications, 10 a page: the oldest three come when the list nears its end.
        RecyclerView list = home.findViewById(R.id.notifications);
        // The rows after the tenth exist only once the second page has loaded, so the loop keeps
        // scrolling until the oldest row shows.
        waitUntil("the oldest notification", () -> {
            scrollToEnd(list);
            return rowShowing(list, "New intervention: Forgotten material") != null;
        });
        assertTrue(rowShowing(list, "The term 1 report card is available") != null);
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        showChild("Léo");
        waitForTabText("New notice: School photo");
        // The end of the list is reached while the servers answer as under maintenance, so this
        // request for the next page fails.
        failingUnderMaintenance(() -> scrollToEnd(home.findViewById(R.id.notifications)));

        // Back on the tab, the end of its list asks for the page that failed, not the one after it.
        tapTab(SCHEDULE);
        tapTab(NOTIFICATIONS);
        RecyclerView list = home.findViewById(R.id.notifications);
        waitUntil("the oldest notification", () -> {
            scrollToEnd(list);
            return rowShowing(list, "New intervention: Forgotten material") != null;
        });
    }

    @Test
    public void tappingANotificationOpensItsSubject() {
        showChild("Léo");
        RecyclerView list = home.findViewById(R.id.notifications);

        // A result with its subject's id opens that subject's results; an account statement opens the portal.
        scrollToRowShowing(list, "New result in mathematics").performClick();
        // This only checks that a subject-results screen was started, not which subject it shows.
        assertTrue(startedActivity(ResultatsMatiereActivity.class.getName()) != null);
        scrollToRowShowing(list, "Your statement of account is available").performClick();
        Intent web = startedActivity(null);
        // The account statement opens outside the app, as an ACTION_VIEW intent on the finances
        // page of the local servers.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(servers.baseUrl() + "portail/finances?fiche=2041187", web.getDataString());
        // A notice notification switches the bottom bar to the messages tab instead of starting an
        // activity.
        scrollToRowShowing(list, "New notice: School photo").performClick();
        waitForTabText("Photo scolaire");
        assertEquals(MESSAGES, bottomBar().getCurrentItem());
    }

    @Test
    public void aFinancesNotificationOpenedInTheBrowserIsTrackedWithItsSubject() {
        showChild("Léo");
        scrollToRowShowing(home.findViewById(R.id.notifications), "Your statement of account is available").performClick();
        // The tracker's log is filtered to this one event name, so other events logged around the
        // tap don't affect the match; exactly one such event is expected, with the subject code
        // finances.
        assertEquals(List.of("event MM_OuvertMozPortailNotif {codeSujet=finances}"), ShadowLog.getLogsForTag("AndroidGoogleTracker").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("event MM_OuvertMozPortailNotif")).collect(Collectors.toList()));
    }
}

/*
 * Robolectric tests for push notifications on the Home screen, driven as Firebase would drive
 * them. Each test hands a data message to PushNotificationsService, takes the notification it
 * posts, and fires that notification's content intent into the running Home or into a new splash.
 * The push helper builds the data bundle and returns the last posted notification. The tap helper
 * empties the record of started activities first, so the intent it returns is the tap's. Two more
 * tests check that a new token registers an installation with the test notification hub, and that
 * unregister reports true only after the servers answer.
 */
package ca.quavavia.mozaik.portail.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.RootActivity;
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity;
import ca.quavavia.mozaik.portail.services.PushNotificationsService;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;

import com.eclipsesource.json.JsonObject;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class PushNotificationsTest extends HomeTestBase {

    @Test
    public void aPushPostsANotificationWhoseTapOpensItsChildsTab() throws Exception {
        // Firebase hands the app's pushes to the service its manifest declares for MESSAGING_EVENT.
        List<ResolveInfo> services = home.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(home.getPackageName()), 0);
        // Exactly one service in the manifest answers the messaging action, and it is this
        // service.
        assertEquals(1, services.size());
        assertEquals(PushNotificationsService.class.getName(), services.get(0).serviceInfo.name);
        showChild("Emma");

        // The push names the other child's file number while a different child is shown, so the
        // tap must switch children.
        Notification notification = push("Messages", "2041187", "CSLAC", "{mozaik_portail_base_url}messages?fiche={fiche}");

        assertEquals("Messages", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is the one push builds from the file number.
        assertEquals("New message for 2041187", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_push_notif, notification.getSmallIcon().getResId());
        assertEquals("DEFAULT_CHANNEL_ID", notification.getChannelId());
        Intent tap = tap(notification);
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // newIntent hands the tap to the running Home. Home switches to the push's child and opens
        // the messages tab.
        controller.newIntent(tap);
        waitUntil("Léo in the toolbar", () -> selectedChild().equals("Léo"));
        waitForTabText("Photo scolaire");
        assertEquals(MESSAGES, bottomBar().getCurrentItem());
    }

    @Test
    public void eachPushReloadsAMessageListThatAnErrorLeftEmpty() throws Exception {
        reloadsOnEachPushAfterAnError(MESSAGES, R.id.messages, "Bienvenue", "Spectacle de fin d'année", "Photo scolaire");
    }

    @Test
    public void eachPushReloadsANotificationListThatAnErrorLeftEmpty() throws Exception {
        reloadsOnEachPushAfterAnError(NOTIFICATIONS, R.id.notifications, "New intervention: Forgotten material",
                "New notice: End-of-year show", "New notice: School photo");
    }

    /** Léo's list fully loaded; then twice, a failed reload leaves the list empty and the next push reloads it. */
    private void reloadsOnEachPushAfterAnError(int tab, int listId, String leosLastRow, String emmasRow, String leosRow) throws Exception {
        showChild("Léo");
        tapTab(tab);
        RecyclerView list = home.findViewById(listId);
        // Scrolls until the last row of the paged list shows, so every page has loaded before the
        // failures start.
        waitUntil("the last page", () -> {
            scrollToEnd(list);
            return rowShowing(list, leosLastRow) != null;
        });
        // Each entry is a child name, file number, organisation code and a row expected after
        // reloading. The first entry shows a different child, the second the same child again.
        for (String[] child : new String[][]{{"Emma", "318204", "CBOIS", emmasRow}, {"Léo", "2041187", "CSLAC", leosRow}}) {
            // Showing the child while the servers fail leaves the list empty with an error
            // message.
            failingUnderMaintenance(() -> showChild(child[0]));
            waitForTabText("Something went wrong");

            // The push for that child's file alone must reload the list, with no other action from
            // the test.
            push("Messages", child[1], child[2], "{mozaik_portail_base_url}messages?fiche={fiche}");
            waitForTabText(child[3]);
        }
    }

    @Test
    public void eachPushSubjectOpensItsScreen() throws Exception {
        // Two notifications waiting: each opens its own push, whichever is tapped first.
        Notification absences = push("Absences", "318204", "CBOIS", "{mozaik_portail_base_url}absences?fiche={fiche}");
        Notification messages = push("Messages", "2041187", "CSLAC", "{mozaik_portail_base_url}messages?fiche={fiche}");
        controller.newIntent(tap(messages));
        waitUntil("Léo in the toolbar", () -> selectedChild().equals("Léo"));
        waitForTabText("Photo scolaire");
        controller.newIntent(tap(absences));
        waitUntil("Emma in the toolbar", () -> selectedChild().equals("Emma"));
        waitForTabText("To justify");
        assertEquals(ABSENCES, bottomBar().getCurrentItem());

        // A result with its subject's id opens that subject's results; an account statement opens the portal.
        controller.newIntent(tap(push("Resultats", "2041187", "CSLAC", "{mozaik_portail_base_url}resultats/matieres?id=6101")));
        waitUntil("the subject's results", () -> startedActivity(ResultatsMatiereActivity.class.getName()) != null);
        assertEquals("Léo", selectedChild());
        // The finances subject opens the portal as a view intent. The placeholders in the template
        // are filled with the portal base and the file number, which gives the URL asserted below.
        controller.newIntent(tap(push("Finances", "2041187", "CSLAC", "{mozaik_portail_base_url}finances?fiche={fiche}")));
        Intent[] web = new Intent[1];
        waitUntil("the portal", () -> (web[0] = startedActivity(null)) != null);
        assertEquals(Intent.ACTION_VIEW, web[0].getAction());
        assertEquals(servers.baseUrl() + "portail/finances?fiche=2041187", web[0].getDataString());

        // A subject the app does not know restarts the app.
        Intent unknown = tap(push("Sondages", "2041187", "CSLAC", ""));
        assertEquals(RootActivity.class.getName(), unknown.getComponent().getClassName());
        // The intent carries no subject, so nothing marks it as coming from a push.
        assertFalse(unknown.hasExtra("NOTIFICATION_TYPE"));
    }

    @Test
    public void aPushTappedWhileHomeIsClosedOpensTheAppAtItsTab() throws Exception {
        // With Home destroyed, the tap's intent targets the splash rather than Home.
        controller.pause().stop().destroy();
        Intent tap = tap(push("Absences", "318204", "CBOIS", "{mozaik_portail_base_url}absences?fiche={fiche}"));
        assertEquals(RootActivity.class.getName(), tap.getComponent().getClassName());

        // The splash restores the session and opens Home with the push.
        Robolectric.buildActivity(RootActivity.class, tap).setup();
        Intent[] next = new Intent[1];
        waitUntil("Home", () -> (next[0] = startedActivity(HomeActivity.class.getName())) != null);
        // The intent the splash started is built into a new Home. It replaces the base class's
        // controller and activity, so that the helpers read the new screen.
        controller = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        home = controller.get();
        waitUntil("Emma in the toolbar", () -> selectedChild().equals("Emma"));
        waitForTabText("To justify");
        assertEquals(ABSENCES, bottomBar().getCurrentItem());
    }

    @Test
    public void aNewPushTokenRegistersTheDeviceWithTheNotificationHub() {
        // A random token tells this test's installation apart from any others the servers hold.
        String token = "fcm-" + UUID.randomUUID();
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        service.onNewToken(token);

        JsonObject[] installation = new JsonObject[1];
        waitUntil("the hub's installation with the new token", () -> {
            List<JsonObject> found = servers.installations().stream()
                    .filter(i -> token.equals(i.getString("pushChannel", null))).collect(Collectors.toList());
            installation[0] = found.isEmpty() ? null : found.get(0);
            return installation[0] != null;
        });
        // The installation must use the fcmV1 platform, carry the user tag, and hold a template
        // that maps message_en and code_sujet into the payload.
        assertEquals("fcmV1", installation[0].getString("platform", null));
        assertEquals("[\"user:ab-2f61c0\"]", installation[0].get("tags").toString());
        String template = installation[0].get("templates").asObject().get("mozaik_push_template").asObject().getString("body", "");
        assertTrue(template, template.contains("\"body\": \"$(message_en)\"") && template.contains("\"codeSujet\": \"$(code_sujet)\""));
    }

    @Test
    public void unregisterAnswersTrueOnlyAfterTheServersAnswer() {
        // One stored tenant token: one unregister request, whose answer must come before true.
        CoreScope.get().get(AuthenticationUseCase.class).removeTokenByTenantId("tenant-bois");
        // CopyOnWriteArrayList, because answers add to the list on another thread while the test
        // reads it.
        List<Boolean> events = new CopyOnWriteArrayList<>();
        synchronized (servers) { // the servers answer nothing while this is held
            CoreScope.get().get(PushNotificationUseCase.class).unregister().subscribe((token, done) -> events.add(done));
            // Before any answer, only the first false has been emitted.
            assertEquals(List.of(false), events);
        }
        waitUntil("true", () -> events.contains(true));
        // Once the request is answered, the full sequence must be two false values followed by
        // true.
        assertEquals(List.of(false, false, true), events);
    }

    /** Hands a push to the service as Firebase does; returns the notification it posts. */
    private static Notification push(String codeSujet, String fiche, String codeOrg, String urlTemplate) {
        // The keys are the ones the service receives from Firebase. The title repeats the subject
        // code and the body embeds the file number, and the tests assert on both.
        Bundle data = new Bundle();
        data.putString("codeSujet", codeSujet);
        data.putString("fiche", fiche);
        data.putString("codeOrg", codeOrg);
        data.putString("urlTemplate", urlTemplate);
        data.putString("title", codeSujet);
        data.putString("body", "New message for " + fiche);
        // Each call builds and creates a new service instance before handing it the message.
        Robolectric.buildService(PushNotificationsService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last notification in the list is taken as the one this push posted.
        return posted.get(posted.size() - 1);
    }

    /** Taps a notification; returns the intent that starts. */
    private static Intent tap(Notification notification) throws Exception {
        // getNextStartedActivity removes the intent it returns, so this empty-bodied loop drains
        // every earlier start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier starts (e.g. the permission request) are not the tap's
        }
        // send fires the PendingIntent, whose activity start goes through the application and is
        // recorded by its shadow.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

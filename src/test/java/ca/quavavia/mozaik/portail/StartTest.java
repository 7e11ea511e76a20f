package ca.quavavia.mozaik.portail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import ca.quavavia.mozaik.portail.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestBase {

    @Test
    public void splashShowsLoginButtonAfterKillswitchAndMaintenanceChecks() {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        Button login = controller.get().findViewById(R.id.action_button);
        waitUntil("login button", login::isShown);
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("Log in"));
    }

    @Test
    public void loginEndsOnHome() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        Intent home = signIn(controller);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("content"));
    }
}

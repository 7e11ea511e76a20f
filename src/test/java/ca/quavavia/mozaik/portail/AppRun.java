/*
 * Drives the app as a user would, using AppTestBase. waitUntil pumps the main looper until each
 * screen is ready, signIn replays the sign-in redirects and returns the home activity's intent,
 * and write saves each screen. The launcher activity is found by querying the package manager
 * rather than named in the code. The home activity is built from the intent the app itself
 * started.
 */
package ca.quavavia.mozaik.portail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The run command (README): starts the local servers, launches the app from its manifest's launcher
 * activity, signs in the way the browser would, opens each tab of the home screen, and writes what
 * each screen shows (visible texts, and a PNG screenshot) under target/run/.
 * Not a test: its name keeps it out of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {
    /**
     * Relative to the working directory the run starts in.
     */
    private final File out = new File("target/run");

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcherClass).setup();
        waitUntil("login button", () -> splash.get().findViewById(R.id.action_button).isShown());
        write("01-splash", splash.get());

        Intent homeIntent = signIn(splash);
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(homeIntent.getComponent().getClassName()).asSubclass(Activity.class), homeIntent).setup();
        AHBottomNavigation tabs = home.get().findViewById(R.id.bottom_navigation);
        // Output names continue after the splash: tab 0 is written as 02-home-tab-0, tab 1 as
        // 03-home-tab-1.
        for (int i = 0; i < tabs.getItemsCount(); i++) {
            tabs.setCurrentItem(i);
            settle();
            write(String.format("%02d-home-tab-%d", i + 2, i), home.get());
        }
    }

    /**
     * Waits a fixed 3 seconds while idling the main looper. The condition ignores the screen, and
     * 3 seconds stays under waitUntil's 20-second timeout.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 3000;
        waitUntil("screen", () -> System.currentTimeMillis() > end);
    }

    private void write(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Files.write(new File(out, name + ".txt").toPath(),
                String.join("\n", visibleTexts(root)).getBytes(StandardCharsets.UTF_8));
        // The text file is always written, even when empty. The PNG is written only once the decor
        // view has a nonzero size, since a 0-by-0 bitmap cannot be created.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        System.out.println("== " + name + ": " + visibleTexts(root));
    }
}

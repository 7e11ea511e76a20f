package ca.quavavia.mozaik.portail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.dralanor.scratch.core.operation.ExecutorQueue;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import localserver.LocalServers;

/**
 * Runs the real app (its manifest, MozaikPortailApplication and scopes) under Robolectric against the
 * local servers of stubs/server, started once on a free loopback port that the app's settings are
 * pointed at before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static LocalServers servers;

    @BeforeClass
    public static void startServers() {
        // Started once per JVM and shared by all test classes. Port 0 lets LocalServers pick a
        // free port.
        if (servers == null) {
            servers = LocalServers.start(0);
        }
        // Set again for each class, before the class's Application starts and reads them.
        System.setProperty(LocalServers.PORT_PROPERTY, String.valueOf(servers.port()));
        System.setProperty("killswitch.url", servers.baseUrl() + "killswitch");
        FakeAndroidKeyStore.install();
    }

    /** The platform creates the manifest's providers before any activity; Robolectric only on demand. */
    @Before
    public void createManifestProviders() {
        // Registered under the authority the manifest gives it: the package name plus
        // ".androidx-startup".
        Robolectric.setupContentProvider(InitializationProvider.class, "ca.quavavia.mozaik.portail.androidx-startup");
    }

    /**
     * The app's scopes are static and would outlive a test's Application, keeping singletons (use
     * cases, stores) joined to its platform objects and property resolvers: they are forgotten just
     * before each test's Application is created, as in a new process, so that it builds them again.
     */
    public static final class ForgetAppScopes implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // Cleared so the next Application runs its initialization again.
            MozaikPortailApplication.IS_INITIALIZED = false;
            try {
                // A task handed to a queue whose thread has not run yet leaves that thread in getTask too: the
                // previous scope's pools must also have finished all they were given.
                List<ThreadPoolExecutor> pools = new ArrayList<>();
                Field coreScope = CoreScope.class.getDeclaredField("instance");
                coreScope.setAccessible(true);
                Field executors = ExecutorQueue.class.getDeclaredField("executors");
                executors.setAccessible(true);
                // With no CoreScope yet, as in the first test, there are no pools to wait for.
                for (Class<?> queue : coreScope.get(null) == null ? new Class<?>[0] : new Class<?>[]{SCRATCHNetworkQueue.class, SCRATCHOperationQueue.class, SCRATCHDispatchQueue.class}) {
                    for (ExecutorService pool : (ExecutorService[]) executors.get(((CoreScope) coreScope.get(null)).get(queue))) {
                        pools.add((ThreadPoolExecutor) pool);
                    }
                }
                // Waits at most 5 seconds. It waits until every pool has finished all its tasks
                // and every queue thread (e.g. "NetworkQueue-3") is idle in getTask. After that,
                // the scopes are cleared anyway.
                long end = System.currentTimeMillis() + 5_000;
                while (System.currentTimeMillis() < end && (pools.stream().anyMatch(pool -> pool.getCompletedTaskCount() < pool.getTaskCount())
                        || Thread.getAllStackTraces().entrySet().stream().anyMatch(
                        thread -> thread.getKey().getName().matches("(Network|Operation|Dispatch)Queue-\\d+")
                                && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("getTask"))))) {
                    Thread.yield();
                }
                // reentryBarrier is reset to false as well, as in a new process.
                for (Class<?> scope : new Class<?>[]{AndroidScope.class, CoreScope.class}) {
                    Field instance = scope.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                    Field reentryBarrier = scope.getDeclaredField("reentryBarrier");
                    reentryBarrier.setAccessible(true);
                    ((AtomicBoolean) reentryBarrier.get(null)).set(false);
                }
                // androidx.startup initializes again for this Application, and the process lifecycle starts over.
                Field appInitializer = AppInitializer.class.getDeclaredField("sInstance");
                appInitializer.setAccessible(true);
                appInitializer.set(null, null);
                // The state of a fresh ProcessLifecycleOwner: no started or resumed activity,
                // pause and stop already sent, and a new registry.
                Object[][] newProcess = {{"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true},
                        {"registry", new LifecycleRegistry(ProcessLifecycleOwner.get())}};
                for (Object[] value : newProcess) {
                    Field field = ProcessLifecycleOwner.class.getDeclaredField((String) value[0]);
                    field.setAccessible(true);
                    field.set(ProcessLifecycleOwner.get(), value[1]);
                }
            } catch (ReflectiveOperationException e) {
                // A renamed private field in these libraries fails every test here instead of
                // being skipped.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper (where the app's UI queue dispatches) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Idles the looper before each check, so a condition that already holds returns without
        // sleeping.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test, naming what it waited for, once 20 seconds have passed.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the splash screen's login button and plays the browser for each sign-in page the app opens
     * (one per tenant): follows the page and hands its redirect back to the activity. Returns the
     * first intent the app starts that is not a web page.
     */
    protected static Intent signIn(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.get();
        Button login = activity.findViewById(R.id.action_button);
        waitUntil("login button", login::isShown);
        login.performClick();
        Intent[] next = new Intent[1];
        while (true) {
            // The lambda stores the intent in next[0], because a lambda cannot assign a local
            // variable.
            waitUntil("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            // An intent with a component is the app's next screen. One without a component is a
            // web page to follow.
            if (next[0].getComponent() != null) {
                return next[0];
            }
            followWebPage(controller, next[0]);
        }
    }

    /** Plays the browser for a web page the app opened: follows it and hands its redirect back to the activity. */
    protected static void followWebPage(ActivityController<? extends Activity> controller, Intent page) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        // Redirects are not followed, so Location holds the target the browser would hand back to
        // the app.
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        // Delivered as a new intent to the same activity, as when a browser opens the app's
        // callback URL.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(location)));
    }

    /** The texts of the visible text views under a view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so none of its children are read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

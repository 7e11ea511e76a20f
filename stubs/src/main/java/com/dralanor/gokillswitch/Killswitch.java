// Stand-in for the gokillswitch library's Killswitch (not obtainable): written from this project's
// callers. It asks the killswitch service named by "killswitch.url" in /configuration.properties
// (a system property of that name overrides it).
package com.dralanor.gokillswitch;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Properties;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the service {@code GET <killswitch.url>?key=<apiKey>&version=<versionName>}, which answers
 * {@code {"action":"OK"}} or {@code {"action":"ALERT"|"KILL","message":"..."}}. The request runs
 * off the main thread; the callbacks run on the main thread.
 */
public final class Killswitch {
    public interface KillswitchCallback {
        void onAlert();

        void onDialogShow(Dialog dialog);

        void onActionReceived(KillswitchAction killswitchAction);

        void onKill();

        void onError();

        void onOk();
    }

    private static final String CONFIGURATION_RESOURCE = "/configuration.properties";
    private static final String URL_KEY = "killswitch.url";
    private static final Killswitch INSTANCE = new Killswitch();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Killswitch() {
    }

    public static Killswitch getInstance() {
        return INSTANCE;
    }

    public void engage(Activity activity, String apiKey, @StyleRes int styleRes, KillswitchCallback callback) {
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        final Request request;
        try {
            request = new Request.Builder().url(buildUrl(activity, apiKey)).build();
        } catch (IOException | RuntimeException | PackageManager.NameNotFoundException e) {
            mainHandler.post(callback::onError);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(callback::onError);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Killswitch service answered " + response.code());
                    }
                    JsonObject json = Json.parse(body.string()).asObject();
                    KillswitchAction action = KillswitchAction.valueOf(json.getString("action", ""));
                    String message = json.getString("message", "");
                    mainHandler.post(() -> dispatch(activityReference.get(), action, message, styleRes, callback));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(callback::onError);
                }
            }
        });
    }

    private static HttpUrl buildUrl(Activity activity, String apiKey) throws IOException, PackageManager.NameNotFoundException {
        String baseUrl = readBaseUrl();
        HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (url == null) {
            throw new IOException("No valid " + URL_KEY + " in " + CONFIGURATION_RESOURCE);
        }
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        return url.newBuilder()
                .addQueryParameter("key", apiKey)
                .addQueryParameter("version", versionName == null ? "" : versionName)
                .build();
    }

    private static String readBaseUrl() throws IOException {
        try (InputStream inputStream = Killswitch.class.getResourceAsStream(CONFIGURATION_RESOURCE)) {
            if (inputStream == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(inputStream);
            return System.getProperty(URL_KEY, properties.getProperty(URL_KEY));
        }
    }

    private static void dispatch(Activity activity, KillswitchAction action, String message, int styleRes, KillswitchCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        callback.onActionReceived(action);
        switch (action) {
            case OK:
                callback.onOk();
                break;
            case ALERT:
                callback.onDialogShow(showDialog(activity, message, styleRes, false));
                callback.onAlert();
                break;
            case KILL:
                callback.onDialogShow(showDialog(activity, message, styleRes, true));
                callback.onKill();
                break;
        }
    }

    private static Dialog showDialog(Activity activity, String message, int styleRes, boolean kill) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, styleRes)
                .setMessage(message)
                .setCancelable(!kill);
        if (kill) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finishAffinity());
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.show();
    }
}

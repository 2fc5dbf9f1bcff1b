// Stands in for Firebase Remote Config (com.google.firebase:firebase-config): defaults from an XML resource, values
// fetched from the API server stand-in (127.0.0.1, port from system property api.port), a play-services Task.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long minimumFetchIntervalMillis;
    private long lastFetch;

    /**
     * Unlike Firebase, whose getInstance throws IllegalStateException until a default FirebaseApp
     * is initialized, this stub returns its single instance with no setup.
     */
    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** The minimum fetch interval, in seconds: a fetch sooner than that keeps the active values. */
    public void a(long seconds) {
        minimumFetchIntervalMillis = seconds * 1000;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Defaults from an XML resource of {@code <entry><key>..</key><value>..</value></entry>}. */
    public void setDefaults(int xmlResId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            // A malformed defaults file throws here, while Firebase logs the parse error instead.
            throw new IllegalArgumentException("remote config defaults", e);
        }
    }

    /** Fetches the values and activates them; the task fails when the server cannot be reached. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Schedulers.io().scheduleDirect(() -> {
            try {
                long now = System.currentTimeMillis();
                if (settings.developerMode || lastFetch == 0 || now - lastFetch >= minimumFetchIntervalMillis) {
                    active = fetch();
                    lastFetch = now;
                }
                // Here the task gives true even when the interval kept the old values, while
                // Firebase gives false when no new values were activated.
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private Map<String, String> fetch() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(settings.fetchTimeoutSeconds, TimeUnit.SECONDS).build();
        String url = "http://127.0.0.1:" + System.getProperty("api.port", "18080") + "/config";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (!response.isSuccessful() || body.get("code").getAsInt() != 0) {
                throw new IOException("remote config fetch: " + response.code() + " " + body.get("msg"));
            }
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("data").entrySet()) {
                values.put(e.getKey(), e.getValue().getAsString());
            }
            return values;
        }
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** The active value, else the default, else 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

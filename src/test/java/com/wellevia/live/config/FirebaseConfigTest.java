/*
 * Robolectric tests that run FirebaseConfig.fetchAndActivate against a local ApiServer. They check
 * what lands in the config_store, time_config and popup_config preferences and in ConfigStore's
 * URLs. One server serves the whole class; each test either uses its default data or points it at
 * a JSON file written by serve(). Work on the io scheduler runs inline and main-thread work is
 * drained by idling the looper, so each fetch has finished when fetch() returns.
 */
package com.wellevia.live.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.data.TimeConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

/** FirebaseConfig fetches the remote values from the API server stand-in into the stores. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseConfigTest {

    private static ApiServer server;
    private static String port;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        // The io scheduler becomes trampoline, so network work runs on the calling thread before
        // fetch() idles the looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("api.port", "0");
        server = ApiServer.start();
        // Read after start, because the 0 set above only asks for a free port.
        port = System.getProperty("api.port");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
        System.clearProperty("api.port");
        System.clearProperty("api.data");
    }

    @Before
    public void settle() {
        // Without api.data the server serves its own remote_config.json; the idle drains any
        // main-thread work a previous test left.
        System.clearProperty("api.data");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fetch() {
        FirebaseConfig.getInstance().fetchAndActivate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(String name) {
        return SocialApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void serve(String json) throws Exception {
        File dir = folder.getRoot();
        Files.writeString(new File(dir, "remote_config.json").toPath(), json);
        // Points the server at the temp folder until settle clears the property before the next
        // test.
        System.setProperty("api.data", dir.getPath());
    }

    @Test
    public void fetchStoresTheServerValuesScaled() throws Exception {
        fetch();
        JsonObject data = ApiServer.data("remote_config.json").getAsJsonObject();
        SharedPreferences store = prefs("config_store");
        // Time values are stored multiplied by 1000, so 30 becomes 30000; counts, rates and the
        // feedback text are stored as served.
        assertEquals(data.get("call_countdown_time").getAsLong() * 1000, store.getLong("call_countdown_time", -1));
        assertEquals(data.get("gems_limited_time").getAsLong() * 1000,
                prefs("time_config").getLong("gems_limited_time", -1));
        assertEquals(data.get("gems_gap_time").getAsLong() * 1000, prefs("time_config").getLong("gems_gap_time", -1));
        assertEquals(data.get("vip_popup_show").getAsLong(), prefs("popup_config").getLong("vip_popup_show", -1));
        assertEquals(data.get("nearby_native_banner_limit").getAsLong(),
                store.getLong("nearby_native_banner_limit", -1));
        assertEquals(data.get("ad_native_im_rate").getAsLong(), store.getLong("ad_native_im_rate", -1));
        assertEquals(data.get("feedback_json").getAsString(), store.getString("feedback_json", null));
        // The default url_api is expected to resolve to this server's own address, and the change
        // is logged.
        String api = "http://127.0.0.1:" + port + "/";
        assertEquals(api, ConfigStore.getInstance().getApiUrl());
        assertTrue(ShadowLog.getLogsForTag("FirebaseConfig").stream().anyMatch(l -> l.msg.equals("urlApi : " + api)));
    }

    @Test
    public void urlsReplacedOnlyWhenValid() throws Exception {
        serve("{\"url_api\": \"http://{host}/v2/\", \"url_report\": \"http://r1/\", \"url_zego\": \"avertp://z1\"}");
        fetch();
        assertEquals("avertp://z1", ConfigStore.getInstance().getZegoUrl());
        serve("{\"url_api\": \"\", \"url_report\": \"ftp://r2/\", \"url_zego\": \"rtmp://z2\"}");
        fetch();
        assertEquals("http://127.0.0.1:" + port + "/v2/", ConfigStore.getInstance().getApiUrl());
        assertEquals("http://r1/", ConfigStore.getInstance().getReportUrl());
        assertEquals("rtmp://z2", ConfigStore.getInstance().getZegoUrl());
        serve("{\"url_api\": \"\", \"url_zego\": \"ftp://z3\"}");
        fetch();
        assertEquals("rtmp://z2", ConfigStore.getInstance().getZegoUrl());
    }

    @Test
    public void serverDownKeepsTheStores() throws Exception {
        // Known values are seeded first so the test can show that the failed fetch leaves them
        // untouched.
        ConfigStore.getInstance().setCallCountdownTime(5000);
        ConfigStore.getInstance().setApiUrl("http://kept/");
        TimeConfig.getInstance().setGemsLimitedTime(7);
        // Opening and then closing a socket on port 0 yields a port with nothing listening, so the
        // fetch fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.port", String.valueOf(socket.getLocalPort()));
        }
        try {
            fetch();
        } finally {
            // Restored in finally so that later tests, which share the class-wide server, can
            // reach it again.
            System.setProperty("api.port", port);
        }
        assertEquals(5000, prefs("config_store").getLong("call_countdown_time", -1));
        assertEquals("http://kept/", ConfigStore.getInstance().getApiUrl());
        assertEquals(7, prefs("time_config").getLong("gems_limited_time", -1));
    }
}

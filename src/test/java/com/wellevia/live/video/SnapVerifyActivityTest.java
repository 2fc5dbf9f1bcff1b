/*
 * Records with SnapVerifyActivity under Robolectric and then taps its shutter again to upload,
 * against an ApiServer started for the class. record() steps the main looper 16 ms at a time with
 * the Choreographer paused, checking the photos cached under snap_verify/photo, then waits for one
 * video and the upload state. The tests vary what the upload meets: a working server, photos that
 * are not images, or no server. String events on the default EventBus are collected into events.
 */
package com.wellevia.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellevia.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SnapVerifyActivityTest {

    private static ApiServer server;
    private final List<String> events = new ArrayList<>();
    private ActivityController<SnapVerifyActivity> controller;
    private SnapVerifyActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.port", "0");
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // JUnit makes a new instance per test, so each registers itself and tearDown unregisters
        // it, keeping old instances from collecting later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        // serverDownShowsShutterAgain stops the server and nulls the field, so it is started again
        // for the following tests.
        if (server == null) {
            server = ApiServer.start();
        }
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Background work posts back to the main looper, so each round sleeps 10 ms and then
        // idles. After 1000 rounds, about 10 s, the final assert fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private int count(String dir) {
        String[] files = new File(activity.getCacheDir(), "snap_verify/" + dir).list();
        // File.list() returns null while the folder does not exist, which counts as zero.
        return files == null ? 0 : files.length;
    }

    /** Launches the activity and records: a photo at 16, 66 and 100 %, over 6 s. */
    private void record() throws Exception {
        controller = Robolectric.buildActivity(SnapVerifyActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.renderer.g() > 0);
        // While paused, the Choreographer runs frame callbacks only as the looper clock moves, so
        // each 16 ms idle below is one frame and ms tracks looper time.
        ShadowChoreographer.setPaused(true);
        View shutter = activity.findViewById(R.id.shutter_btn);
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        shutter.performClick();
        int ms = 0;
        while (progress.getProgress() < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            ms += 16;
            int p = progress.getProgress();
            // At exactly 16 or 66 a photo may still be in progress, so the count is checked only
            // at other values, once no snap is requested or pending. For example, 40 % expects 1
            // photo, 80 % expects 2 and 100 % expects 3.
            if (p != 16 && p != 66) {
                waitFor(() -> !activity.snapRequested && !activity.snapPending);
                assertEquals((p > 16 ? 1 : 0) + (p > 66 ? 1 : 0) + (p == 100 ? 1 : 0), count("photo"));
            }
        }
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // 6000 ms is 375 frames of 16 ms, and the bound below 6100 allows up to 381.
        assertTrue("took " + ms, ms >= 6000 && ms < 6100);
        waitFor(() -> count("video") == 1 && !shutter.isSelected());
        assertEquals(R.drawable.icon_snap_verify_upload,
                shadowOf(((ImageView) shutter).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view).getVisibility());
    }

    @Test
    public void recordsThenUploadsAndCloses() throws Exception {
        record();
        File uploads = new File(ApiServer.dir(), "verify");
        // mkdirs keeps Files.walk from failing on a missing folder. The walk counts the root and
        // any subfolders as well as files, so the 4 is a count of entries of either kind.
        uploads.mkdirs();
        long before = Files.walk(uploads.toPath()).count();
        activity.findViewById(R.id.shutter_btn).performClick();
        waitFor(activity::isFinishing);
        assertEquals(List.of("EVENT_ME_UPDATE_USER_INFO"), events);
        assertEquals(before + 4, Files.walk(uploads.toPath()).count());
    }

    @Test
    public void rejectedUploadShowsErrorToast() throws Exception {
        record();
        for (File photo : new File(activity.getCacheDir(), "snap_verify/photo").listFiles()) {
            // Every cached photo is overwritten with bytes that are not an image. The activity
            // still finishes but posts no event.
            Files.write(photo.toPath(), "not a picture".getBytes());
        }
        activity.findViewById(R.id.shutter_btn).performClick();
        waitFor(activity::isFinishing);
        assertTrue(events.isEmpty());
        // The toast's text is read from its view, which must be a TextView.
        assertEquals(activity.getString(R.string.toast_service_error),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void serverDownShowsShutterAgain() throws Exception {
        record();
        server.stop();
        server = null;
        View shutter = activity.findViewById(R.id.shutter_btn);
        shutter.performClick();
        waitFor(() -> shutter.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Drives MainActivity under Robolectric on its Discover page (item 0) or its heart-beat page (item
 * 1), against an ApiServer and an ImServer started once for the class. Rx io work runs on the
 * calling thread, and computation work runs on the TestScheduler held in clock. Timed work
 * therefore moves only when a test advances clock, and its results show once the main looper is
 * idled. Each test opens the activity through open(), in some tests after serve() has redirected
 * the home data to a temporary file, and close() tears it down afterwards.
 */
package com.wellevia.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cloud.im.IMClient;
import com.cloud.im.chat.MessageSender;
import com.google.gson.Gson;
import com.wellevia.live.R;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.data.MatchManager;
import com.wellevia.live.ui.home.discover.DiscoverFragment;
import com.wellevia.live.network.bean.UserInfo;
import com.wellevia.live.ui.subscription.SubscriptionActivity;
import com.wellevia.live.ui.wallets.WalletsActivity;
import com.wellevia.live.utils.TrackerManager;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import server.ApiServer;
import server.ImServer;

/** Jobs 1 and 2: the Discover and heart-beat pages as MainActivity shows them, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Two users under a match limit of 5, for the test that expects only the first two cards to be
     * filled.
     */
    private static final String TWO_USERS = "{\"match_limit\":5,\"users\":["
            + "{\"userId\":1,\"nickname\":\"A\",\"country\":\"BR\",\"hot\":1,\"distance\":1},"
            + "{\"userId\":2,\"nickname\":\"B\",\"country\":\"JP\",\"hot\":2,\"distance\":2}]}";
    private static ApiServer server;
    private static ImServer im;
    private static TestScheduler clock;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The lambda reads clock at each Schedulers.computation() call instead of capturing it. So
        // the TestScheduler that open() creates is the one that test's activity uses.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        System.setProperty("api.port", "0");
        server = ApiServer.start();
        System.setProperty("im.port", "0");
        im = ImServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        im.stop();
        RxJavaPlugins.reset();
        System.clearProperty("api.port");
        System.clearProperty("im.port");
    }

    @Before
    public void reset() {
        // Without this, a serve() from an earlier test would still redirect the home data.
        System.clearProperty("api.data");
        // MatchManager is a singleton that outlives each activity, so a previous test's match
        // would otherwise reach the next one.
        MatchManager.getInstance().clearMatchResult();
        idle(100);
    }

    @After
    public void close() {
        // onlyVipStartsWithNoMatchesLeft closes once itself and reopens, so this acts on the last
        // controller that open() stored.
        controller.pause().stop().destroy();
    }

    /** Opens the launcher on the page as a user (VIP or not) with a fresh match quota. */
    private void open(int vip, int page) {
        // Created before the activity is built, so work it schedules during setup already lands on
        // this scheduler.
        clock = new TestScheduler();
        // System.nanoTime() gives each opened user a different userId.
        ConfigStore.getInstance().setUserInfo(new Gson().fromJson(
                "{\"userId\":" + System.nanoTime() + ",\"vipStatus\":" + vip + "}", UserInfo.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pager().setCurrentItem(page);
        idle(100);
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.main_pager);
    }

    private void serve(String home) throws Exception {
        Files.writeString(new File(folder.getRoot(), "home.json").toPath(), home);
        System.setProperty("api.data", folder.getRoot().getPath());
    }

    /**
     * idleFor moves the looper clock forward and runs every task due within that span, including
     * delayed ones that idle() alone would leave queued.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Takes the next intent off the application's started-activity queue, so each call consumes
     * one start.
     */
    private static String nextStarted() {
        return shadowOf(SocialApplication.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    private static SharedPreferences prefs() {
        return SocialApplication.getContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    private void click(int id, long millis) {
        view(id).performClick();
        idle(millis);
    }

    @Test
    public void discoverListsHotAndNearbyAndSendsNonVipToSubscription() {
        open(0, 0);
        FlycoTabLayout tabs = view(R.id.tabLayout);
        assertEquals("Hot", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("Nearby", ((TextView) tabs.getChildAt(1)).getText());
        RecyclerView hot = view(R.id.recycleView);
        assertEquals(5, hot.getAdapter().getItemCount());
        assertEquals("Luna \u00b7 BR", ((TextView) hot.getChildAt(0)).getText());
        view(R.id.svga_vip).performClick();
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
        // Entry 6 marks the Discover corner; the heart-beat start button records 7 in
        // onlyVipStartsWithNoMatchesLeft.
        assertEquals(6, prefs().getInt("vip_entry", 0));
        assertEquals("vip_hot_button", TrackerManager.getInstance().getVipSource());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("Hot_vip_button_click")));
    }

    @Test
    public void discoverViewRecreatedKeepsTwoPages() {
        open(0, 0);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment discover = manager.getFragments().stream().filter(f -> f instanceof DiscoverFragment).findFirst().get();
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view while
        // keeping the instance, so the pager and tabs are set up a second time. Exactly two pages
        // and the Nearby label must survive that.
        manager.beginTransaction().detach(discover).commitNow();
        manager.beginTransaction().attach(discover).commitNow();
        idle(100);
        ViewPager pages = discover.requireView().findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Nearby", ((TextView) ((FlycoTabLayout) view(R.id.tabLayout)).getChildAt(1)).getText());
    }

    @Test
    public void vipCornerOpensWallet() {
        open(1, 0);
        view(R.id.svga_vip).performClick();
        assertEquals(WalletsActivity.class.getName(), nextStarted());
    }

    @Test
    public void countryListIsCachedOnlyWhenNonEmpty() throws Exception {
        open(0, 0);
        // The first click runs with default data and leaves country_list filled. The second runs
        // after serve() switches to an empty user list, and the cached list must stay as it was.
        click(R.id.svga_vip, 100);
        assertEquals("[\"BR\",\"CO\",\"JP\",\"NG\"]", prefs().getString("country_list", null));
        serve("{\"match_limit\":5,\"users\":[]}");
        click(R.id.svga_vip, 100);
        assertEquals("[\"BR\",\"CO\",\"JP\",\"NG\"]", prefs().getString("country_list", null));
    }

    @Test
    public void heartBeatDealsMatchedUsersAndCallsOne() throws Exception {
        open(0, 1);
        long me = ConfigStore.getInstance().getUser().getUserId();
        // The IM address takes whatever im.port holds after ImServer.start().
        ConfigStore.getInstance().setImUrl("127.0.0.1:" + System.getProperty("im.port"));
        IMClient.getInstance().connect();
        // MessageSender is shared, so its in-call flag is reset before placing a call.
        MessageSender.getInstance().setInCall(false);
        // 3000 ms of looper time covers the matching step, and the card tap then gets 1000 ms to
        // flip.
        click(R.id.tv_start, 3000);
        click(R.id.card_first, 1000);
        assertEquals(View.VISIBLE, view(R.id.iv_call_first).getVisibility());
        click(R.id.iv_call_first, 0);
        String call = "MEDIA_CALL_REQUEST " + me + " 20001 ";
        // The IM request travels over a real socket off the main thread. So each round sleeps in
        // wall time as well as idling the looper, giving up after 600 rounds of 50 ms, about 30 s.
        for (int i = 0; i < 600 && im.log().stream().noneMatch(l -> l.startsWith(call)); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // The server log goes into the failure message so a missing request can be traced.
        assertTrue(im.log().toString(), im.log().stream().anyMatch(l -> l.startsWith(call)));
        assertEquals("user_heart_beat", MessageSender.getInstance().getCurrentMessage().getSource());
    }

    @Test
    public void matchedUsersFillOnlyTheirCards() throws Exception {
        serve(TWO_USERS);
        open(0, 1);
        click(R.id.tv_start, 3000);
        // The flip hint appears once matching succeeds and turns INVISIBLE once both matched cards
        // are flipped. Tapping the empty third card shows no call icon.
        assertEquals(View.VISIBLE, view(R.id.flip_hint).getVisibility());
        click(R.id.card_third, 1000);
        assertEquals(View.GONE, view(R.id.iv_call_third).getVisibility());
        // There is no idle after the first tap, so the 1000 ms after the second covers both flips.
        click(R.id.card_first, 0);
        click(R.id.card_second, 1000);
        assertEquals(View.VISIBLE, view(R.id.iv_call_first).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_call_second).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.flip_hint).getVisibility());
    }

    @Test
    public void noMatchToasts() throws Exception {
        serve("{\"match_limit\":5,\"users\":[]}");
        open(0, 1);
        click(R.id.tv_start, 3000);
        assertEquals(activity.getString(R.string.toast_matching_failure), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, view(R.id.flip_hint).getVisibility());
    }

    @Test
    public void onlyVipStartsWithNoMatchesLeft() throws Exception {
        // match_limit 0 leaves a non-VIP with no matches, so the start button reads unlock_now and
        // opens the subscription page with entry 7. A VIP opened on the same data still sees the
        // normal start label.
        serve("{\"match_limit\":0,\"users\":[]}");
        open(0, 1);
        assertEquals(activity.getString(R.string.unlock_now), text(R.id.tv_start));
        click(R.id.tv_start, 100);
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
        assertEquals(7, prefs().getInt("vip_entry", 0));
        // Closed here so the second open() does not leave this activity running. @After then
        // closes the VIP one.
        close();
        open(1, 1);
        assertEquals(activity.getString(R.string.tv_heart_start), text(R.id.tv_start));
    }

    @Test
    public void heartCountChangesOnlyWhileShown() {
        open(0, 1);
        TextView label = view(R.id.tv_heart_girls);
        // Blanking the label before each advance makes any rewrite by the timer visible.
        label.setText("");
        // Advancing clock fires the timed computation work, and idle(1000) applies what it posted.
        // Later, with page 0 shown, 16 s must leave the label blank, while 8 s back on page 1
        // changes it again.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        idle(1000);
        assertNotEquals("", label.getText().toString());
        pager().setCurrentItem(0);
        idle(1000);
        label.setText("");
        clock.advanceTimeBy(16, TimeUnit.SECONDS);
        idle(1000);
        assertEquals("", label.getText().toString());
        pager().setCurrentItem(1);
        idle(1000);
        label.setText("");
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        idle(1000);
        assertNotEquals("", label.getText().toString());
    }

    @Test
    public void previewShowsOnceCameraIsGranted() {
        open(0, 1);
        assertEquals(View.VISIBLE, view(R.id.iv_cover).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.preview_view).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(ConfigStore.getInstance().isPermissionRequested());
        // Robolectric does not deliver permission results by itself. So the grant is recorded on
        // the application, and the callback is called by hand with the same request code.
        shadowOf(SocialApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals(View.INVISIBLE, view(R.id.iv_cover).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.preview_view).getVisibility());
    }
}

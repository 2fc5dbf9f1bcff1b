/*
 * Opens LiveAudioActivity for a game type under Robolectric and drives its rules dialog and its
 * add-time and confirm dialogs by clicking views, draining the main looper and finding the shown
 * dialog in the activity's fragment manager. One ApiServer serves the whole class. Io-scheduled Rx
 * work runs on the calling thread, so request results only wait on main-looper posts, which the
 * helpers idle away.
 */
package com.wellevia.live.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellevia.live.R;
import com.wellevia.live.network.bean.PriceList;
import com.wellevia.live.ui.audio.dialog.GameInfoDialog;
import com.wellevia.live.ui.audio.dialog.TimeAddDialog;
import com.wellevia.live.ui.audio.dialog.TimeConfirmDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

/** Jobs 3 and 4: the audio room's game rules and add-time dialogs, as the room opens them. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudioDialogsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Trampoline runs io work at once on the subscribing thread, so idling the main looper is
        // enough to see request results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Cleared in stopServer so the property does not reach other test classes running in the
        // same JVM.
        System.setProperty("api.port", "0");
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
        System.clearProperty("api.port");
    }

    /**
     * setup() runs the activity from create through resume. The idle then applies what the
     * activity posted, so its views are settled before a test reads them.
     */
    private static LiveAudioActivity room(int gameType) {
        LiveAudioActivity room = Robolectric.buildActivity(LiveAudioActivity.class,
                new Intent().putExtra("game_type", gameType)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    /**
     * Returns the first fragment that is an instance of shown, or null. Void.class never matches,
     * so it serves clicks that should close a dialog, where only the click and the idle matter.
     */
    private static <T> T tap(LiveAudioActivity room, View view, Class<T> shown) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (shown.isInstance(f)) {
                return shown.cast(f);
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void gameViewOpensTheRulesOfTheRoomsGameType() {
        // Each case holds the game type, the rule-row count, the panel background and the panel's
        // ConstraintLayout ratio. Cases 1002 and 1004 expect the same panel.
        Object[][] cases = {{1000, 3, R.drawable.game_info_dialog_bg, "335:312"},
                {1002, 7, R.drawable.game_info_dialog_fish_bg, "335:368"},
                {1003, 4, R.drawable.game_info_dialog_slot_bg, "375:667"},
                {1004, 7, R.drawable.game_info_dialog_fish_bg, "335:368"}};
        for (int i = 0; i < cases.length; i++) {
            LiveAudioActivity room = room((int) cases[i][0]);
            GameInfoDialog dialog = tap(room, room.findViewById(R.id.rl_game), GameInfoDialog.class);
            View panel = dialog.requireView().findViewById(R.id.panel);
            RecyclerView rows = dialog.requireView().findViewById(R.id.rv_info);
            assertEquals(cases[i][1], rows.getAdapter().getItemCount());
            assertEquals(cases[i][2], shadowOf(panel.getBackground()).getCreatedFromResId());
            assertEquals(cases[i][3], ((ConstraintLayout.LayoutParams) panel.getLayoutParams()).dimensionRatio);
            // Even cases close with iv_close and odd ones with v_back, so both controls are
            // checked for dismissing the dialog.
            tap(room, dialog.requireView().findViewById(i % 2 == 0 ? R.id.iv_close : R.id.v_back), Void.class);
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void rowsShowTheIconOfTheirIdAndEachRuleOnlyItsOwnLines() {
        LiveAudioActivity room = room(1004);
        RecyclerView rows = tap(room, room.findViewById(R.id.rl_game), GameInfoDialog.class)
                .requireView().findViewById(R.id.rv_info);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_icon).getVisibility());
        ImageView icon = rows.getChildAt(1).findViewById(R.id.iv_icon);
        assertEquals(PlaneResources.ICONS[0], shadowOf(icon.getDrawable()).getCreatedFromResId());

        room = room(1003);
        rows = tap(room, room.findViewById(R.id.rl_game), GameInfoDialog.class).requireView().findViewById(R.id.rv_info);
        // This is the fourth line of row 2 in game 1003. Its text keeps the double space, and its
        // left compound drawable must be BULLETS[3], the same index as the line.
        TextView odds = (TextView) ((ViewGroup) rows.getChildAt(2).findViewById(R.id.ll_lines)).getChildAt(3);
        assertEquals("x5  20 free draws", odds.getText().toString());
        assertEquals(GameRuleResources.BULLETS[3], shadowOf(odds.getCompoundDrawables()[0]).getCreatedFromResId());
        // Each pass rebinds every row and lays the list out again at its current size. If a bind
        // appended lines to a recycled row instead of replacing them, the total would exceed 8.
        for (int pass = 0; pass < 2; pass++) {
            rows.getAdapter().notifyDataSetChanged();
            rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
            int lines = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                lines += ((ViewGroup) rows.getChildAt(i).findViewById(R.id.ll_lines)).getChildCount();
            }
            assertEquals(8, lines);
        }
    }

    @Test
    public void addTimeViewSellsAPriceThatTheRoomThenShows() {
        LiveAudioActivity room = room(1000);
        TimeAddDialog add = tap(room, room.findViewById(R.id.img_add_time), TimeAddDialog.class);
        assertEquals("1200", text(add, R.id.tv_coin));
        RecyclerView grid = add.requireView().findViewById(R.id.rv_price);
        // Three columns over six prices gives two rows, and the first price starts selected.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(0).isSelected());
        assertFalse(grid.getChildAt(1).isSelected());

        // Tapping cell 2 opens the confirm dialog and moves the selection flag in the adapter's
        // data from item 0 to item 2. The raw BaseQuickAdapter hands back untyped data, hence the
        // casts.
        TimeConfirmDialog confirm = tap(room, grid.getChildAt(2), TimeConfirmDialog.class);
        PriceList.PriceInfo price = (PriceList.PriceInfo) ((BaseQuickAdapter) grid.getAdapter()).getData().get(2);
        assertTrue(price.isSelected());
        assertFalse(((PriceList.PriceInfo) ((BaseQuickAdapter) grid.getAdapter()).getData().get(0)).isSelected());
        // The confirm dialog pads the name with one space on each side, but the room's tv_time
        // later shows it unpadded.
        assertEquals(" " + price.getName() + " ", text(confirm, R.id.tv_price));
        assertEquals("1200", text(confirm, R.id.tv_coin));

        // Confirm must close both dialogs, not only its own.
        tap(room, confirm.requireView().findViewById(R.id.tv_confirm), Void.class);
        assertFalse(confirm.isAdded());
        assertFalse(add.isAdded());
        assertEquals(price.getName(), ((TextView) room.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void cancelClosesOnlyTheConfirmDialog() {
        LiveAudioActivity room = room(1000);
        TimeAddDialog add = tap(room, room.findViewById(R.id.img_add_time), TimeAddDialog.class);
        RecyclerView grid = add.requireView().findViewById(R.id.rv_price);
        TimeConfirmDialog confirm = tap(room, grid.getChildAt(1), TimeConfirmDialog.class);
        // Cancel keeps the add dialog open for another choice and writes nothing into tv_time.
        tap(room, confirm.requireView().findViewById(R.id.tv_cancel), Void.class);
        assertFalse(confirm.isAdded());
        assertTrue(add.isAdded());
        assertEquals("", ((TextView) room.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void serverDownLeavesTheGridEmpty() throws Exception {
        // With the shared server down before the room opens, the price request fails. The dialog
        // still opens, but its grid never gets an adapter.
        server.stop();
        try {
            LiveAudioActivity room = room(1000);
            TimeAddDialog add = tap(room, room.findViewById(R.id.img_add_time), TimeAddDialog.class);
            assertTrue(add.isAdded());
            assertNull(((RecyclerView) add.requireView().findViewById(R.id.rv_price)).getAdapter());
        } finally {
            // Restarted in finally so later tests and stopServer find a running server even when
            // an assertion above fails.
            server = ApiServer.start();
        }
    }
}

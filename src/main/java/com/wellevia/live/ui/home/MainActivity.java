/*
 * Launcher activity that puts DiscoverFragment and HeartBeatFragment in a ViewPager under a
 * FlycoTabLayout filled by TabLayoutBinder. It listens on EventBus for MatchEvent from onCreate
 * until onDestroy. When an event has type 2, it generates a new room id and passes it both to the
 * video call start and to the calling timer, so the two refer to the same room.
 */
package com.wellevia.live.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cloud.im.chat.MessageSender;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.wellevia.live.R;
import com.wellevia.live.ui.home.discover.DiscoverFragment;
import com.wellevia.live.ui.home.discover.HeartBeatFragment;
import com.wellevia.live.ui.pay.TabLayoutBinder;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * The launcher: the Discover and Heart Beat pages as tabs. A matched user's call request (type 2)
 * starts the video call.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Both fragments are created with the activity, and the pager adapter returns these same
     * instances.
     */
    private final Fragment[] pages = {new DiscoverFragment(), new HeartBeatFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.main_pager);
        FlycoTabLayout tabs = findViewById(R.id.main_tabs);
        // The titles must follow the order of pages, since tab i is paired with page i.
        String[] titles = {getString(R.string.tab_discover), getString(R.string.tab_heart_beat)};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The tabs are built before setViewPager links the strip to the pager.
        TabLayoutBinder.bind(tabs, titles);
        tabs.setViewPager(pager);
        // Registration here pairs with the unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivers the event on the UI thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchEvent(MatchEvent event) {
        // Events of any other type are ignored.
        if (event.type == 2) {
            // One random id per call, shared by the two calls below.
            String roomId = UUID.randomUUID().toString();
            MessageSender.getInstance().startMediaCall(event.userId, event.message, roomId, IMMediaCallType.VIDEO, null);
            // The timer gets the same user, message, call type and room id as the call it follows.
            MessageSender.getInstance().startCallingTimer(event.userId, event.message, IMMediaCallType.VIDEO, false, roomId);
        }
    }
}

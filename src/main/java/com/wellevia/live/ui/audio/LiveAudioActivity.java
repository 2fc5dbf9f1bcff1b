package com.wellevia.live.ui.audio;

import com.wellevia.live.R;
import com.wellevia.live.base.BaseActivity;
import com.wellevia.live.databinding.LiveRoomBinding;

/**
 * The audio room screen, shown through the live room layout.
 */
public class LiveAudioActivity extends BaseActivity<LiveRoomBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }
}

/*
 * The audio room screen on the activity_live_room layout. The add-time icon opens TimeAddDialog. A
 * price chosen there opens TimeConfirmDialog, and only after confirmation does the add dialog
 * close and the price name appear in the time label. The game area opens GameInfoDialog for the
 * intent's game_type.
 */
package com.wellevia.live.ui.audio;

import com.wellevia.live.R;
import com.wellevia.live.base.BaseActivity;
import com.wellevia.live.databinding.LiveRoomBinding;
import com.wellevia.live.network.bean.PriceList;
import com.wellevia.live.ui.audio.dialog.GameInfoDialog;
import com.wellevia.live.ui.audio.dialog.TimeAddDialog;
import com.wellevia.live.ui.audio.dialog.TimeConfirmDialog;

/**
 * The audio room screen, shown through the live room layout.
 */
public class LiveAudioActivity extends BaseActivity<LiveRoomBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initViews() {
        binding.imgAddTime.setOnClickListener(v -> showTimeAddDialog());
        // If the intent has no game_type extra, 1000 is used.
        binding.rlGame.setOnClickListener(v -> GameInfoDialog.newInstance(getSupportFragmentManager(),
                getIntent().getIntExtra("game_type", 1000)).show());
    }

    /** A chosen price is confirmed first; a confirmed one closes the add-time dialog and shows in the room. */
    private void showTimeAddDialog() {
        TimeAddDialog dialog = TimeAddDialog.newInstance(getSupportFragmentManager());
        dialog.setListener(price -> {
            // The confirm dialog is created fresh for each price chosen, so backing out of it
            // leaves the add dialog open for another choice.
            TimeConfirmDialog confirm = TimeConfirmDialog.newInstance(getSupportFragmentManager(), price);
            confirm.setListener(confirmed -> {
                // The add dialog closes only inside the confirm callback; a cancelled confirmation
                // keeps it on screen.
                dialog.dismiss();
                onRoomTimeAdded(confirmed);
            });
            confirm.show();
        });
        dialog.show();
    }

    private void onRoomTimeAdded(PriceList.PriceInfo price) {
        // The label shows the confirmed price's name as it is, with no formatting.
        binding.tvTime.setText(price.getName());
    }
}

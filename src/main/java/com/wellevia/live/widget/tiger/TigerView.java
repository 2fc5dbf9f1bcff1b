/*
 * Builds three equal-width text reels and drives them with one ValueAnimator. The result handed in
 * beforehand decides the final symbols when the animator ends. A flag in the animator's listener
 * tells a natural end from a cancel, and clearing the spin field marks the game over.
 */
package com.wellevia.live.widget.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellevia.live.network.bean.MatchResult;

/**
 * A three-reel slot: start() spins the reels, then they stop on one heart per matched user and
 * the listener hears onGameEnd; stop() cuts the spin short (onGameStop).
 */
public class TigerView extends LinearLayout {

    public interface GameListener {
        void onGameEnd();

        void onGameStop();
    }

    /**
     * Index 0 is the symbol left on a reel for each matched user; all four cycle during the spin.
     */
    private static final String[] SYMBOLS = {"\u2665", "\u2605", "\u2666", "\u2663"};

    private final TextView[] reels = new TextView[3];
    private GameListener listener;
    private MatchResult result;
    private ValueAnimator spin;

    public TigerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < reels.length; i++) {
            reels[i] = new TextView(context);
            reels[i].setGravity(Gravity.CENTER);
            reels[i].setTextSize(36);
            reels[i].setText(SYMBOLS[0]);
            addView(reels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnGameListener(GameListener listener) {
        this.listener = listener;
    }

    /**
     * Read only when the spin ends, so it may be set at any time before that.
     */
    public void setBeckoningStartResponse(MatchResult result) {
        this.result = result;
    }

    public void start() {
        // Each start makes a fresh animator and listener, so the stop flag begins false; the value
        // steps from 0 to 24 over 2000 ms.
        spin = ValueAnimator.ofInt(0, 24).setDuration(2000L);
        spin.addUpdateListener(animation -> {
            int step = (Integer) animation.getAnimatedValue();
            for (int i = 0; i < reels.length; i++) {
                // Reels are offset by one: at step 5 they show indices 1, 2 and 3.
                reels[i].setText(SYMBOLS[(step + i) % SYMBOLS.length]);
            }
        });
        spin.addListener(new AnimatorListenerAdapter() {
            private boolean stopped;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Android still calls onAnimationEnd after a cancel, so this only flags the case
                // for it.
                stopped = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spin = null;
                if (stopped) {
                    listener.onGameStop();
                } else {
                    // Two users leave SYMBOLS[0] on reels 0 and 1 and the other mark on reel 2;
                    // three or more users fill every reel, and no result or no users fills none.
                    int matched = result == null || result.getUsers() == null ? 0 : result.getUsers().size();
                    for (int i = 0; i < reels.length; i++) {
                        reels[i].setText(i < matched ? SYMBOLS[0] : "\u2715");
                    }
                    listener.onGameEnd();
                }
            }
        });
        spin.start();
    }

    public boolean isRunning() {
        return spin != null;
    }

    public void stop() {
        spin.cancel();
    }
}

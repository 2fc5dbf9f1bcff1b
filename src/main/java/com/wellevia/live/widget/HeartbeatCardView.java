/*
 * Stacks a back image over a white text face and swaps their visibility. setUser deals a user, and
 * a tap runs a two-stage rotation that reveals the face. reset or startAnimation turns the card
 * face down again. Whether a tap does anything depends on both the user and the flipped flag.
 */
package com.wellevia.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevia.live.network.bean.MatchUser;

/**
 * A card dealt face down; a tap flips it to show its user. The listener hears when the face shows
 * and when the flip ends.
 */
public class HeartbeatCardView extends FrameLayout {

    public interface CardListener {
        void onCardShown();

        void onFlipEnd();
    }

    private final ImageView back;
    private final TextView face;
    private CardListener listener;
    private MatchUser user;
    /**
     * Set on the first accepted tap and cleared only by setUser or reset, so each dealt user can
     * be flipped once.
     */
    private boolean flipped;

    public HeartbeatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new ImageView(context);
        back.setScaleType(ImageView.ScaleType.FIT_XY);
        face = new TextView(context);
        face.setGravity(Gravity.CENTER);
        face.setBackgroundColor(Color.WHITE);
        face.setVisibility(GONE);
        addView(back, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(face, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> flip());
    }

    public void setImageResource(int resId) {
        back.setImageResource(resId);
    }

    public void setOnHeartbeatCardViewListenerListener(CardListener listener) {
        this.listener = listener;
    }

    /** Clicks on the face (the user's head) go to this listener. */
    public void setHeadClickListener(View.OnClickListener listener) {
        face.setOnClickListener(listener);
    }

    /** Shuffles the card: face down again, with a short bounce. */
    public void startAnimation() {
        // User and flipped are left as they are, so a card that was already flipped shows its back
        // here but ignores taps until setUser or reset.
        showFace(false);
        setScaleX(0.9f);
        setScaleY(0.9f);
        animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
    }

    public void setUser(MatchUser user) {
        this.user = user;
        flipped = false;
        // The user must not be null, since its fields are read here.
        face.setText(user.getNickname() + "\n" + user.getCountry());
        showFace(false);
    }

    public void reset() {
        user = null;
        flipped = false;
        // Cancelling stops a flip midway; the end actions of a cancelled animation never run, so
        // neither listener call fires.
        animate().cancel();
        setRotationY(0f);
        showFace(false);
    }

    private void flip() {
        if (user == null || flipped) {
            return;
        }
        flipped = true;
        // The first half turns the card edge-on in 150 ms. Only then is the face swapped in and
        // reported. It then jumps to -90 and turns back to 0, so the face is not drawn mirrored.
        animate().rotationY(90f).setDuration(150L).withEndAction(() -> {
            showFace(true);
            // Expects a listener to be set before the first flip.
            listener.onCardShown();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(150L).withEndAction(() -> listener.onFlipEnd()).start();
        }).start();
    }

    private void showFace(boolean shown) {
        face.setVisibility(shown ? VISIBLE : GONE);
        back.setVisibility(shown ? GONE : VISIBLE);
    }
}

package com.wellevia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** Plays the recorded verification video in a loop. */
public class VerifyVideoView extends VideoView {

    private boolean hasVideo;

    public VerifyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(player -> player.setLooping(true));
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        hasVideo = true;
        start();
    }

    public void release() {
        stopPlayback();
        hasVideo = false;
    }

    /** Starts again after a pause, once a video is set. */
    public void resumePlayback() {
        if (hasVideo) {
            start();
        }
    }
}

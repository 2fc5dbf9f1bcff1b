package com.faceunity.fulive.b.a;

import android.opengl.EGLContext;

/** Stand-in for the face-effects SDK's video encoder: records each frame drawn from the shared GL context. */
public class e extends c {

    private final int width;
    private final int height;
    private EGLContext sharedContext;
    private int frames;

    public e(d muxer, c.a_2 listener, int width, int height) {
        super(muxer, listener);
        this.width = width;
        this.height = height;
    }

    public void a(EGLContext sharedContext) {
        this.sharedContext = sharedContext;
    }

    public void a(int texId, float[] texMatrix, float[] mvpMatrix) {
        frames++;
        muxer.write("frame " + (System.nanoTime() - startNs) + " tex " + texId + " ctx " + sharedContext);
    }

    @Override
    String header() {
        return "video " + width + "x" + height;
    }

    @Override
    String trailer() {
        return "video end " + frames + " frames";
    }
}

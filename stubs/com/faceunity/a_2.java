package com.faceunity;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the face-effects SDK's core: takes each camera frame into its output texture and tracks the face.
 * Textures live in {@link #textures} (id to NV21 frame), where the snapshot helper reads them.
 */
public class a_2 {

    public interface f {
        void onTrackStatusChanged(int type, int status);
    }

    public static final Map<Integer, byte[]> textures = new ConcurrentHashMap<>();
    private static boolean setUp;
    private static int lastTexture;

    private final int maxFaces;
    private final boolean track;
    private final f listener;
    private final int texture = ++lastTexture;
    private int faces = -1;
    private boolean paused;

    private a_2(a_3 builder) {
        maxFaces = builder.maxFaces;
        track = builder.track;
        listener = builder.listener;
    }

    /** Sets the SDK up; a core is built only after it. */
    public static void a(Context context) {
        setUp = context != null;
    }

    /** The surface is up: tracking starts over. */
    public void b() {
        faces = -1;
    }

    public void a(boolean paused) {
        this.paused = paused;
    }

    /** The surface is gone: the output texture is released. */
    public void c() {
        textures.remove(texture);
    }

    public int a(byte[] img, int tex, int width, int height) {
        return a(img, width, height);
    }

    public int a(byte[] img, int width, int height) {
        if (paused) {
            return texture;
        }
        textures.put(texture, img);
        if (!track) {
            return texture;
        }
        // A face is a bright area in the middle of a darker frame.
        int found = Math.min(maxFaces, luma(img, width, height / 2, width / 2) - luma(img, width, 0, 0) > 40 ? 1 : 0);
        if (found != faces) {
            faces = found;
            if (listener != null) {
                listener.onTrackStatusChanged(0, found);
            }
        }
        return texture;
    }

    private static int luma(byte[] img, int width, int row, int col) {
        return img[row * width + col] & 0xFF;
    }

    public static class a_3 {
        private int maxFaces = 1;
        private boolean track;
        private f listener;

        public a_3(Context context) {
        }

        public a_3 a(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        /** Input mode and orientation: frames come as NV21 buffers here, whatever is asked. */
        public a_3 c(int inputMode) {
            return this;
        }

        public a_3 b(int orientation) {
            return this;
        }

        public a_3 a(boolean track) {
            this.track = track;
            return this;
        }

        public a_3 a(f listener) {
            this.listener = listener;
            return this;
        }

        public a_2 a() {
            if (!setUp) {
                throw new IllegalStateException("SDK not set up");
            }
            return new a_2(this);
        }
    }
}

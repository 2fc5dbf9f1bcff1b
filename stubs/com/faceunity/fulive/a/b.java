package com.faceunity.fulive.a;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.Arrays;

/**
 * Stand-in for the face-effects SDK's camera renderer: the camera's frames are generated, a dark scene with a
 * bright face-like oval in the middle that sways from frame to frame.
 */
public class b extends a_2 {

    public b(Context context, GLSurfaceView view, c callback) {
        super(view, callback);
    }

    @Override
    protected byte[] a(int frameId) {
        int width = e();
        int height = f();
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 40);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int cx = width / 2 + (int) (20 * Math.sin(frameId / 10.0));
        int cy = height / 2;
        int rx = width / 4;
        int ry = height / 5;
        for (int y = cy - ry; y <= cy + ry; y++) {
            double dy = (y - cy) / (double) ry;
            int half = (int) (rx * Math.sqrt(1 - dy * dy));
            Arrays.fill(frame, y * width + cx - half, y * width + cx + half, (byte) 200);
        }
        return frame;
    }
}

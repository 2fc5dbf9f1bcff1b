package com.faceunity.fulive.a;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the face-effects SDK's base renderer. While resumed its own render thread brings the surface up
 * once the view has a size and draws a camera frame about 30 times a second, handing each to the callbacks.
 */
public abstract class a_2 implements GLSurfaceView.Renderer {

    protected final GLSurfaceView view;
    protected final c callback;
    private final float[] mvpMatrix = new float[16];
    private final float[] texMatrix = new float[16];
    private volatile Thread renderThread;
    private int surfaceHeight;
    private int frameId;

    protected a_2(GLSurfaceView view, c callback) {
        this.view = view;
        this.callback = callback;
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(texMatrix, 0);
    }

    /** The camera frame for the given frame id, NV21 of {@link #e()} by {@link #f()}. */
    protected abstract byte[] a(int frameId);

    /** Resume: starts rendering. */
    public void a() {
        Thread thread = new Thread(this::render, "fu-render");
        thread.setDaemon(true);
        renderThread = thread;
        thread.start();
    }

    /** Pause: stops rendering; the surface goes away. */
    public void b() {
        Thread thread = renderThread;
        renderThread = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void render() {
        boolean created = false;
        while (renderThread == Thread.currentThread()) {
            if (!created && view.getHeight() > 0) {
                created = true;
                onSurfaceCreated(null, null);
                onSurfaceChanged(null, view.getWidth(), view.getHeight());
            }
            if (created) {
                onDrawFrame(null);
            }
            try {
                Thread.sleep(33);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (created) {
            callback.b();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        callback.a();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceHeight = height;
        callback.a(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        frameId++;
        callback.a(a(frameId), frameId, e(), f(), mvpMatrix, texMatrix, System.nanoTime());
    }

    public int e() {
        return 720;
    }

    public int f() {
        return 1280;
    }

    public int g() {
        return surfaceHeight;
    }
}

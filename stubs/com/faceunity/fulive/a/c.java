package com.faceunity.fulive.a;

/** Stand-in for the face-effects SDK's renderer callbacks, called on the render thread. */
public interface c {

    void a(int width, int height);

    void a();

    int a(byte[] img, int frameId, int imgWidth, int imgHeight, float[] mvpMatrix, float[] texMatrix, long timestamp);

    void b();
}

package com.faceunity.fulive.b;

/** Stand-in for the face-effects SDK's input settings: the camera renderer hands the core NV21 buffers. */
public class a_2 {

    public static final int INPUT_BUFFER = 1;

    public static int a() {
        return INPUT_BUFFER;
    }
}

package com.faceunity.d;

/** Stand-in for the face-effects SDK's time units: the renderer's frame timestamps per nanosecond. */
public class b {

    public static final long a = 1L;
}

package com.faceunity.fulive.b.a;

/** Stand-in for the face-effects SDK's audio encoder: no microphone here, so its track is silence. */
public class a_2 extends c {

    private static final int SAMPLE_RATE = 44100;

    public a_2(d muxer, c.a_2 listener) {
        super(muxer, listener);
    }

    @Override
    String header() {
        return "audio " + SAMPLE_RATE + " Hz mono";
    }

    @Override
    String trailer() {
        return "audio end " + (System.nanoTime() - startNs) * SAMPLE_RATE / 1_000_000_000L + " silent samples";
    }
}

package com.faceunity.fulive.b.a;

/** Stand-in for the face-effects SDK's encoder base: one track of the muxer's file, reporting start and stop. */
public abstract class c {

    public interface a_2 {
        void a(c encoder);

        void b(c encoder);
    }

    protected final d muxer;
    private final a_2 listener;
    protected long startNs;

    protected c(d muxer, a_2 listener) {
        this.muxer = muxer;
        this.listener = listener;
        muxer.add(this);
    }

    abstract String header();

    abstract String trailer();

    void start() {
        startNs = System.nanoTime();
        listener.a(this);
    }

    void stopped() {
        listener.b(this);
    }
}

package com.faceunity.fulive.b.a;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the face-effects SDK's muxer: writes its encoders' tracks into the output file, one line a record. */
public class d {

    private final PrintWriter out;
    private final List<c> encoders = new ArrayList<>();

    public d(String path) throws IOException {
        out = new PrintWriter(path);
    }

    void add(c encoder) {
        encoders.add(encoder);
    }

    synchronized void write(String record) {
        out.println(record);
    }

    /** Prepare: each track's header. */
    public void a() {
        for (c encoder : encoders) {
            write(encoder.header());
        }
    }

    /** Start: the encoders report ready. */
    public void b() {
        for (c encoder : encoders) {
            encoder.start();
        }
    }

    /** Stop: the tracks end, the file is closed, then the encoders report stopped. */
    public void c() {
        for (c encoder : encoders) {
            write(encoder.trailer());
        }
        synchronized (this) {
            out.close();
        }
        for (c encoder : encoders) {
            encoder.stopped();
        }
    }
}

package com.faceunity.fulive.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the face-effects SDK's worker: runs tasks one after another on a background thread. */
public class g {

    private static final g INSTANCE = new g();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "fu-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static g a() {
        return INSTANCE;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}

package com.cloud.im.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its tick on the main thread once a period, from one period after it is made until cancel().
 */
public class PeriodicTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long period;
    private final Runnable tick;

    PeriodicTimer(long period, Runnable tick) {
        this.period = period;
        this.tick = tick;
        handler.postDelayed(this, period);
    }

    @Override
    public void run() {
        tick.run();
        handler.postDelayed(this, period);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }
}

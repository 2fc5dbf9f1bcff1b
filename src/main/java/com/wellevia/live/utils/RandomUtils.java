package com.wellevia.live.utils;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    /** A random int from min (inclusive) to max (exclusive). */
    public static int nextInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max);
    }
}

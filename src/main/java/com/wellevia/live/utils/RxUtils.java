package com.wellevia.live.utils;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    /** Disposes the subscription; null (never started) or already disposed is left alone. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

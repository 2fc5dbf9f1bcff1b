package com.wellevia.live.base;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The error handler of a subscribe: hands the error to {@link #onError}, which logs it. */
public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable throwable) {
        Log.e("ErrorConsumer", "request failed", throwable);
    }
}

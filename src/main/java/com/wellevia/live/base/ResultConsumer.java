package com.wellevia.live.base;

import com.wellevia.live.utils.AppLog;

import io.reactivex.functions.Consumer;

/** The value handler of a subscribe: logs the result; subclasses act on it. */
public class ResultConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T result) {
        AppLog.debug("ResultConsumer", "result: " + result);
    }
}

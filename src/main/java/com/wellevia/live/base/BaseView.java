package com.wellevia.live.base;

/**
 * Base of the view contracts, with their callback and presenter types.
 */
public interface BaseView {

    interface Callback {
    }

    interface BasePresenter<V> {
    }
}

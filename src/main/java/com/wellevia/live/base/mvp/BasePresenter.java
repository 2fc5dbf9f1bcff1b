package com.wellevia.live.base.mvp;

/**
 * A presenter works for one view, given to it by attachView.
 */
public interface BasePresenter<V> {

    void attachView(V view);
}

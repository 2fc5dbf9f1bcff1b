/*
 * Implements the Heart Beat presenter. It sends a match request for the current user's id on the
 * io scheduler and hands the result to the attached view on the main thread. Any error becomes a
 * null response, so the view always receives exactly one onMatchLoaded call per request.
 */
package com.wellevia.live.ui.home.presenter;

import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.ApiClient;
import com.wellevia.live.ui.home.contract.HeartBeatContract.HeartBeatPresenter;
import com.wellevia.live.ui.home.contract.HeartBeatContract.HeartBeatView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the API server for a match and hands the answer (null on failure) to the view.
 */
public class HeartBeatPresenterImpl implements HeartBeatPresenter {

    /**
     * Must be set through attachView before requestMatch, because both callbacks use it.
     */
    private HeartBeatView view;

    @Override
    public void attachView(HeartBeatView view) {
        this.view = view;
    }

    @Override
    public void requestMatch() {
        // The user id is read from ConfigStore when the request is made.
        ApiClient.getApi().getMatch(ConfigStore.getInstance().getUser().getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onMatchLoaded(response), e -> view.onMatchLoaded(null));
    }
}

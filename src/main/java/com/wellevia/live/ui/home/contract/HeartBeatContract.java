/*
 * Contract between the Heart Beat page and its presenter. The presenter's requestMatch reports
 * back through onMatchLoaded, and the view also exposes its context and its loading and error
 * states.
 */
package com.wellevia.live.ui.home.contract;

import android.content.Context;

import com.wellevia.live.base.mvp.BasePresenter;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchResult;

public interface HeartBeatContract {

    interface HeartBeatView {
        /**
         * HeartBeatPresenterImpl passes null here when the request fails, so implementations must
         * handle a null response.
         */
        void onMatchLoaded(ApiResponse<MatchResult> response);

        Context getViewContext();

        void onShowLoading();

        void onHideLoading();

        void onShowError();

        void onHideError();
    }

    interface HeartBeatPresenter extends BasePresenter<HeartBeatView> {
        void requestMatch();
    }
}

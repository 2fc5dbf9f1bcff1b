/*
 * Declares the view and presenter pair for a paged list: the view has loading, empty and error
 * states and separate callbacks for the first page and each following page, and the presenter has
 * one request method.
 */
package com.wellevia.live.ui.audio.contract;

import com.wellevia.live.base.BaseView;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.AudioInfoPage;

public interface LiveAudioContract extends BaseView {

    interface View extends Callback {
        void showLoading();
        void hideLoading();

        void showEmpty();
        void showError();

        void showFirstPage(ApiResponse<AudioInfoPage> data);
        void showNextPage(ApiResponse<AudioInfoPage> data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The boolean load flag is passed in by the caller alongside the type, version, room and
         * project identifiers.
         */
        void requestGameInfo(int type, String version, int roomId, int projectId, boolean load);
    }
}

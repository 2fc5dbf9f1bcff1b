/*
 * Declares the view and presenter pair for a game screen: the presenter can start a game in two
 * ways or stop it, and the view receives a result, a start signal, past records and a balance,
 * plus loading and error states.
 */
package com.wellevia.live.ui.audio.contract;

import com.wellevia.live.base.BaseView;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.GameRecord;
import com.wellevia.live.network.bean.GameResult;

import java.util.ArrayList;

public interface LiveAudioGameContract extends BaseView {

    interface View extends Callback {
        void showGameResult(ApiResponse<GameResult> data);
        void showGameStart();
        void showGameRecords(ApiResponse<ArrayList<GameRecord>> data);
        void showGameBalance(ApiResponse<Long> data);

        void showGameLoading();
        void hideGameLoading();
        void showGameError();
    }

    interface Presenter extends BasePresenter<View> {
        void requestGameStart(int game, int chipId, int coin, String userId, int version);
        /**
         * Coin and chip id appear here in the opposite order from requestGameStart, so callers
         * must match positions carefully.
         */
        void requestGameStartWithCoin(int game, int coin, int chipId, String token, long timestamp);
        void requestGameStop();
    }
}

/*
 * Declares the view and presenter pair for gifting in a room. The presenter asks for room info,
 * gift lists, catalog counts, user info, balance and rank, and sends plain, combo or custom gifts.
 * The view gets each response wrapped in ApiResponse, a plain list of gift ids, and send loading,
 * error and enabled states.
 */
package com.wellevia.live.ui.audio.contract;

import com.cloud.im.http.model.IMLiveGiftList;
import com.wellevia.live.base.BaseView;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.GiftList;
import com.wellevia.live.network.bean.RankInfo;
import com.wellevia.live.network.bean.RoomInfo;
import com.wellevia.live.network.bean.UserInfo;

import java.util.List;

public interface LiveAudioGiftContract extends BaseView {

    interface View extends Callback {
        void showRoomInfo(ApiResponse<RoomInfo> data);
        void showGiftIds(List<Integer> data);
        void showGiftList(ApiResponse<GiftList> data);
        void showUserInfo(ApiResponse<UserInfo> data);
        void showGiftCatalog(ApiResponse<IMLiveGiftList> data);

        void showRank(ApiResponse<RankInfo> data);

        /**
         * Lets the presenter switch the send control on or off, separately from the loading and
         * error callbacks.
         */
        void setSendEnabled(boolean enable);

        void showSendResult(ApiResponse<String> data);
        void showBalance(ApiResponse<Long> data);

        void showSendLoading();
        void hideSendLoading();
        void showSendError();
    }

    interface Presenter extends BasePresenter<View> {
        void requestRoomInfo();
        void requestGiftList(long roomId);
        void sendGift(long roomId, int giftId);
        void sendComboGift(long roomId, int giftId, int version);
        /**
         * Unlike the other send methods, this one also carries a key and a message string along
         * with the gift id.
         */
        void sendCustomGift(long roomId, String key, String msg, int giftId);
        void requestUserInfo(long roomId);

        /**
         * Takes the same version integer as sendComboGift, plus the room and gift ids.
         */
        void requestGiftCount(long roomId, int version, int giftId);
        void requestBalance();

        void requestRank(long roomId);
    }
}

package com.wellevia.live.network;

import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.PriceList;
import com.wellevia.live.network.bean.UserInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The API server's endpoints.
 */
public interface Api {

    @GET("user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo();

    @GET("room/price")
    Observable<ApiResponse<PriceList>> getPrice(@Query("key") String key, @Query("timestamp") long timestamp);
}

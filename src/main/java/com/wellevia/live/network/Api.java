package com.wellevia.live.network;

import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.UserInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The API server's endpoints.
 */
public interface Api {

    @GET("user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo();
}

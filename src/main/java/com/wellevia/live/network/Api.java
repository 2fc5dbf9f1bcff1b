package com.wellevia.live.network;

import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.UserInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The API server's endpoints.
 */
public interface Api {

    @GET("user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo();

    @POST
    Observable<ApiResponse<Object>> uploadVerify(@Url String url, @Body RequestBody body);
}

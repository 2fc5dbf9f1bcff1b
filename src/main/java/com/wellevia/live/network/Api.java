/*
 * Retrofit declaration of the API server's endpoints, each returning an RxJava Observable of an
 * ApiResponse wrapper. ApiClient builds the implementation against its base URL, and callers pick
 * their threads with subscribeOn and observeOn.
 */
package com.wellevia.live.network;

import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchResult;
import com.wellevia.live.network.bean.MatchUser;
import com.wellevia.live.network.bean.PriceList;
import com.wellevia.live.network.bean.UserInfo;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The API server's endpoints.
 */
public interface Api {

    @GET("user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo();

    @GET("home/hot")
    Observable<ApiResponse<ArrayList<MatchUser>>> getHotUsers();

    @GET("home/nearby")
    Observable<ApiResponse<ArrayList<MatchUser>>> getNearbyUsers();

    /**
     * The uuid and timestamp are sent as query parameters exactly as given.
     */
    @GET("country/list")
    Observable<ApiResponse<ArrayList<String>>> getCountryList(@Query("uuid") String uuid, @Query("timestamp") long timestamp);

    /**
     * UserId is the current user's id; HeartBeatPresenterImpl reads it from ConfigStore.
     */
    @GET("match")
    Observable<ApiResponse<MatchResult>> getMatch(@Query("userId") long userId);
    @GET("room/price")
    Observable<ApiResponse<PriceList>> getPrice(@Query("key") String key, @Query("timestamp") long timestamp);

    @POST
    Observable<ApiResponse<Object>> uploadVerify(@Url String url, @Body RequestBody body);
}

/*
 * Holds a single Retrofit-built Api bound to the API URL that ConfigStore currently returns. Each
 * getInstance call re-reads that URL and builds a new client when it differs from the one in use,
 * so callers always reach the current URL. getApi is the shortcut that the fragments and
 * presenters use.
 */
package com.wellevia.live.network;

import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.PriceList;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client on the API base URL of ConfigStore; rebuilt when remote config changes that URL.
 */
public class ApiClient {

    /**
     * Guarded by the synchronized getInstance, so two threads cannot both build a client for the
     * same change.
     */
    private static ApiClient instance;
    private final String baseUrl;
    private final Api api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        String url = ConfigStore.getInstance().getApiUrl();
        // For example, if the URL stored in ConfigStore changes between two calls, the second call
        // sees a mismatch and replaces the instance. Api objects that callers already hold keep
        // the old URL.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    /**
     * Goes through getInstance on every call, so it always gets the Api for the current URL.
     */
    public static Api getApi() {
        return getInstance().api;
    }

    public Observable<ApiResponse<PriceList>> getPrice(String key, long timestamp) {
        return api.getPrice(key, timestamp);
    }
}

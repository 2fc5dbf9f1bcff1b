/*
 * Application subclass that keeps a static reference to itself for process-wide context access. At
 * launch it starts the remote config fetch, then loads the signed-in user from the API and
 * connects the IM client once that user is stored.
 */
package com.wellevia.live;

import android.content.Context;

import com.cloud.im.IMClient;
import com.cloud.im.IMSApplication;
import com.wellevia.live.config.FirebaseConfig;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.ApiClient;
import com.wellevia.live.utils.AppLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Application: the process-wide context, and what the app starts at launch.
 */
public class SocialApplication extends IMSApplication {

    private static SocialApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the config fetch and the user load because ConfigStore reaches its
        // preferences through getContext(), which returns null until here.
        instance = this;
        FirebaseConfig.getInstance().fetchAndActivate();
        loadUser();
    }

    public static SocialApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Sign-in is not rebuilt: the API server answers the one signed-in user. */
    private void loadUser() {
        ApiClient.getApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On an unsuccessful response nothing is stored and IM does not connect.
                    // Errors are only logged, with no retry.
                    if (response.isSuccess()) {
                        ConfigStore.getInstance().setUserInfo(response.getData());
                        IMClient.getInstance().connect();
                    }
                }, error -> AppLog.debug("SocialApplication", "user info: " + error));
    }
}

package com.cloud.im;

import android.app.Application;
import android.content.Context;

/**
 * The IM module's application; the host app extends it.
 */
public class IMSApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

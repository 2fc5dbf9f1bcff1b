package com.faceunity.fulive.b;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the face-effects SDK's screen helper: full brightness while the camera shows the face. */
public class e {

    public static void a(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(params);
    }
}

package com.faceunity.fulive.b;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the face-effects SDK's window helper: full screen. */
public class f {

    public static void a(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

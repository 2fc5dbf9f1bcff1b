package com.faceunity.b.a;

import android.app.ActivityManager;
import android.content.Context;

/** Stand-in for the face-effects SDK's GL helper: the OpenGL ES version to ask of the surface. */
public class d {

    public static int a(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x30000 ? 3 : 2;
    }
}

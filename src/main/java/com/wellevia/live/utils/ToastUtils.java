/*
 * Toast helpers. show builds a white-on-translucent-black TextView with a left icon and uses the
 * application context.
 */
package com.wellevia.live.utils;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.wellevia.live.SocialApplication;

public class ToastUtils {

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** A toast of the text with its icon on the left; a failure stays longer. */
    public static void show(boolean ok, String text, int iconRes) {
        // The application context means show can be called without an Activity.
        Context context = SocialApplication.getContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        // 0xCC in the alpha byte is 204 of 255, about 80% opaque black.
        view.setBackgroundColor(0xCC000000);
        ResourceUtils.setLeftDrawable(view, iconRes);
        Toast toast = new Toast(context);
        toast.setView(view);
        // A failure (ok false) uses LENGTH_LONG, and a success uses LENGTH_SHORT.
        toast.setDuration(ok ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
}

// Stand-in for the video engine helper (camera preview on and off); the camera "picture" is a solid fill.
package com.wellevia.live.zego.helper;

import android.graphics.Color;
import android.view.View;

public class ZegoHelper {

    private static final ZegoHelper INSTANCE = new ZegoHelper();

    private View previewView;

    public static ZegoHelper getInstance() {
        return INSTANCE;
    }

    public void startPreview(View view) {
        previewView = view;
        view.setBackgroundColor(Color.rgb(60, 70, 90));
    }

    public void stopPreview() {
        if (previewView != null) {
            previewView.setBackground(null);
            previewView = null;
        }
    }
}

package com.wellevia.live.utils;

import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the named SVGA asset in the view (its still placeholder here).
 */
public class SvgaUtils {

    public static void play(String assetName, SVGAImageView view) {
        try (InputStream in = view.getContext().getAssets().open(assetName)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            AppLog.debug("SvgaUtils", assetName + ": " + e);
        }
    }
}

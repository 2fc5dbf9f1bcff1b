/*
 * Glide transformation that centre-crops the image to the target size and paints a translucent
 * black layer over it. The fixed key and the class-based equals and hashCode make every instance
 * count as the same transformation for Glide's caches.
 */
package com.wellevia.live.utils.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to fill the target and darkens it, so text over the cover stays readable.
 */
public class CoverTransformation extends BitmapTransformation {

    /**
     * Written into every disk cache key, so cached results of this transformation are told apart
     * from those of other transformations.
     */
    private static final byte[] KEY = "com.wellevia.live.CoverTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cover = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // centerCrop can return the input itself when no crop is needed, and drawing on that would
        // change Glide's source bitmap. A copy also gives the Canvas the mutable bitmap it needs.
        if (cover == toTransform || !cover.isMutable()) {
            cover = cover.copy(Bitmap.Config.ARGB_8888, true);
        }
        // An alpha of 96 out of 255 is about 38% black over the whole cover.
        new Canvas(cover).drawColor(Color.argb(96, 0, 0, 0));
        return cover;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(KEY);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance counts as equal, which matches the constant key and the class-based
        // hashCode.
        return o instanceof CoverTransformation;
    }

    @Override
    public int hashCode() {
        return CoverTransformation.class.hashCode();
    }
}

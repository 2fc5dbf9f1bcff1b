package com.faceunity.d;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for the face-effects SDK's picture helper: folders, time-stamped names and JPEG files. */
public class d {

    /** Saves the Bitmap as a JPEG in dir; the file's path, or null when it could not be saved. */
    public static String a(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            Log.e("FileUtils", "save " + file, e);
            return null;
        }
    }

    public static String a() {
        return "IMG_" + b() + ".jpg";
    }

    public static void a(String dir) {
        new File(dir).mkdirs();
    }

    public static String b() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}

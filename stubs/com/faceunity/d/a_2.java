/*
 * Turns the luma bytes stored under the texture id into a grey Bitmap, mirrored if asked, and
 * hands back null when none are stored.
 */
package com.faceunity.d;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Stand-in for the face-effects SDK's snapshot helper: reads a texture into a Bitmap of the frame size. */
public class a_2 {

    public interface a_3 {
        void a(Bitmap bitmap);
    }

    public static void a(int tex, float[] texMatrix, float[] mvpMatrix, int width, int height, a_3 callback,
                         boolean mirror) {
        byte[] frame = com.faceunity.a_2.textures.get(tex);
        if (frame == null) {
            callback.a(null);
            return;
        }
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            int y = frame[i] & 0xFF;
            colors[i] = 0xFF000000 | y << 16 | y << 8 | y;
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        if (mirror) {
            Matrix matrix = new Matrix();
            matrix.preScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        }
        callback.a(bitmap);
    }
}

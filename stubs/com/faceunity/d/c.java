package com.faceunity.d;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the face-effects SDK's file helper: the recorder's folder and file copies. */
public class c {

    public static void a(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static File a(Context context) {
        File dir = new File(context.getFilesDir(), "fu_video");
        dir.mkdirs();
        return dir;
    }
}

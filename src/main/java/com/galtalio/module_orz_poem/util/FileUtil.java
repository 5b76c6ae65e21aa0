package com.galtalio.module_orz_poem.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /** A new .png file in the public pictures folder. */
    public static File getOutputMediaFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "poem_" + System.currentTimeMillis() + ".png");
    }
}

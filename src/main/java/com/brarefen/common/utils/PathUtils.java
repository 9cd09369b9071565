package com.brarefen.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathUtils {
    /**
     * The folder dirName, made if missing: in the shared public storage when isPublic, else in the
     * app's own external files folder (its internal files folder when there is no external one).
     */
    public static String getDirPath(Context context, String dirName, boolean isPublic) {
        File dir;
        if (isPublic) {
            dir = Environment.getExternalStoragePublicDirectory(dirName);
        } else {
            File base = context.getExternalFilesDir(null);
            dir = new File(base != null ? base : context.getFilesDir(), dirName);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

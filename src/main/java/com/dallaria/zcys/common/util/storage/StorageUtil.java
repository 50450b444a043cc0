package com.dallaria.zcys.common.util.storage;

import android.content.Context;

import java.io.File;

/**
 * Directories per StorageType under rootPath, or by default the app's external files dir (the
 * cache dir when there is none).
 */
public class StorageUtil {

    private static String root;

    public static void init(Context context, String rootPath) {
        if (rootPath == null) {
            File dir = context.getExternalFilesDir(null);
            rootPath = (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
        }
        root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
    }

    public static String getDirectoryByDirType(StorageType type) {
        String dir = root + type.path;
        new File(dir).mkdirs();
        return dir;
    }

    public static String getWritePath(String fileName, StorageType type) {
        return getDirectoryByDirType(type) + fileName;
    }
}

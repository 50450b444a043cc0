package com.dallaria.zcys.common.util.log;

import android.util.Log;

public class LogUtil {

    private static int level = Log.VERBOSE;

    /**
     * Messages below the level are dropped; logDir is not written to, output goes to android.util.Log.
     */
    public static void init(String logDir, int level) {
        LogUtil.level = level;
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}

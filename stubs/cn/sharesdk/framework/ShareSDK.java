package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK library, which can't be had here. Sharing goes through the system
 * share sheet (FenXiangUtils), so there is nothing to set up.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }
}

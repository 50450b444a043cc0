/*
 * Sets up the shared universal-image-loader instance with either the given configuration or a
 * default one that caches every image in memory and on disk. It also offers a lookup that reads an
 * avatar bitmap straight from that loader's memory cache.
 */
package com.dallaria.zcys.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;

/**
 * Initialises universal-image-loader; images are kept in memory and on disk by default.
 */
public class ImageLoaderKit {

    public ImageLoaderKit(Context context, ImageLoaderConfiguration config) {
        if (config == null) {
            // The application context is used so the loader does not hold on to a passed-in
            // activity.
            config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build())
                    .build();
        }
        ImageLoader.getInstance().init(config);
    }

    /**
     * The avatar bitmap from the memory cache only, or null; never loads.
     */
    public static Bitmap getNotificationBitmapFromCache(UserInfoProvider.UserInfo userInfo) {
        // A missing user or an empty avatar URL returns null before the cache is touched.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatar())) {
            return null;
        }
        // Every cached size variant for this URI is returned. The first one is taken whatever its
        // size, and an empty list gives null.
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(userInfo.getAvatar(), ImageLoader.getInstance().getMemoryCache());
        return bitmaps.isEmpty() ? null : bitmaps.get(0);
    }
}

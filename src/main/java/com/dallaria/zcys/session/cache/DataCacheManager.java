package com.dallaria.zcys.session.cache;

public class DataCacheManager {

    /**
     * Fills the caches from the SDK's local data; no server request.
     */
    public static void buildDataCache() {
        NimUserInfoCache.getInstance().buildCache();
    }

    public static void observeSDKDataChanged(boolean register) {
        NimUserInfoCache.getInstance().registerObservers(register);
    }
}

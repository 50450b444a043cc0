/*
 * Holds one process-wide observer of the SDK's login data sync: registerLoginSyncDataStatus(true)
 * subscribes it and false removes it. Only the SYNC_COMPLETED status triggers
 * DataCacheManager.buildDataCache, and every other status is ignored.
 */
package com.dallaria.zcys;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.dallaria.zcys.session.cache.DataCacheManager;

/**
 * Rebuilds the data caches once the SDK has synced the login data into its local store.
 */
public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    /**
     * One final instance is passed both to subscribe and to unsubscribe, so the SDK can match it
     * when removing.
     */
    private final Observer<LoginSyncStatus> observer = status -> {
        if (status == LoginSyncStatus.SYNC_COMPLETED) {
            DataCacheManager.buildDataCache();
        }
    };

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public void registerLoginSyncDataStatus(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(observer, register);
    }
}

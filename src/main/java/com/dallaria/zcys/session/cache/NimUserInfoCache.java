/*
 * An in-memory map of NIM user info by account, kept in one shared instance. buildCache fills it
 * in bulk from the SDK's local store, and the update observer keeps it current once
 * registerObservers(true) has run. getUserInfo adds entries when a lookup misses memory, and
 * getUserInfoFromRemote adds the server's answers. Every path stores by account, so a later copy
 * of a user replaces the earlier one.
 */
package com.dallaria.zcys.session.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NIM user info by account, in memory; filled from the SDK's local store and by remote fetches.
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache instance = new NimUserInfoCache();

    /**
     * A ConcurrentHashMap, so reads and writes coming from different threads need no extra
     * locking.
     */
    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();

    /**
     * Kept in a field so that registering and unregistering pass the same observer object.
     */
    private final Observer<List<NimUserInfo>> userInfoUpdateObserver = this::addUsers;

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    void buildCache() {
        addUsers(NIMClient.getService(UserService.class).getAllUserInfo());
    }

    /**
     * true adds the observer and false removes it.
     */
    void registerObservers(boolean register) {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, register);
    }

    /**
     * From memory or the SDK's local store; null when neither has the account.
     */
    public NimUserInfo getUserInfo(String account) {
        NimUserInfo user = users.get(account);
        // On a memory miss the SDK's local store is asked, and a hit is kept for next time; a null
        // answer is not stored, so each later call for that account asks the store again.
        if (user == null) {
            user = NIMClient.getService(UserService.class).getUserInfo(account);
            if (user != null) {
                users.put(account, user);
            }
        }
        return user;
    }

    /**
     * Fetches from the server and caches the result; callback may be null.
     */
    public void getUserInfoFromRemote(String account, SimpleCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        NimUserInfo user = null;
                        // Only a successful, non-empty reply counts, and its first entry is the
                        // user because just one account was requested; on failure or an empty
                        // reply the callback gets (false, null).
                        if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()) {
                            user = result.get(0);
                            addUsers(result);
                        }
                        if (callback != null) {
                            callback.onResult(user != null, user);
                        }
                    }
                });
    }

    /**
     * The friend alias the doctor set, or null.
     */
    public String getAlias(String account) {
        // Read from the SDK on every call and never cached here.
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        return friend != null ? friend.getAlias() : null;
    }

    private void addUsers(List<NimUserInfo> list) {
        // A null list is ignored and adds nothing.
        if (list != null) {
            for (NimUserInfo u : list) {
                users.put(u.getAccount(), u);
            }
        }
    }
}

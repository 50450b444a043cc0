/*
 * Keeps the user's account, app token, user token, phone number and login flag in one private
 * SharedPreferences file named "user_info". The file is fetched from ZCKit's context on every
 * call. Each typed save or get hands off to saveString or getString under a fixed key. Writes use
 * commit, so they finish before returning and report whether they succeeded. Reads give an empty
 * string or false for a key never written.
 */
package com.dallaria.zcys.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallaria.zcys.ZCKit;

public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_APP_TOKEN = "app_token";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_USER_PHONE = "phone";


    public static final String KEY_ISLOGINED="is_login";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveAppToken(String appToken) {
        saveString(KEY_APP_TOKEN, appToken);
    }

    public static String getAppToken() {
        return getString(KEY_APP_TOKEN);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public static void saveUserPhone(String phoneNum) {
        saveString(KEY_USER_PHONE, phoneNum);
    }

    public static String getUserPhone() {
        return getString(KEY_USER_PHONE);
    }

    public static boolean saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write is stored, which is what lets the
        // success flag be returned.
        boolean isSuccess = editor.commit();
        return isSuccess;
    }

    public static String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    /**
     * ZCKit.getContext() must already return a context before any method here is called.
     */
    static SharedPreferences getSharedPreferences() {
        return ZCKit.getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /**
     * Unlike the rest of the class, this is an instance method, so it needs a Preferences object.
     * It returns false until setIsLogin(true) has been committed.
     */
    public  boolean isLogined() {
        return getBoolean(KEY_ISLOGINED);
    }

    public static  boolean setIsLogin(boolean isLogin) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_ISLOGINED, isLogin);
        boolean isSuccess = editor.commit();
        return isSuccess;
    }
}

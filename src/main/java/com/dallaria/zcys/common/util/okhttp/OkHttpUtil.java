package com.dallaria.zcys.common.util.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.dallaria.zcys.common.util.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry of the request chain: keeps the one OkHttpClient the app hands over (a default client if
 * none was given) and delivers callbacks on the main thread.
 */
public class OkHttpUtil {

    private static OkHttpUtil instance;
    private final OkHttpClient client;

    private OkHttpUtil(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    public static synchronized OkHttpUtil getInstance(OkHttpClient client) {
        if (instance == null) {
            instance = new OkHttpUtil(client);
        }
        return instance;
    }

    public static OkHttpUtil getInstance() {
        return getInstance(null);
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

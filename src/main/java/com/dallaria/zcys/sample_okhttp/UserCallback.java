package com.dallaria.zcys.sample_okhttp;

import com.dallaria.zcys.common.util.okhttp.callback.Callback;

import okhttp3.Response;

/** Hands on the raw reply body (plain JSON, no {content,sign} envelope). */
public abstract class UserCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}

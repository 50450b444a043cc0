/*
 * Base of a single request. It keeps the url and headers and leaves building the OkHttp Request to
 * subclasses; build() wraps it in a RequestCall, which calls generateRequest only when the call is
 * executed.
 */
package com.dallaria.zcys.common.util.okhttp.request;

import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequest {
    protected final String url;
    protected final Map<String, String> headers;

    protected OkHttpRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    protected abstract Request generateRequest();

    public RequestCall build() {
        return new RequestCall(this);
    }
}

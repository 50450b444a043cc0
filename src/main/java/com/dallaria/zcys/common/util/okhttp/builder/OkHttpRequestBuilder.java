/*
 * Base of the fluent request builders. It holds the url, tag, params and headers, and each setter
 * returns the subclass type T, so chained calls keep access to the subclass's own methods.
 */
package com.dallaria.zcys.common.util.okhttp.builder;

import com.dallaria.zcys.common.util.okhttp.request.RequestCall;

import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;

    public T url(String url) {
        this.url = url;
        // The unchecked cast is correct only when a subclass binds T to itself, as GetBuilder and
        // PostFormBuilder do.
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public abstract RequestCall build();
}

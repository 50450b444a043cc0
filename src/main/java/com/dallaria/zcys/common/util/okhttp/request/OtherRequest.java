/*
 * Keeps a method and a body and, on demand, combines them with the url and headers into an OkHttp
 * Request.
 */
package com.dallaria.zcys.common.util.okhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/** A request of any method with the given body (none for GET and HEAD). */
public class OtherRequest extends OkHttpRequest {
    private final RequestBody body;
    private final String method;

    public OtherRequest(RequestBody body, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers) {
        super(url, headers);
        this.body = body;
        this.method = method;
    }

    @Override
    protected Request generateRequest() {
        // OkHttp's method() throws if GET or HEAD gets a body, or if POST or PUT gets none, so the
        // body must match the method.
        Request.Builder r = new Request.Builder().url(url).method(method, body);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces any earlier value with the same name, so each map key yields
                // exactly one header.
                r.header(e.getKey(), e.getValue());
            }
        }
        return r.build();
    }
}

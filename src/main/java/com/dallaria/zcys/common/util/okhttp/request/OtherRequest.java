package com.dallaria.zcys.common.util.okhttp.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request of any method: the body is the given one, else the content text, else none (GET,
 * HEAD), in which case the params go into the query.
 */
public class OtherRequest extends OkHttpRequest {
    private final RequestBody body;
    private final String content;
    private final String method;

    public OtherRequest(RequestBody body, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers) {
        super(url, tag, params, headers);
        this.body = body;
        this.content = content;
        this.method = method;
    }

    @Override
    protected Request generateRequest() {
        RequestBody b = body != null ? body : content != null ? RequestBody.create(null, content) : null;
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (b == null && params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                u.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder r = new Request.Builder().url(u.build()).tag(tag).method(method, b);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                r.header(e.getKey(), e.getValue());
            }
        }
        return r.build();
    }
}

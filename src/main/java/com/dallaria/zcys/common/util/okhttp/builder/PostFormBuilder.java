/*
 * Collects params into a map and, at build time, encodes them as a form body for a POST request
 * through OtherRequest.
 */
package com.dallaria.zcys.common.util.okhttp.builder;

import com.dallaria.zcys.common.util.okhttp.request.OtherRequest;
import com.dallaria.zcys.common.util.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/** A form-encoded POST of the params. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        // With no params the form is empty, which still gives POST the body it requires.
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field, since the form builder needs a string.
                // For example, {a=null} sends "a=".
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return new OtherRequest(form.build(), null, "POST", url, tag, params, headers).build();
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // The whole map is replaced, and later addParams calls write into the caller's own map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (params == null) {
            // A LinkedHashMap keeps insertion order, so fields go out in the order they were
            // added. A repeated key keeps its first position but takes the last value.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}

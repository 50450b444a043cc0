/*
 * Builds a GET call from the inherited url, tag, params and headers.
 */
package com.dallaria.zcys.common.util.okhttp.builder;

import com.dallaria.zcys.common.util.okhttp.request.OtherRequest;
import com.dallaria.zcys.common.util.okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        // The body is null because OkHttp refuses a body on GET.
        return new OtherRequest(null, null, "GET", url, tag, params, headers).build();
    }
}

/*
 * Builder contract for adding request params, as a whole map or one key-value pair.
 */
package com.dallaria.zcys.common.util.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
   OkHttpRequestBuilder params(Map<String, String> params);
   OkHttpRequestBuilder addParams(String key, String val);
}

/*
 * Reuses the url, tag, params and headers gathered by GetBuilder to build a HEAD request through
 * OtherRequest.
 */
package com.dallaria.zcys.common.util.okhttp.builder;

import com.dallaria.zcys.common.util.okhttp.request.OtherRequest;
import com.dallaria.zcys.common.util.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder {
	@Override
	public RequestCall build() {
		return new OtherRequest(null, null, "HEAD", url, tag, params, headers).build();
	}
}

/*
 * Runs one request asynchronously on the shared OkHttpClient and routes the outcome to a Callback.
 * Transport failures, non-2xx status codes and parse exceptions all reach onError, a parsed result
 * reaches onResponse, and both are posted to the main thread.
 */
package com.dallaria.zcys.common.util.okhttp.request;

import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Sends the request in the background; the callback's onError/onResponse run on the main thread. */
public class RequestCall {
    private final OkHttpRequest request;

    public RequestCall(OkHttpRequest request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtil util = OkHttpUtil.getInstance();
        // generateRequest runs here, on the caller's thread, so a malformed url throws from
        // execute rather than reaching onError.
        util.getOkHttpClient().newCall(request.generateRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                util.runOnMain(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response after parsing, so parseNetworkResponse
                // must read everything it needs before it returns.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // For example, a 404 becomes IOException "HTTP 404" and goes to onError
                        // without being parsed.
                        throw new IOException("HTTP " + r.code());
                    }
                    // Parsing runs on OkHttp's background thread, which keeps it off the main
                    // thread.
                    T result = callback.parseNetworkResponse(r);
                    util.runOnMain(() -> callback.onResponse(result));
                } catch (Exception e) {
                    util.runOnMain(() -> callback.onError(call, e));
                }
            }
        });
    }
}

/*
 * Callback that decodes the response body's byte stream into a Bitmap through
 * NBSBitmapFactoryInstrumentation.decodeStream and hands that Bitmap to the subclass as the parsed
 * result.
 */
package com.dallaria.zcys.common.util.okhttp.callback;

import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.InputStream;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap>
{
    @Override
    public Bitmap parseNetworkResponse(Response response) throws Exception {
        InputStream is = response.body().byteStream();
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
        return bitmap;
    }
}

package com.dallaria.zcys.common.util.okhttp.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.dallaria.zcys.bean.CryptBean;
import com.dallaria.zcys.common.crypt.MidCrypt;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String>
{
    @Override
    public String parseNetworkResponse(Response response) throws IOException {
        // An OkHttp body can be read only once, by string() below. This log prints the body
        // object, not its text.
        Log.e("response.body()",response.body().toString());
        Gson gson = new Gson();
        //通过Gson将json字符串转为对象CryptBean
        CryptBean cryptBean = NBSGsonInstrumentation.fromJson(gson, response.body().string(), CryptBean.class);
        //通过CryptBean对服务器数据解密
        String json = MidCrypt.decString(cryptBean.getContent(),cryptBean.getSign());
        // A reply that opens to no JSON object (empty, or an error page) goes to onError, as an
        // unreadable envelope does: each onResponse reads the reply as an object.
        if (!JsonParser.parseString(json).isJsonObject()) {
            throw new IOException("reply is not a JSON object");
        }
        return json;

    }
}

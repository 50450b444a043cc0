package com.dallaria.zcys.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;

import okhttp3.Call;

/** Reply handling of the account screens: code "0" goes to ok, any other code or a failure is toasted. */
public abstract class AccountCallback extends StringCallback {

    private final Context context;

    public AccountCallback(Context context) {
        this.context = context;
    }

    public abstract void ok(String json, JSONObject res);

    @Override
    public void onError(Call call, Exception e) {
        MyToastUtils.ToastShow(context, context.getString(R.string.network_error));
    }

    @Override
    public void onResponse(String json) {
        JSONObject res = JSON.parseObject(json);
        if ("0".equals(res.getString("code"))) {
            ok(json, res);
        } else {
            MyToastUtils.ToastShow(context, res.getString("message"));
        }
    }
}

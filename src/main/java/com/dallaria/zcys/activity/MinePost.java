package com.dallaria.zcys.activity;

import android.app.Activity;

import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.builder.PostFormBuilder;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.google.gson.Gson;

import okhttp3.Call;

/** The mine screens' requests: doctorId plus name/value pairs; a reply with code "0" is handed on, else its message shown. */
class MinePost {

    interface Done<T> {
        void ok(T reply);
    }

    static <T extends BaseRespone> void post(Activity a, String url, Class<T> type, Done<T> done, String... params) {
        PostFormBuilder builder = OkHttpUtil.post().url(url).addParams("doctorId", ZCApplication.getAccount());
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1]);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                MyToastUtils.ToastShow(a, a.getString(R.string.network_error));
            }

            @Override
            public void onResponse(String json) {
                T reply = new Gson().fromJson(json, type);
                if ("0".equals(reply.getCode())) {
                    done.ok(reply);
                } else {
                    MyToastUtils.ToastShow(a, reply.getMessage());
                }
            }
        });
    }

    /** Shows the reply's message and closes the screen. */
    static void toastAndFinish(Activity a, BaseRespone reply) {
        MyToastUtils.ToastShow(a, reply.getMessage());
        a.finish();
    }

    static void web(Activity a, String url, String title) {
        a.startActivity(new android.content.Intent(a, WebviewActivity.class).putExtra("web_url", url).putExtra("title", title));
    }
}

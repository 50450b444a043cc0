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

/**
 * The mine screens' requests: posts the doctor's id and the given name/value pairs, parses the
 * reply as the given bean and hands it on when its code is "0", else shows its message.
 */
class MinePost {

    interface Done<T> {
        void ok(T reply);
    }

    static <T extends BaseRespone> void post(final Activity activity, String url, final Class<T> type,
                                            final Done<T> done, String... params) {
        PostFormBuilder builder = OkHttpUtil.post().url(url).addParams("doctorId", ZCApplication.getAccount());
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1]);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                MyToastUtils.ToastShow(activity, activity.getString(R.string.network_error));
            }

            @Override
            public void onResponse(String json) {
                T reply = new Gson().fromJson(json, type);
                if ("0".equals(reply.getCode())) {
                    done.ok(reply);
                } else {
                    MyToastUtils.ToastShow(activity, reply.getMessage());
                }
            }
        });
    }
}

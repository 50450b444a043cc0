package com.dallaria.zcys.activity;

import android.content.Context;
import android.text.TextUtils;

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
 * The app's form POSTs of name/value pairs: a reply with code "0" is handed on, any other shows its
 * message; a failed request shows the network error.
 */
public class DoctorRequest extends StringCallback {

    public interface Done<T> {
        void ok(T reply);
    }

    private final Context c;
    private final PostFormBuilder form;
    private boolean quiet, tell;
    private Class<? extends BaseRespone> type;
    private Done done;
    private String json;

    private DoctorRequest(Context c, String url, boolean doctor, String... params) {
        this.c = c;
        form = OkHttpUtil.post().url(url);
        if (doctor) {
            form.addParams("doctorId", ZCApplication.getAccount());
        }
        for (int i = 0; i < params.length; i += 2) {
            form.addParams(params[i], params[i + 1]);
        }
    }

    /** Posts the doctor's id, then the pairs. */
    public static DoctorRequest post(Context c, String url, String... params) {
        return new DoctorRequest(c, url, true, params);
    }

    /** Posts the pairs only. */
    public static DoctorRequest form(Context c, String url, String... params) {
        return new DoctorRequest(c, url, false, params);
    }

    /** A failed request shows nothing. */
    public DoctorRequest quiet() {
        quiet = true;
        return this;
    }

    /** A successful reply's message is shown too. */
    public DoctorRequest tell() {
        tell = true;
        return this;
    }

    /** Sends; done gets the reply's text. */
    public void json(Done<String> done) {
        as(BaseRespone.class, r -> done.ok(json));
    }

    /** Sends; done gets the reply as a type. */
    public <T extends BaseRespone> void as(Class<T> type, Done<T> done) {
        this.type = type;
        this.done = done;
        form.build().execute(this);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (!quiet) {
            MyToastUtils.ToastShow(c, c.getString(R.string.network_error));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String json) {
        this.json = json;
        BaseRespone r = new Gson().fromJson(json, type);
        boolean ok = "0".equals(r.getCode());
        if (!ok || tell && !TextUtils.isEmpty(r.getMessage())) {
            MyToastUtils.ToastShow(c, r.getMessage());
        }
        if (ok) {
            done.ok(r);
        }
    }
}

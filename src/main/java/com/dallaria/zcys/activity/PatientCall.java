package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.PatientGroupBean;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.ResponseEntity.PatientGroupResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.builder.PostFormBuilder;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

/** The patient screens' requests: form pairs posted; a reply with code "0" goes on, any other shows its message. */
final class PatientCall {

    interface Reply {
        void ok(String json);
    }

    interface Groups {
        void loaded(List<PatientGroupBean> groups, ArrayAdapter<String> names);
    }

    /** The doctor's patient groups, 未分组 (groupId 0) first, with a spinner adapter of their names. */
    static void groups(final Activity a, final Groups then) {
        post(a, ApiClient.PATIENT_GROUPLIST, json -> {
            List<PatientGroupBean> groups = new Gson().fromJson(json, PatientGroupResponse.class).list;
            PatientGroupBean none = new PatientGroupBean();
            none.setGroupName(a.getString(R.string.ps_ungrouped));
            groups.add(0, none);
            String[] names = new String[groups.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = groups.get(i).getGroupName();
            }
            then.loaded(groups, spinner(a, names));
        }, "doctorId", ZCApplication.getAccount(), "type", "1");
    }

    static ArrayAdapter<String> spinner(Context c, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(c, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    static void post(final Activity a, String url, final Reply reply, String... params) {
        PostFormBuilder b = OkHttpUtil.post().url(url);
        for (int i = 0; i < params.length; i += 2) {
            b.addParams(params[i], params[i + 1]);
        }
        b.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                MyToastUtils.ToastShow(a, a.getString(R.string.network_error));
            }

            @Override
            public void onResponse(String json) {
                BaseRespone res = new Gson().fromJson(json, BaseRespone.class);
                if ("0".equals(res.getCode())) {
                    reply.ok(json);
                } else {
                    MyToastUtils.ToastShow(a, res.getMessage());
                }
            }
        });
    }
}

package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.calendar.OutSettingBean;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;

import java.util.List;

/** 出诊设置: for each coming day, whether the doctor works (出诊) and takes special appointments. */
public class UserOutSettingActivity extends Activity {

    private LinearLayout container;
    private List<OutSettingBean> days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_out_setting);
        container = (LinearLayout) findViewById(R.id.user_out_setting_container);
        findViewById(R.id.user_header_back).setOnClickListener(v -> finish());
        findViewById(R.id.user_header_function_text).setOnClickListener(v -> save());
        OkHttpUtil.post().url(ApiClient.OUT_SETTING).addParams("doctorId", ZCApplication.getAccount()).build()
                .execute(new AccountCallback(this) {
                    @Override
                    public void ok(String json, JSONObject res) {
                        days = JSON.parseArray(res.getString("list"), OutSettingBean.class);
                        for (OutSettingBean day : days) {
                            View row = getLayoutInflater().inflate(R.layout.account_out_item, container, false);
                            ((TextView) row.findViewById(R.id.user_out_setting_date)).setText(day.getDateStr());
                            ((CheckBox) row.findViewById(R.id.user_out_setting_work)).setChecked(day.getWorkStatus() == 1);
                            ((CheckBox) row.findViewById(R.id.user_out_setting_special)).setChecked(day.getVisitType() == 1);
                            container.addView(row);
                        }
                    }
                });
    }

    private void save() {
        if (days == null) {
            return;
        }
        for (int i = 0; i < days.size(); i++) {
            View row = container.getChildAt(i);
            days.get(i).setWorkStatus(((CheckBox) row.findViewById(R.id.user_out_setting_work)).isChecked() ? 1 : 0);
            days.get(i).setVisitType(((CheckBox) row.findViewById(R.id.user_out_setting_special)).isChecked() ? 1 : 0);
        }
        OkHttpUtil.post().url(ApiClient.OUT_SETTING_SAVE).addParams("doctorId", ZCApplication.getAccount())
                .addParams("data", JSON.toJSONString(days)).build()
                .execute(new AccountCallback(this) {
                    @Override
                    public void ok(String json, JSONObject res) {
                        MyToastUtils.ToastShow(UserOutSettingActivity.this, res.getString("message"));
                        finish();
                    }
                });
    }
}

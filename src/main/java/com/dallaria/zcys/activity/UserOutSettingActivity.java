/*
 * Fetches the coming days from OUT_SETTING as OutSettingBean objects kept in days, and adds one
 * row with two checkboxes per day to container. Saving walks days and rows by the same index,
 * writes each row's checkbox states back into its bean as 1 or 0, posts the whole list as JSON to
 * OUT_SETTING_SAVE and closes on reply.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.calendar.OutSettingBean;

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
        DoctorRequest.post(this, ApiClient.OUT_SETTING).json(json -> {
            // The "list" member is read out as a JSON string and then parsed again into beans.
            days = JSON.parseArray(JSON.parseObject(json).getString("list"), OutSettingBean.class);
            for (OutSettingBean day : days) {
                View row = getLayoutInflater().inflate(R.layout.account_out_item, container, false);
                ((TextView) row.findViewById(R.id.user_out_setting_date)).setText(day.getDateStr());
                ((CheckBox) row.findViewById(R.id.user_out_setting_work)).setChecked(day.getWorkStatus() == 1);
                ((CheckBox) row.findViewById(R.id.user_out_setting_special)).setChecked(day.getVisitType() == 1);
                // Rows are appended in the list's order, and save() relies on child i of container
                // being the row for day i.
                container.addView(row);
            }
        });
    }

    private void save() {
        // Before the reply arrives days is null, so a save tap at that point does nothing.
        if (days == null) {
            return;
        }
        for (int i = 0; i < days.size(); i++) {
            View row = container.getChildAt(i);
            days.get(i).setWorkStatus(((CheckBox) row.findViewById(R.id.user_out_setting_work)).isChecked() ? 1 : 0);
            days.get(i).setVisitType(((CheckBox) row.findViewById(R.id.user_out_setting_special)).isChecked() ? 1 : 0);
        }
        DoctorRequest.post(this, ApiClient.OUT_SETTING_SAVE, "data", JSON.toJSONString(days)).tell().json(json -> finish());
    }
}

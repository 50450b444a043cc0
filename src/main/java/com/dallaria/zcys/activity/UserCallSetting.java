/*
 * Chooses the daily patient limit from a fixed list of option strings shown in the grid. onCreate
 * fetches the current callData and checks the option whose text matches it exactly. Saving posts
 * the checked option's text and finishes after the response. The server value and the option
 * strings must match character for character for the current choice to show.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.UserCallSettingInfo;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/** 图文问诊设置: one option of the grid (how many patients a day) is chosen and saved as callData. */
public class UserCallSetting extends Activity {

    ImageView backButton;
    TextView title;
    TextView functionText;
    GridView gridView;
    LinearLayout container;

    private List<String> options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_call_setting);
        ButterKnife.bind(this);
        options = Arrays.asList(getResources().getStringArray(R.array.account_call_options));
        gridView.setAdapter(new ArrayAdapter<>(this, R.layout.account_call_option, options));
        DoctorRequest.post(this, ApiClient.CALL_SETTING).as(UserCallSettingInfo.class, r -> {
            // indexOf returns -1 when callData is null or is not one of the options, and then
            // nothing is checked.
            int index = options.indexOf(r.getCallData());
            if (index >= 0) {
                gridView.setItemChecked(index, true);
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_header_function_text:
                // Returns -1 when nothing is checked or the grid is not in single-choice mode, and
                // then an empty callData is sent.
                int index = gridView.getCheckedItemPosition();
                DoctorRequest.post(this, ApiClient.CALL_SETTING_SAVE, "callData", index < 0 ? "" : options.get(index))
                        .tell().json(json -> finish());
                break;
        }
    }
}

/*
 * Lists the doctor's plan templates through a TempList built on the pull-to-refresh view, with
 * TEMP_LIST for loading, TEMP_DELETE for removing and UserFollowTempAddActivity as the editor. The
 * list reloads on every resume, so returning from the editor shows new or changed templates. When
 * the intent's type is "bindPlanToPatient", the title changes and a row tap ends the screen with
 * the chosen template's id and title, replacing any item listener TempList had set.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.TempBean;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import butterknife.ButterKnife;

/**
 * The doctor's plan templates (模板设置). With type "bindPlanToPatient" (request 11 from the plan
 * tab) a tap returns the template as tempId / tempTitle.
 */
public class UserFollowTempActivity extends Activity {
    ImageView backButton;
    TextView title;
    ImageView functionButton;
    PullToRefreshListView mPullRefreshListView;
    TempList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_temp_list);
        ButterKnife.bind(this);
        show();
    }

    void show() {
        title.setText(R.string.temp_follow_title);
        list = new TempList(this, mPullRefreshListView, ApiClient.TEMP_LIST, null, ApiClient.TEMP_DELETE,
                UserFollowTempAddActivity.class);
        if ("bindPlanToPatient".equals(getIntent().getStringExtra("type"))) {
            title.setText(R.string.temp_select_title);
            list.listView.setOnItemClickListener((parent, v, position, id) -> {
                TempBean t = (TempBean) parent.getItemAtPosition(position);
                setResult(RESULT_OK, new Intent().putExtra("tempId", t.id).putExtra("tempTitle", t.title));
                finish();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // list is created in onCreate, which runs before onResume, so it is set by the time load()
        // is called here.
        list.load();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_function) {
            startActivity(new Intent(this, UserFollowTempAddActivity.class));
        } else {
            finish();
        }
    }
}

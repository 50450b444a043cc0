/*
 * Shows a shared list of templates. onCreate binds the views, wires back to finish and then calls
 * show, which builds a TempList from the list, copy and delete addresses and the editor class.
 * CommonQuestionnaireListActivity overrides only show, to pass the questionnaire addresses and
 * title.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import butterknife.ButterKnife;

/** 系统随访模板: a row's menu copies it to the doctor's own or edits a copy. */
public class CommonTempListActivity extends Activity {
    ImageView backButton;
    TextView title;
    PullToRefreshListView mPullRefreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_temp_list);
        ButterKnife.bind(this);
        backButton.setOnClickListener(v -> finish());
        // show runs last because it uses the bound title and list views.
        show();
    }

    void show() {
        title.setText(R.string.temp_common_title);
        new TempList(this, mPullRefreshListView, ApiClient.TEMP_COMMON_LIST, ApiClient.TEMP_COPY,
                ApiClient.TEMP_DELETE, UserFollowTempAddActivity.class).load();
    }
}

package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import butterknife.ButterKnife;

/** The doctor's questionnaires (问卷管理); the add icon, which its binder leaves unwired, opens a new one. */
public class UserQuestionnaireActivity extends Activity {
    ImageView backButton;
    TextView title;
    ImageView fucntionButton;
    PullToRefreshListView mPullRefreshListView;
    TempList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_temp_list);
        ButterKnife.bind(this);
        title.setText(R.string.temp_questionnaire_title);
        fucntionButton.setOnClickListener(v -> startActivity(new Intent(this, UserQuestionnaireAddActivity.class)));
        list = new TempList(this, mPullRefreshListView, ApiClient.QUESTIONNAIRE_LIST, null,
                ApiClient.QUESTIONNAIRE_DELETE, UserQuestionnaireAddActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.load();
    }

    public void onClick(View v) {
        finish();
    }
}

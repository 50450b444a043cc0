package com.dallaria.zcys.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

/** The doctor's questionnaires (问卷管理); the add icon, which its binder leaves unwired, opens a new one. */
public class UserQuestionnaireActivity extends UserFollowTempActivity {
    ImageView fucntionButton;

    @Override
    void show() {
        title.setText(R.string.temp_questionnaire_title);
        fucntionButton.setOnClickListener(v -> startActivity(new Intent(this, UserQuestionnaireAddActivity.class)));
        list = new TempList(this, mPullRefreshListView, ApiClient.QUESTIONNAIRE_LIST, null,
                ApiClient.QUESTIONNAIRE_DELETE, UserQuestionnaireAddActivity.class);
    }
}

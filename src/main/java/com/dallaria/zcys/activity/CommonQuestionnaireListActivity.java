package com.dallaria.zcys.activity;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

/** 系统问卷: a row's menu copies it to the doctor's own or edits a copy. */
public class CommonQuestionnaireListActivity extends CommonTempListActivity {

    @Override
    void show() {
        title.setText(R.string.questionnaire_common_title);
        new TempList(this, mPullRefreshListView, ApiClient.QUESTIONNAIRE_COMMON_LIST, ApiClient.QUESTIONNAIRE_COPY,
                ApiClient.QUESTIONNAIRE_DELETE, UserQuestionnaireAddActivity.class).load();
    }
}

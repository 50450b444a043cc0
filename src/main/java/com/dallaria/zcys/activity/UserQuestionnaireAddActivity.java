/*
 * Keeps the questions as a column of inflated text rows inside questionContainer, which is their
 * only record until save. With no mId the screen starts with one empty row. With an mId it fetches
 * QUESTIONNAIRE_DETAIL and appends one row per stored question. Save reads the rows back in order
 * and posts them with the title and mId.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.bean.TempBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** A new questionnaire, or questionnaire mId edited: title and questions; edit adds a question, save stores it. */
public class UserQuestionnaireAddActivity extends Activity {
    ImageView backButton;
    TextView title;
    ImageView edit;
    TextView save;
    EditText titleEt;
    LinearLayout questionContainer;
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_questionnaire_add);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("mId");
        if (mId == null) {
            addQuestion(null);
        } else {
            titleEt.setText(getIntent().getStringExtra("mTitle"));
            DoctorRequest.post(this, ApiClient.QUESTIONNAIRE_DETAIL, "id", mId).tell().json(json -> {
                // The anonymous TypeToken lets Gson keep the generic TempBean type, and
                // info.questions is walked in order, so the rows appear as stored.
                ListResponse<TempBean> r = new Gson().fromJson(json, new TypeToken<ListResponse<TempBean>>() {}.getType());
                for (String q : r.info.questions) {
                    addQuestion(q);
                }
            });
        }
    }

    void addQuestion(String q) {
        // Inflating with attachToRoot false gives the row layout params from the container without
        // adding it, and the following addView places it last.
        TextView et = (TextView) getLayoutInflater().inflate(R.layout.user_questionnaire_question, questionContainer, false);
        et.setText(q);
        questionContainer.addView(et);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_function:
                addQuestion(null);
                break;
            case R.id.user_header_function_text:
                List<String> questions = new ArrayList<>();
                for (int i = 0; i < questionContainer.getChildCount(); i++) {
                    // Each row is trimmed and blank rows are dropped, so rows "  Pain ", "" and
                    // "Sleep" become the JSON array ["Pain","Sleep"] sent as dataStr.
                    String q = ((TextView) questionContainer.getChildAt(i)).getText().toString().trim();
                    if (!q.isEmpty()) {
                        questions.add(q);
                    }
                }
                DoctorRequest.post(this, ApiClient.QUESTIONNAIRE_SAVE, "id", mId, "title", titleEt.getText().toString(),
                        "dataStr", new Gson().toJson(questions)).tell().json(json -> finish());
                break;
            // Any other click, such as the back icon, leaves without saving.
            default:
                finish();
        }
    }
}

/*
 * Menu screen with no data of its own. onClick opens the system follow-up template list or the
 * system questionnaire list according to which image was clicked, and any other id closes the
 * screen.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** The template library, reached from the doctor's template and questionnaire lists: the system lists. */
public class TemplateManagementActivity extends Activity {
    ImageView backIv;
    TextView titleTv;
    ImageView template_follow;
    ImageView template_questionnaire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.template_management);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.template_follow_iv:
                startActivity(new Intent(this, CommonTempListActivity.class));
                break;
            case R.id.template_questionnaire_iv:
                startActivity(new Intent(this, CommonQuestionnaireListActivity.class));
                break;
            // Any other clicked view id closes the screen.
            default:
                finish();
        }
    }
}

/*
 * Fetches one submitted questionnaire by the "mId" extra with DoctorRequest.form and sets the
 * header to its title. It then inflates one row per question into the container in list order.
 * Rows are only added, never cleared, so the list is built once per creation.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.PatientQuestionnaireResponse;

import butterknife.ButterKnife;

/** The questionnaire a patient submitted ("mId"): its title, then each question with the answer, read only. */
public class PatientQusetionnaireActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_questionnaire_activity);
        ButterKnife.bind(this);
        backIv.setOnClickListener(new PatientQusetionnaireBackClickListener(this));
        DoctorRequest.form(this, ApiClient.PATIENT_QUESTIONNAIRE, "id", getIntent().getStringExtra("mId"))
                .as(PatientQuestionnaireResponse.class, r -> {
                    PatientQuestionnaireResponse.Info info = r.info;
                    titleTv.setText(info.title);
                    // Numbering starts at 1, e.g. the first row reads "1. " followed by its
                    // question.
                    for (int i = 0; i < info.list.size(); i++) {
                        // Inflated against the container for its layout params but not attached;
                        // addView attaches it.
                        View row = getLayoutInflater().inflate(R.layout.patient_questionnaire_item, container, false);
                        ((TextView) row.findViewById(R.id.ps_question)).setText((i + 1) + ". " + info.list.get(i).question);
                        ((TextView) row.findViewById(R.id.ps_answer)).setText(info.list.get(i).answer);
                        container.addView(row);
                    }
                });
    }
}

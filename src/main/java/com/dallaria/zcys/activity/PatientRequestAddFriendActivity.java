/*
 * Shows a patient who asked to be taken on. The header and case fields come from
 * PATIENT_DETAILINFO, and the case fields sit in a block that the arrow shows or hides. Two
 * spinners pick the group and the patient type. The group list comes from
 * PatientInfoActivity.groups, with the ungrouped entry at position 0. Confirm sends PATIENT_ACCEPT
 * with the selected group's id and type and finishes once the reply arrives.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PatientCase;
import com.dallaria.zcys.bean.PatientGroupBean;
import com.dallaria.zcys.bean.ResponseEntity.PatientDetailInfoResponse;
import com.dallaria.zcys.common.ui.imageview.HeadImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A patient's request to be taken on (chat message type 9): the patient and the case (details
 * toggled); confirm accepts the patient into the chosen group as an in- or out-patient.
 */
public class PatientRequestAddFriendActivity extends Activity {

    ImageView backIv;
    ImageView headIv;
    TextView nameTv;
    ImageView functionIv;
    TextView diagnosisResult;
    TextView diagnosisDate;
    TextView diagnosisLeave;
    TextView diagnosisComplaint;
    TextView diagnosisInspect;
    TextView diagnosisTreatment;
    TextView diagnosisPresentIllness;
    TextView diagnosisHistoryIllness;
    TextView diagnosisPerson;
    ImageView diagnosisShow;
    LinearLayout diagnosisDetail;
    TextView brifeTv;
    Spinner groupSpinner;
    Spinner typeSpinner;
    TextView confirmTv;
    RelativeLayout addLayout;

    /**
     * Null until the group list arrives; confirm checks it.
     */
    private String patientId;
    private List<PatientGroupBean> groups;

    /**
     * Opens the screen with the patient's id in "patient_id", the extra onCreate reads.
     */
    public static void start(Context context, String userId) {
        context.startActivity(new Intent(context, PatientRequestAddFriendActivity.class).putExtra("patient_id", userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_request_add_friend);
        ButterKnife.bind(this);
        patientId = getIntent().getStringExtra("patient_id");
        // The type is sent as position + 1, so the first entry of ps_hospital_types goes as "1".
        typeSpinner.setAdapter(PatientInfoActivity.spinner(this, getResources().getStringArray(R.array.ps_hospital_types)));
        // Each tap flips the case block between hidden and shown.
        diagnosisShow.setOnClickListener(v ->
                diagnosisDetail.setVisibility(diagnosisDetail.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
        DoctorRequest.post(this, ApiClient.PATIENT_DETAILINFO, "userId", patientId).as(PatientDetailInfoResponse.class, res -> {
            ImageLoader.getInstance().displayImage(res.getUserInfo().userImg, headIv, HeadImageView.OPTIONS);
            nameTv.setText(res.getUserInfo().userName);
            // The brief line shows the user name as well.
            brifeTv.setText(res.getUserInfo().userName);
            PatientCase c = res.getCaseInfo();
            // values and views are parallel arrays: entry i of one belongs to entry i of the
            // other, so a new case field must go at the same index in both.
            String[] values = {c.diagnose, c.firstDiagnoseDate, c.leaveHospitalDate, c.mainSuit, c.specialtyOfficeCheck,
                    c.cure, c.currentSickHistory, c.beforeSickHistory, c.personageHistory};
            TextView[] views = {diagnosisResult, diagnosisDate, diagnosisLeave, diagnosisComplaint, diagnosisInspect,
                    diagnosisTreatment, diagnosisPresentIllness, diagnosisHistoryIllness, diagnosisPerson};
            for (int i = 0; i < views.length; i++) {
                // Null or empty values leave the view with the text the layout gave it.
                if (!TextUtils.isEmpty(values[i])) {
                    views[i].setText(values[i]);
                }
            }
        });
        // Only the list is kept here; the helper fills the spinner itself.
        PatientInfoActivity.groups(this, groupSpinner, groups -> this.groups = groups);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.patient_header_back:
                finish();
                break;
            case R.id.add_patient_confirm:
                // Before the group list arrives, a confirm tap does nothing.
                if (groups != null) {
                    // The spinner position indexes groups directly, because both hold the
                    // ungrouped entry at 0.
                    DoctorRequest.post(this, ApiClient.PATIENT_ACCEPT, "userId", patientId,
                            "groupId", String.valueOf(groups.get(groupSpinner.getSelectedItemPosition()).getGroupId()),
                            "type", String.valueOf(typeSpinner.getSelectedItemPosition() + 1)).tell().json(json -> finish());
                }
                break;
        }
    }
}

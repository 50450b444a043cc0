/*
 * Loads a patient's profile and case in two steps: the doctor's group list first, then
 * PATIENT_DETAILINFO, because matching the patient's groupId to a spinner position needs that
 * list. Edits go back by three routes. Spinner changes use PATIENT_UPDATEINFO, date rows use
 * PATIENT_UPDATECASE, and text rows open UserUpdatePatientCourseActivity, whose RESULT_OK triggers
 * a reload. Each successful save calls load() again, so the screen shows the server's copy. The
 * static groups and spinner helpers are also used by the course-add and accept-request screens.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PatientCase;
import com.dallaria.zcys.bean.PatientDetailInfoBean;
import com.dallaria.zcys.bean.PatientGroupBean;
import com.dallaria.zcys.bean.ResponseEntity.PatientDetailInfoResponse;
import com.dallaria.zcys.bean.ResponseEntity.PatientGroupResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.imageview.HeadImageView;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * One patient ("patient_id"): header, the followed flag and group (saved when changed) and the case
 * rows; a date row opens the date picker, a text row the edit screen; both save the field.
 */
public class PatientInfoActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener {

    RelativeLayout attentionLayout;
    RelativeLayout groupLayout;
    RelativeLayout ispayLayout;
    RelativeLayout firstDiagnoseDateLayout;
    RelativeLayout leaveHospitalDateLayout;
    RelativeLayout diagnoseLayout;
    RelativeLayout complainLayout;
    RelativeLayout inspectLayout;
    RelativeLayout treatmentLayout;
    RelativeLayout illnessLayout;
    RelativeLayout historyIllnessLayout;
    RelativeLayout personalLayout;
    TextView ispayTv;
    TextView firstDiagnoseDateTv;
    TextView leaveHospitalDateTv;
    TextView diagnoseTv;
    TextView complainTv;
    TextView inspectTv;
    TextView treatmentTv;
    TextView illnessTv;
    TextView historyIllnessTv;
    TextView personalTv;
    ImageView backIv;
    ImageView detailIv;
    ImageView headIv;
    TextView nameTv;
    ImageView vipIv;
    ImageView sexIv;
    TextView ageTv;
    TextView bloodtypeTv;
    TextView heightTv;
    TextView weightTv;
    Spinner attentionSpinner;
    Spinner groupSpinner;

    private String patientId;
    /**
     * Null until the first detail reply; onItemSelected and the detail button test it, so spinner
     * events during setup save nothing.
     */
    private PatientDetailInfoBean info;
    /**
     * Index-aligned with groupSpinner's entries, with the ungrouped entry at position 0.
     */
    private List<PatientGroupBean> groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_info_activity);
        ButterKnife.bind(this);
        patientId = getIntent().getStringExtra("patient_id");
        // The pay row opens the spending screen for the same patient.
        ispayLayout.setOnClickListener(v -> startActivity(
                new Intent(this, PatientSpendingAcitvity.class).putExtra("patient_id", patientId)));
        attentionSpinner.setAdapter(spinner(this, getResources().getStringArray(R.array.ps_attention)));
        attentionSpinner.setOnItemSelectedListener(this);
        groupSpinner.setOnItemSelectedListener(this);
        // load() starts only after the groups arrive, so groups is set whenever load matches
        // groupId against it.
        groups(this, groupSpinner, groups -> {
            this.groups = groups;
            load();
        });
    }

    /** The doctor's patient groups, 未分组 (groupId 0) first; the spinner gets their names. */
    static void groups(Activity a, Spinner spinner, DoctorRequest.Done<List<PatientGroupBean>> then) {
        DoctorRequest.post(a, ApiClient.PATIENT_GROUPLIST, "type", "1").as(PatientGroupResponse.class, r -> {
            PatientGroupBean none = new PatientGroupBean();
            none.setGroupName(a.getString(R.string.ps_ungrouped));
            // The inserted entry shifts the server's groups down by one, so spinner position i
            // maps to r.list.get(i) for every caller.
            r.list.add(0, none);
            String[] names = new String[r.list.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = r.list.get(i).getGroupName();
            }
            // The callback runs before the adapter is set, so the caller's list is in place before
            // the spinner can report a selection.
            then.ok(r.list);
            spinner.setAdapter(spinner(a, names));
        });
    }

    /**
     * Builds a plain text adapter with the platform's stock spinner row and dropdown row; every
     * spinner on these screens uses it.
     */
    static ArrayAdapter<String> spinner(Context c, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(c, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void load() {
        DoctorRequest.post(this, ApiClient.PATIENT_DETAILINFO, "userId", patientId).as(PatientDetailInfoResponse.class, res -> {
            // info is set before the spinner selections below, so onItemSelected compares them
            // against the new values and sees no change.
            info = res.getUserInfo();
            ImageLoader.getInstance().displayImage(info.userImg, headIv, HeadImageView.OPTIONS);
            nameTv.setText(info.userName);
            // isVip 1 shows the badge and any other value hides it; sex 2 picks the female icon,
            // any other value the male one.
            vipIv.setVisibility(info.isVip == 1 ? View.VISIBLE : View.GONE);
            sexIv.setImageResource(info.sex == 2 ? R.drawable.user_info_sex_female : R.drawable.user_info_sex_male);
            // Units are added only to present values, e.g. an age of "30" shows "30岁" and a null
            // age shows an empty string.
            ageTv.setText(with(info.age, "岁"));
            bloodtypeTv.setText(with(info.bloodType, "型"));
            heightTv.setText(with(info.height, "cm"));
            weightTv.setText(with(info.weight, "kg"));
            ispayTv.setText(info.isPay == 1 ? R.string.ps_paid : R.string.ps_unpaid);
            // The attention code is used directly as the spinner position, so ps_attention's order
            // must follow the server's codes: 0 selects the first entry.
            attentionSpinner.setSelection(info.isAttentionUser);
            // Selects the position whose groupId equals the patient's; with no match the spinner
            // keeps its current selection.
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getGroupId() == info.groupId) {
                    groupSpinner.setSelection(i);
                }
            }
            PatientCase c = res.getCaseInfo();
            firstDiagnoseDateTv.setText(c.firstDiagnoseDate);
            leaveHospitalDateTv.setText(c.leaveHospitalDate);
            diagnoseTv.setText(c.diagnose);
            complainTv.setText(c.mainSuit);
            inspectTv.setText(c.specialtyOfficeCheck);
            treatmentTv.setText(c.cure);
            illnessTv.setText(c.currentSickHistory);
            historyIllnessTv.setText(c.beforeSickHistory);
            personalTv.setText(c.personageHistory);
        });
    }

    /**
     * Saves one profile field by name, then reloads so the screen shows the stored value.
     */
    private void save(String key, String value) {
        DoctorRequest.post(this, ApiClient.PATIENT_UPDATEINFO, "userId", patientId, key, value).json(json -> {
            MyToastUtils.ToastShow(this, getString(R.string.ps_saved));
            load();
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_back:
                finish();
                break;
            case R.id.user_info_detail:
                if (info != null) {
                    // Sends the loaded bean as JSON; the button does nothing before the first
                    // load.
                    startActivity(new Intent(this, PatientExtInfoActivity.class).putExtra("info", new Gson().toJson(info)));
                }
                break;
            case R.id.patient_attention_layout:
                attentionSpinner.performClick();
                break;
            case R.id.patient_group_layout:
                groupSpinner.performClick();
                break;
            case R.id.patient_first_diagnose_date_layout:
            case R.id.patient_leave_hospital_date_layout:
                // The row's tag names the case field that the picked date updates.
                pickDate((String) v.getTag());
                break;
            case R.id.patient_diagnose_layout:
            case R.id.patient_complain_layout:
            case R.id.patient_inspect_layout:
            case R.id.patient_treatment_layout:
            case R.id.patient_illness_layout:
            case R.id.patient_history_illness_layout:
            case R.id.patient_personal_layout:
                // In each edit row child 0 is the label and child 1 the current value; both go to
                // the edit screen as title and content, with the row's tag as the field key.
                ViewGroup row = (ViewGroup) v;
                startActivityForResult(new Intent(this, UserUpdatePatientCourseActivity.class)
                        .putExtra("patient_id", patientId).putExtra("key", (String) v.getTag())
                        .putExtra("title", ((TextView) row.getChildAt(0)).getText().toString())
                        .putExtra("content", ((TextView) row.getChildAt(1)).getText().toString()), 1);
                break;
        }
    }

    private void pickDate(final String key) {
        new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new SlideDateTimeListener() {
            @Override
            public void onDateTimeSet(Date date) {
                // Only the day is stored; any time picked is dropped.
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                DoctorRequest.post(PatientInfoActivity.this, ApiClient.PATIENT_UPDATECASE, "userId", patientId, "key", key,
                        "value", day).json(json -> load());
            }
        }).setInitialDate(new Date()).setIs24HourTime(true).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads, whatever the request code.
        if (resultCode == RESULT_OK) {
            load();
        }
    }

    /** A spinner's choice, saved when it differs from the patient's. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The comparison keeps the selection applied by load() from being posted back as if the
        // user had changed it.
        if (info != null && parent == attentionSpinner && position != info.isAttentionUser) {
            save("isAttentionUser", String.valueOf(position));
        } else if (info != null && parent == groupSpinner && groups.get(position).getGroupId() != info.groupId) {
            // Sends the chosen entry's groupId, e.g. position 0 sends the ungrouped entry's id.
            save("groupId", String.valueOf(groups.get(position).getGroupId()));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private static String with(String value, String unit) {
        return value == null ? "" : value + unit;
    }
}

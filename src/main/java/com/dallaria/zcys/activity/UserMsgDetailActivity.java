package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.Info;
import com.dallaria.zcys.bean.login.Doctor;

import butterknife.ButterKnife;

/** The doctor's full record (DOCTOR_INFO, reloaded on resume); each row opens the screen that edits it. */
public class UserMsgDetailActivity extends Activity {

    ImageView backButton;
    TextView title;
    TextView nameTv;
    TextView sexTv;
    TextView idnumberTv;
    TextView birthdayTv;
    TextView phoneTv;
    TextView emailTv;
    TextView zcnumTv;
    RelativeLayout idnumberLayout;
    RelativeLayout emailLayout;
    RelativeLayout qrcodeLayout;
    TextView zyrzTv;
    TextView qwrzTv;
    TextView technicalTv;
    TextView academicTv;
    TextView departmentTv;
    TextView hospitalTv;
    TextView levelTv;
    TextView addressTv;
    RelativeLayout zyrzLayout;
    RelativeLayout qwrzLayout;
    RelativeLayout technicalLayout;
    RelativeLayout academicLayout;
    RelativeLayout departmentLayout;
    RelativeLayout hospitalLayout;
    RelativeLayout addressLayout;
    TextView markTv;
    RelativeLayout markLayout;
    RelativeLayout briefLayout;

    private Info info = new Info();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg_detail);
        ButterKnife.bind(this);
        title.setText(R.string.mine_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MinePost.post(this, ApiClient.DOCTOR_INFO, Doctor.class, doctor -> {
            info = doctor.getInfo();
            String[] states = getResources().getStringArray(R.array.mine_certify_state);
            nameTv.setText(info.getDoctorName());
            sexTv.setText(info.getDoctorSex() == null ? "" : getString(info.getDoctorSex() == 0 ? R.string.mine_female : R.string.mine_male));
            idnumberTv.setText(info.getSfzh());
            birthdayTv.setText(info.getBirthday());
            phoneTv.setText(info.getVerifyPhone());
            emailTv.setText(info.getEmail());
            zcnumTv.setText(info.getZcysNum());
            zyrzTv.setText(states[info.getIsVerifyed()]);
            qwrzTv.setText(states[info.getCertificationAuthority()]);
            technicalTv.setText(info.getTechnicalTitle());
            academicTv.setText(info.getAcademicTitle());
            departmentTv.setText(info.getDepartmentsName());
            hospitalTv.setText(info.getHospitalName());
            levelTv.setText(info.getHospitalGrade());
            addressTv.setText(info.getHospitalAddress());
            markTv.setText(getString(R.string.mine_mark_num, info.getMarkNum()));
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_msg_layout_idnumber:
                edit("sfzh", R.string.mine_idnumber, info.getSfzh());
                break;
            case R.id.user_msg_layout_email:
                edit("email", R.string.mine_email, info.getEmail());
                break;
            case R.id.user_msg_layout_technical:
                edit("technicalTitle", R.string.mine_technical, info.getTechnicalTitle());
                break;
            case R.id.user_msg_layout_academic:
                edit("academicTitle", R.string.mine_academic, info.getAcademicTitle());
                break;
            case R.id.user_msg_layout_hospital_address:
                edit("hospitalAddress", R.string.mine_address, info.getHospitalAddress());
                break;
            case R.id.user_msg_layout_brief:
                edit("professionalExperience", R.string.mine_brief, info.getProfessionalExperience());
                break;
            case R.id.user_msg_layout_qrcode:
                startActivity(new Intent(this, UserQrocodeActivity.class));
                break;
            case R.id.user_msg_layout_zyrz:
                startActivity(new Intent(this, UserCertificationZY.class));
                break;
            case R.id.user_msg_layout_qwrz:
                startActivity(new Intent(this, UserCertificationQW.class));
                break;
            case R.id.user_msg_layout_department:
                startActivity(new Intent(this, UserSelectDepartmentActivity.class));
                break;
            case R.id.user_msg_layout_hospital:
                startActivity(new Intent(this, UserSelectHospitalActivity.class));
                break;
            case R.id.user_msg_layout_mark:
                startActivity(new Intent(this, UserMarksActivity.class));
                break;
        }
    }

    private void edit(String key, int titleId, String content) {
        startActivity(new Intent(this, UserMsgEditActivity.class)
                .putExtra("key", key).putExtra("title", getString(titleId)).putExtra("content", content));
    }
}

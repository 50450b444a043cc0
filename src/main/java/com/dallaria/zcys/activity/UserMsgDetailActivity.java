/*
 * Fetches the doctor's record from DOCTOR_INFO on each resume, fills the text rows and keeps the
 * Info in a field that onClick reads. Free-text rows open UserMsgEditActivity with the record key,
 * a title and the current value; the other rows open their own screens. Because the fetch runs in
 * onResume, returning from any of those screens shows the values as they now stand on the server.
 */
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

/** The doctor's record (DOCTOR_INFO, reloaded on resume); each row opens the screen that edits it. */
public class UserMsgDetailActivity extends Activity {

    ImageView backButton;
    TextView title, nameTv, sexTv, idnumberTv, birthdayTv, phoneTv, emailTv, zcnumTv, zyrzTv, qwrzTv, technicalTv,
            academicTv, departmentTv, hospitalTv, levelTv, addressTv, markTv;
    RelativeLayout idnumberLayout, emailLayout, qrcodeLayout, zyrzLayout, qwrzLayout, technicalLayout, academicLayout,
            departmentLayout, hospitalLayout, addressLayout, markLayout, briefLayout;

    /**
     * Starts as an empty Info so onClick can call its getters before the first reply arrives.
     */
    private Info info = new Info();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg_detail);
        ButterKnife.bind(this);
        title.setText("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorRequest.post(this, ApiClient.DOCTOR_INFO).as(Doctor.class, doctor -> {
            // The field is replaced as a whole, so onClick edits from the most recently fetched
            // values.
            info = doctor.getInfo();
            nameTv.setText(info.getDoctorName());
            // Sex maps null to an empty text, 0 to 女 and any other value to 男; for example 1 shows
            // 男.
            sexTv.setText(info.getDoctorSex() == null ? "" : info.getDoctorSex() == 0 ? "女" : "男");
            idnumberTv.setText(info.getSfzh());
            birthdayTv.setText(info.getBirthday());
            phoneTv.setText(info.getVerifyPhone());
            emailTv.setText(info.getEmail());
            zcnumTv.setText(info.getZcysNum());
            // Both certification rows show 未认证 for 0 and 已认证 for any other value.
            zyrzTv.setText(info.getIsVerifyed() == 0 ? "未认证" : "已认证");
            qwrzTv.setText(info.getCertificationAuthority() == 0 ? "未认证" : "已认证");
            technicalTv.setText(info.getTechnicalTitle());
            academicTv.setText(info.getAcademicTitle());
            departmentTv.setText(info.getDepartmentsName());
            hospitalTv.setText(info.getHospitalName());
            levelTv.setText(info.getHospitalGrade());
            addressTv.setText(info.getHospitalAddress());
            // The count is joined with the suffix 个, so a count of 3 shows 3个.
            markTv.setText(info.getMarkNum() + "个");
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_msg_layout_idnumber:
                // Each key string becomes the parameter name that the edit screen posts to
                // DOCTOR_UPDATE, so it has to match the record's field name there.
                edit("sfzh", "身份证号", info.getSfzh());
                break;
            case R.id.user_msg_layout_email:
                edit("email", "邮箱", info.getEmail());
                break;
            case R.id.user_msg_layout_technical:
                edit("technicalTitle", "技术职称", info.getTechnicalTitle());
                break;
            case R.id.user_msg_layout_academic:
                edit("academicTitle", "学术头衔", info.getAcademicTitle());
                break;
            case R.id.user_msg_layout_hospital_address:
                edit("hospitalAddress", "医院地址", info.getHospitalAddress());
                break;
            case R.id.user_msg_layout_brief:
                edit("professionalExperience", "执业经历", info.getProfessionalExperience());
                break;
            case R.id.user_msg_layout_qrcode:
                // These rows start their screens with no extras.
                open(UserQrocodeActivity.class);
                break;
            case R.id.user_msg_layout_zyrz:
                open(UserCertificationZY.class);
                break;
            case R.id.user_msg_layout_qwrz:
                open(UserCertificationQW.class);
                break;
            case R.id.user_msg_layout_department:
                open(UserSelectDepartmentActivity.class);
                break;
            case R.id.user_msg_layout_hospital:
                open(UserSelectHospitalActivity.class);
                break;
            case R.id.user_msg_layout_mark:
                open(UserMarksActivity.class);
                break;
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void edit(String key, String title, String content) {
        // content may be null when the record lacks the field, and a TextView given null shows
        // empty text, so the editor then starts empty.
        startActivity(new Intent(this, UserMsgEditActivity.class).putExtra("key", key).putExtra("title", title).putExtra("content", content));
    }
}

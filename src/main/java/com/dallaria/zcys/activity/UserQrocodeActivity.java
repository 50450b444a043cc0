/*
 * Shows the signed-in doctor's card. After the layout and views are bound, it posts one
 * DOCTOR_INFO request and fills every view from the Info inside the Doctor reply. The portrait and
 * QR images load through the shared ImageLoader, and the other fields become plain text or
 * visibility switches.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.Info;
import com.dallaria.zcys.bean.login.Doctor;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;
import com.dallaria.zcys.common.ui.imageview.HeadImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The doctor's card with the QR code patients scan to follow the doctor.
 */
public class UserQrocodeActivity extends Activity {
    ImageView backIv;
    TextView titleTv;
    TextView guideTv;
    TextView brifeTv;
    TextView exampleTv;
    CircleImageView portraitIv;
    ImageView isvipIv;
    TextView nameTv;
    ImageView sexIv;
    TextView zcysNum;
    TextView doctorBrifeTv;
    TextView hoipitalTv;
    ImageView qrcodeIv;
    TextView verifyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_qrcode);
        ButterKnife.bind(this);
        titleTv.setText(R.string.home_qrcode);
        backIv.setOnClickListener(v -> finish());
        // The request is sent on every create, and show runs only from its callback, so the views
        // keep their layout defaults until the reply arrives.
        DoctorRequest.post(this, ApiClient.DOCTOR_INFO).quiet().as(Doctor.class, doctor -> show(doctor.getInfo()));
    }

    private void show(Info info) {
        ImageLoader.getInstance().displayImage(info.imgurl, portraitIv, HeadImageView.OPTIONS);
        ImageLoader.getInstance().displayImage(info.qrCode, qrcodeIv);
        nameTv.setText(info.doctorName);
        sexIv.setVisibility(info.doctorSex == null ? View.INVISIBLE : View.VISIBLE);
        // Comparing through Integer.valueOf(0).equals keeps a null doctorSex from being unboxed. 0
        // picks the female icon and any other value or null picks the male one, though the line
        // above already hides the icon for null.
        sexIv.setImageResource(Integer.valueOf(0).equals(info.doctorSex) ? R.drawable.user_info_sex_female : R.drawable.user_info_sex_male);
        zcysNum.setText(getString(R.string.home_qrcode_number, info.zcysNum));
        doctorBrifeTv.setText(info.departmentsName + "  " + info.technicalTitle);
        hoipitalTv.setText(info.hospitalName);
        // An isVerifyed of 0 hides the VIP badge and shows the unverified text; any other value
        // shows the badge and the verified text.
        isvipIv.setVisibility(info.isVerifyed == 0 ? View.GONE : View.VISIBLE);
        verifyTv.setText(info.isVerifyed == 0 ? R.string.home_qrcode_unverified : R.string.home_qrcode_verified);
    }
}

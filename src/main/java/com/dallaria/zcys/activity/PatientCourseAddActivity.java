/*
 * Collects a course record's time, type, remark and picked pictures, then stores them in two
 * phases. First each picture is put into the "zcysfile" OSS bucket one after another. Only once
 * every put has succeeded is PATIENT_ADDILLNESSHISTORY called with the joined object keys. Picked
 * image paths arrive through onActivityResult into the PictureGrid's path list, which upload reads
 * by index. A failed put ends the chain with a toast, and no record is saved.
 */
package com.dallaria.zcys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.media.picker.PickImageHelper;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.session.constant.RequestCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * A new course record for "patient_id": date, type (1-9 as PatientCourseFragment names them),
 * remark and pictures; submit uploads the pictures to OSS, saves the record and returns RESULT_OK.
 */
public class PatientCourseAddActivity extends FragmentActivity {

    ImageView backIv;
    TextView titleTv;
    RelativeLayout timeLayout;
    RelativeLayout typeLayout;
    Spinner typeSpinner;
    TextView timeTv;
    EditText brifeEt;
    GridView gridView;
    TextView submit;

    /**
     * Owns the list of picked file paths shown in the grid; it is built with the add icon and the
     * PICK_IMAGE request code that onActivityResult checks.
     */
    private PictureGrid pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_course_add_activity);
        ButterKnife.bind(this);
        // Spinner positions start at 0 while the saved type starts at 1, so upload sends position
        // + 1: the first entry of ps_course_types goes as "1".
        typeSpinner.setAdapter(PatientInfoActivity.spinner(this, getResources().getStringArray(R.array.ps_course_types)));
        pictures = new PictureGrid(this, gridView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(72), R.drawable.ps_icon_add,
                RequestCode.PICK_IMAGE, new PickImageHelper.PickImageOption());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.add_course_time_rl:
                new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        // Unlike the route screen, the course time keeps hours and minutes.
                        timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
                    }
                }).setInitialDate(new Date()).setIs24HourTime(true).build().show();
                break;
            case R.id.add_course_confirm:
                // Starts at picture 0 with a new empty key list each tap, so a retry after a
                // failure uploads every picture again.
                upload(0, new ArrayList<String>());
                break;
        }
    }

    /** Puts picture i and the ones after it into the bucket, then saves the record with their keys. */
    private void upload(final int i, final List<String> keys) {
        // Base case: all pictures are up, or none were picked and imgUrls goes as an empty string,
        // and the record is saved with the keys in picking order.
        if (i == pictures.paths.size()) {
            DoctorRequest.post(this, ApiClient.PATIENT_ADDILLNESSHISTORY, "userId", getIntent().getStringExtra("patient_id"),
                    "checkTime", timeTv.getText().toString(), "type", String.valueOf(typeSpinner.getSelectedItemPosition() + 1),
                    "remark", brifeEt.getText().toString(), "imgUrls", TextUtils.join(",", keys)).json(json -> {
                MyToastUtils.ToastShow(this, getString(R.string.ps_saved));
                setResult(RESULT_OK);
                finish();
            });
            return;
        }
        // The key joins the upload time and the index, e.g. the third picture becomes
        // "pic/course/<millis>_2.jpg"; the index keeps two puts in the same millisecond apart.
        final String key = "pic/course/" + System.currentTimeMillis() + "_" + i + ".jpg";
        ZCApplication.getOss().asyncPutObject(new PutObjectRequest("zcysfile", key, pictures.paths.get(i)),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The value sent to the server is the key with a leading slash.
                        keys.add("/" + key);
                        // The next step is posted to the UI thread because it reads views and may
                        // start the save request.
                        runOnUiThread(() -> upload(i + 1, keys));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        // Takes the message from whichever exception is set, the client one first;
                        // the chain stops here and keys gathered so far are dropped.
                        runOnUiThread(() -> MyToastUtils.ToastShow(PatientCourseAddActivity.this,
                                (client != null ? client : service).getMessage()));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.PICK_IMAGE && resultCode == RESULT_OK) {
            // The picker returns the chosen file in "file_path"; the grid is told to redraw with
            // the new entry.
            pictures.paths.add(data.getStringExtra("file_path"));
            pictures.notifyDataSetChanged();
        }
    }
}

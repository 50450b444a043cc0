/*
 * Lists the doctor's call appointments and lets a waiting one be answered. load fills the adapter
 * from APPOINTMENT_CALL_LIST, and each row's confirm or refuse button opens an AlertDialogUtil
 * dialog. The dialog's result goes to answer, which posts it and calls load again so the row shows
 * its new status. pickTime feeds a chosen time back to the open confirm dialog.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.AppointmentCall;
import com.dallaria.zcys.bean.ResponseEntity.AppointmentCallResponse;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 预约通话: the doctor's call appointments; a waiting one is accepted with a call time or refused.
 */
public class AppointmentCallActivity extends FragmentActivity {
    ImageView ivBack;
    TextView tvTitle;
    ListView mListView;
    ImageView noData;

    private ArrayAdapter<AppointmentCall> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_appointment_call);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.home_appointment_call);
        // Resource 0 is passed because getView inflates its own row layout and never uses the
        // adapter's default one.
        mListView.setAdapter(adapter = new ArrayAdapter<AppointmentCall>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.home_appointment_call_item, parent, false);
                    convertView.setTag(new ViewHolder(convertView));
                }
                ViewHolder h = (ViewHolder) convertView.getTag();
                AppointmentCall call = getItem(position);
                h.fill(call.userImg, call.userName, call.isVip, call.isAttentionUser, call.callTime, call.message);
                // status 0 means waiting and shows the two buttons. 1 shows the accepted label,
                // and any other value shows the refused one.
                boolean waiting = call.status == 0;
                h.tvConfirm.setVisibility(waiting ? View.VISIBLE : View.GONE);
                h.tvCancel.setVisibility(waiting ? View.VISIBLE : View.GONE);
                h.stateTv.setVisibility(waiting ? View.GONE : View.VISIBLE);
                h.stateTv.setText(call.status == 1 ? R.string.home_call_accepted : R.string.home_call_refused);
                // The dialog starts with the appointment's callTime. Its time listener answers
                // with the chosen time, and its type listener opens pickTime.
                h.tvConfirm.setOnClickListener(v -> AlertDialogUtil.showAppointmentCallConfirmDialog(AppointmentCallActivity.this,
                        mListView, call.callTime, "", time -> answer(ApiClient.APPOINTMENT_CALL_CONFIRM, call, time), type -> pickTime(type)));
                // The refuse reason the dialog returns is not posted, and callTime goes as an
                // empty string.
                h.tvCancel.setOnClickListener(v -> AlertDialogUtil.showRefuseAppointmentCallDialog(AppointmentCallActivity.this,
                        mListView, reason -> answer(ApiClient.APPOINTMENT_CALL_REFUSE, call, ""),
                        getString(R.string.home_call_refuse_title), getString(R.string.home_call_refuse_content, call.userName)));
                return convertView;
            }
        });
        load();
    }

    public void onClick(View v) {
        finish();
    }

    private void load() {
        // quiet means a failed load shows no toast and leaves the list as it was.
        DoctorRequest.post(this, ApiClient.APPOINTMENT_CALL_LIST).quiet().as(AppointmentCallResponse.class, res -> {
            adapter.clear();
            if (res.getList() != null) {
                adapter.addAll(res.getList());
            }
            noData.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void answer(String url, AppointmentCall call, String callTime) {
        // tell shows the server's message, and only a code "0" reply reloads the list.
        DoctorRequest.post(this, url, "id", call.id, "callTime", callTime).tell().json(json -> load());
    }

    private void pickTime(int type) {
        new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new SlideDateTimeListener() {
            @Override
            public void onDateTimeSet(Date date) {
                // Formats the date as year-month-day and 24-hour hours:minutes, then hands the
                // text and the type pickTime got to AlertDialogUtil.setAppointDate.
                AlertDialogUtil.setAppointDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date), type);
            }
        }).setInitialDate(new Date()).setIs24HourTime(true).build().show();
    }

    /**
     * Reuses the base row's bound views and fill, adding the two answer buttons. The base
     * constructor runs ButterKnife.bind on this instance.
     */
    static class ViewHolder extends AppointmentCheckActivity.ViewHolder {
        TextView tvConfirm;
        TextView tvCancel;

        ViewHolder(View v) {
            super(v);
        }
    }
}

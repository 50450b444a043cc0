package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.ResponseEntity.RouteInfoResponse;
import com.dallaria.zcys.bean.calendar.NewRouteBean;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/**
 * One route (schedule entry): "route_id" shows and edits a saved one; without it the new route kept in
 * ZCApplication.getNewRouteBean() is edited and saved.
 */
public class NewRouteActivity extends FragmentActivity {
    TextView dateTv;
    EditText titleEt;
    private String routeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_new_route);
        ((TextView) findViewById(R.id.user_header_title)).setText(R.string.home_route);
        findViewById(R.id.user_header_back).setOnClickListener(v -> finish());
        dateTv = (TextView) findViewById(R.id.home_route_date);
        titleEt = (EditText) findViewById(R.id.home_route_title);
        dateTv.setOnClickListener(v -> new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        dateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                    }
                }).setInitialDate(new Date()).setIs24HourTime(true).build().show());
        findViewById(R.id.home_route_save).setOnClickListener(v -> save());
        routeId = getIntent().getStringExtra("route_id");
        if (routeId == null) {
            NewRouteBean draft = ZCApplication.getInstance().getNewRouteBean();
            dateTv.setText(draft.dateStr);
            titleEt.setText(draft.title);
            return;
        }
        OkHttpUtil.post().url(ApiClient.ROUTE_INFO).addParams("doctorId", ZCApplication.getAccount()).addParams("id", routeId)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        RouteInfoResponse res = new Gson().fromJson(response, RouteInfoResponse.class);
                        if ("0".equals(res.getCode())) {
                            dateTv.setText(res.getInfo().dateStr);
                            titleEt.setText(res.getInfo().title);
                        } else {
                            MyToastUtils.ToastShow(NewRouteActivity.this, res.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (routeId == null) {
            NewRouteBean draft = ZCApplication.getInstance().getNewRouteBean();
            draft.dateStr = dateTv.getText().toString();
            draft.title = titleEt.getText().toString();
        }
    }

    private void save() {
        OkHttpUtil.post().url(ApiClient.ROUTE_SAVE).addParams("doctorId", ZCApplication.getAccount())
                .addParams("id", routeId == null ? "" : routeId)
                .addParams("dateStr", dateTv.getText().toString())
                .addParams("title", titleEt.getText().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MyToastUtils.ToastShow(NewRouteActivity.this, getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseRespone res = new Gson().fromJson(response, BaseRespone.class);
                        MyToastUtils.ToastShow(NewRouteActivity.this, res.getMessage());
                        if ("0".equals(res.getCode())) {
                            if (routeId == null) {
                                dateTv.setText("");
                                titleEt.setText("");
                            }
                            finish();
                        }
                    }
                });
    }
}

/*
 * Shows a route's date and title and saves them through ROUTE_SAVE, in one of two modes chosen by
 * whether the intent carries "route_id". With an id, onCreate fills the fields from ROUTE_INFO and
 * nothing is kept on the device. Without one, the fields start from the application-wide draft
 * bean and onPause writes them back, so a half-typed new route survives leaving the screen. After
 * a new route is saved its fields are cleared before finish, so the onPause that follows stores
 * empty strings into the draft.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.RouteInfoResponse;
import com.dallaria.zcys.bean.calendar.NewRouteBean;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        // The picker opens on the current moment, but the format keeps only year, month and day,
        // so any time picked is dropped from the shown text and from what save sends.
        dateTv.setOnClickListener(v -> new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        dateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                    }
                }).setInitialDate(new Date()).setIs24HourTime(true).build().show());
        findViewById(R.id.home_route_save).setOnClickListener(v -> save());
        // A null routeId marks the new-route mode, which onPause and save both test again.
        routeId = getIntent().getStringExtra("route_id");
        if (routeId == null) {
            NewRouteBean draft = ZCApplication.getInstance().getNewRouteBean();
            dateTv.setText(draft.dateStr);
            titleEt.setText(draft.title);
            // Returns early so a draft never triggers a ROUTE_INFO request.
            return;
        }
        // The reply's info object supplies both fields of a saved route.
        DoctorRequest.post(this, ApiClient.ROUTE_INFO, "id", routeId).quiet().as(RouteInfoResponse.class, res -> {
            dateTv.setText(res.getInfo().dateStr);
            titleEt.setText(res.getInfo().title);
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

    /**
     * Posts the current field texts; a new route goes with an empty id.
     */
    private void save() {
        DoctorRequest.post(this, ApiClient.ROUTE_SAVE, "id", routeId == null ? "" : routeId,
                "dateStr", dateTv.getText().toString(), "title", titleEt.getText().toString()).tell().json(json -> {
            // Only a draft is cleared: the cleared fields are what onPause copies into the draft
            // when finish pauses the screen.
            if (routeId == null) {
                dateTv.setText("");
                titleEt.setText("");
            }
            finish();
        });
    }
}

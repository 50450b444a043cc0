/*
 * Lists the doctor's days and opens NewRouteActivity for a chosen day. onCreate only wires the
 * views, while onResume re-requests the schedule each time the screen comes back, so a route added
 * elsewhere appears on return. The date is handed over through the application-wide new-route
 * bean, not the intent. dates and the adapter rows are filled in the same order, so a list
 * position indexes both.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.calendar.CircleSettingBean;
import com.dallaria.zcys.bean.calendar.OutMarkBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 日程提醒: the doctor's days with their number of routes and their visit marks; a day (or 新建, today)
 * opens a new route on it.
 */
public class ScheduleReminderActivity extends Activity {
    /**
     * Response shape: list holds the days with their route counts, and outList holds the per-day
     * marks.
     */
    static class Schedule extends BaseRespone {
        List<CircleSettingBean> list;
        List<OutMarkBean> outList;
    }

    ListView listView;
    ArrayAdapter<String> adapter;
    private final List<String> dates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_schedule);
        ((TextView) findViewById(R.id.user_header_title)).setText(R.string.home_schedule);
        findViewById(R.id.user_header_back).setOnClickListener(v -> finish());
        findViewById(R.id.home_schedule_add).setOnClickListener(v -> openRoute(LocalDate.now().toString()));
        listView = (ListView) findViewById(R.id.home_schedule_list);
        listView.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener((parent, view, position, id) -> openRoute(dates.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorRequest.post(this, ApiClient.SCHEDULE_LIST).quiet().as(Schedule.class, res -> {
            // The TreeMap sorts days by their date string and merges both lists, so each day
            // appears once.
            Map<String, String> days = new TreeMap<>();
            for (OutMarkBean mark : res.outList) {
                // A work status other than 1 gives the rest text. A working day with visit type 1
                // gives the special text, and any other visit type gives the normal visit text.
                days.put(mark.getDateStr(), getString(mark.getWorkStatus() != 1 ? R.string.home_schedule_rest
                        : mark.getVisitType() == 1 ? R.string.home_schedule_special : R.string.home_schedule_visit));
            }
            for (CircleSettingBean day : res.list) {
                // Marks are entered first, so a day that has both shows the count followed by the
                // mark. A day with only a mark shows just the mark.
                String mark = days.get(day.getDateStr());
                days.put(day.getDateStr(), getString(R.string.home_schedule_count, day.getScheduleCount())
                        + (mark == null ? "" : "  " + mark));
            }
            // Both are cleared together so that positions in the list and in dates stay aligned.
            dates.clear();
            adapter.clear();
            for (Map.Entry<String, String> day : days.entrySet()) {
                dates.add(day.getKey());
                adapter.add(day.getKey() + "  " + day.getValue());
            }
        });
    }

    private void openRoute(String date) {
        // The date must be written into the shared bean before the activity starts.
        ZCApplication.getInstance().getNewRouteBean().dateStr = date;
        startActivity(new Intent(this, NewRouteActivity.class));
    }
}

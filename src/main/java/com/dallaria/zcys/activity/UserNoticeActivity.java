/*
 * Keeps the notices in an ArrayAdapter filled by load(), which posts NOTICE_LIST, replaces the
 * adapter's contents, toggles the empty view and ends the pull-down refresh. A pull-down triggers
 * load(); pull-up loading is disabled and its callback does nothing. The header icon reveals the
 * form, the two time rows open a date-time picker that writes the chosen time into their text, and
 * the header text posts the content and both times to NOTICE_ADD, then hides and clears the form
 * and reloads.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.NoticeBean;
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;

/** The doctor's notices (通知), or an empty view; the add icon shows the form (times, text), 发布 publishes. */
public class UserNoticeActivity extends FragmentActivity {
    ImageView backIv;
    TextView titleTv;
    ImageView functionIv;
    TextView functionTv;
    RelativeLayout startTimeRl;
    RelativeLayout endTimeRl;
    PullToRefreshListView pullToRefreshListView;
    LinearLayout noticeLayout;
    TextView startTimeTv;
    TextView endTimeTv;
    EditText contentEt;
    TextView noDataView;
    ArrayAdapter<NoticeBean> adapter;

    /**
     * Holds one notice row's three text views, bound once per inflated row and then kept in that
     * row's tag.
     */
    static class ViewHolder {
        TextView contentTv;
        TextView startTimeTv;
        TextView endTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_notice);
        ButterKnife.bind(this);
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // the adapter never uses that id.
        adapter = new ArrayAdapter<NoticeBean>(this, 0) {
            @Override
            public View getView(int position, View v, ViewGroup parent) {
                // Recycled rows reuse the holder from their tag; only new rows are inflated and
                // bound.
                if (v == null) {
                    v = getLayoutInflater().inflate(R.layout.user_notice_item, parent, false);
                    v.setTag(new ViewHolder(v));
                }
                ViewHolder h = (ViewHolder) v.getTag();
                NoticeBean n = getItem(position);
                h.contentTv.setText(n.content);
                h.startTimeTv.setText(n.startTime);
                h.endTimeTv.setText(n.endTime);
                return v;
            }
        };
        pullToRefreshListView.getRefreshableView().setAdapter(adapter);
        pullToRefreshListView.setPullLoadEnabled(false);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> v) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> v) {
            }
        });
        load();
    }

    void load() {
        DoctorRequest.post(this, ApiClient.NOTICE_LIST).tell().json(json -> {
            ListResponse<NoticeBean> r = new Gson().fromJson(json, new TypeToken<ListResponse<NoticeBean>>() {}.getType());
            // Clearing before addAll makes each load replace the list rather than append to it.
            adapter.clear();
            adapter.addAll(r.list);
            noDataView.setVisibility(r.list.isEmpty() ? View.VISIBLE : View.GONE);
            // The refresh indicator is reset after each reply, whether load() came from a
            // pull-down or from onCreate.
            pullToRefreshListView.onPullDownRefreshComplete();
        });
    }

    /** Shows the add form (true) or the list's header icon (false). */
    void showForm(boolean show) {
        // The form and the header text show together, and the icon only while the form is hidden,
        // so adding and publishing are never offered at the same time.
        noticeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        functionTv.setVisibility(show ? View.VISIBLE : View.GONE);
        functionIv.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    void pickTime(TextView tv) {
        new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new SlideDateTimeListener() {
            @Override
            public void onDateTimeSet(Date date) {
                // Hours are written in 24-hour form, so 2:05 p.m. becomes 14:05, and this text is
                // exactly what NOTICE_ADD later receives.
                tv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
            }
        }).setInitialDate(new Date()).setIs24HourTime(true).build().show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_function:
                showForm(true);
                break;
            case R.id.user_header_function_text:
                // The times are sent as displayed, so a time that was never picked goes out as an
                // empty string.
                DoctorRequest.post(this, ApiClient.NOTICE_ADD, "content", contentEt.getText().toString(),
                        "startTime", startTimeTv.getText().toString(), "endTime", endTimeTv.getText().toString()).tell().json(json -> {
                    showForm(false);
                    contentEt.setText("");
                    startTimeTv.setText("");
                    endTimeTv.setText("");
                    load();
                });
                break;
            case R.id.add_notice_start:
                pickTime(startTimeTv);
                break;
            case R.id.add_notice_end:
                pickTime(endTimeTv);
                break;
            // Every other click, the back icon included, closes the screen.
            default:
                finish();
        }
    }
}

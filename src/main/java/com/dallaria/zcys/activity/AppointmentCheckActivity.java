/*
 * Pages through REGISTRATION_PATIENT_LIST for the logged-in doctor. currentPage is the one piece
 * of state, and the refresh listener, load and its callback keep it pointing at the last page that
 * really loaded. Pull-down resets to page 1 and replaces the rows, pull-up asks for the next page
 * and appends, and a failure or empty page steps the counter back. The ViewHolder here is shared
 * with AppointmentCallActivity's rows.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.AppointmentCheck;
import com.dallaria.zcys.bean.ResponseEntity.AppointmentCheckResponse;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;
import com.dallaria.zcys.common.ui.imageview.HeadImageView;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.Call;

/**
 * 预约检查: the registrations of all the doctor's patients, 30 a page; pull down reloads, pull up adds a page.
 */
public class AppointmentCheckActivity extends Activity {
    ImageView ivBack;
    TextView tvTitle;
    PullToRefreshListView mPullRefreshListView;
    ImageView noData;

    private ArrayAdapter<AppointmentCheck> adapter;
    /**
     * This is 1-based and holds the page last asked for, which the callback steps back whenever
     * that page gives nothing.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_appointment_check);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.home_appointment_check);
        mPullRefreshListView.setPullLoadEnabled(true);
        mPullRefreshListView.getRefreshableView().setAdapter(adapter = new ArrayAdapter<AppointmentCheck>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.reservation_check_list_item, parent, false);
                    // The arrow is hidden once at inflation, and a recycled row keeps it hidden,
                    // so getView need not touch it again.
                    convertView.findViewById(R.id.reservation_check_arrow).setVisibility(View.GONE);
                    convertView.setTag(new ViewHolder(convertView));
                }
                ViewHolder h = (ViewHolder) convertView.getTag();
                AppointmentCheck check = getItem(position);
                h.fill(check.getUserImg(), check.getUserName(), check.getIsVip(), check.getIsAttentionUser(),
                        check.getCheckTime(), check.getDiagnose());
                h.tvType.setText(check.getFollowUpPlanitemName());
                // The divider sits between the plan item name and the diagnosis, so it shows only
                // when both are non-empty. INVISIBLE keeps its space in the row.
                h.tvDivider.setVisibility(TextUtils.isEmpty(check.getFollowUpPlanitemName()) || TextUtils.isEmpty(check.getDiagnose())
                        ? View.INVISIBLE : View.VISIBLE);
                h.stateTv.setVisibility(View.GONE);
                return convertView;
            }
        });
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter moves before the request. onError or an empty reply takes it back,
                // so the next pull-up retries the same page.
                currentPage++;
                load();
            }
        });
        load();
    }

    public void onClick(View v) {
        finish();
    }

    private void load() {
        OkHttpUtil.post().url(ApiClient.REGISTRATION_PATIENT_LIST)
                .addParams("doctorId", ZCApplication.getAccount())
                .addParams("pageSize", "30")
                .addParams("pageNum", String.valueOf(currentPage))
                .addParams("userId", "")
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed next page is asked for again by the next pull-up.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        // The callback cannot tell which gesture started the load, so both refresh
                        // indicators are stopped.
                        mPullRefreshListView.onPullDownRefreshComplete();
                        mPullRefreshListView.onPullUpRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        AppointmentCheckResponse res = new Gson().fromJson(response, AppointmentCheckResponse.class);
                        // A reply whose code is not "0" is handled like a network failure: the
                        // page counter steps back and the indicators stop, with no message shown.
                        if (!"0".equals(res.getCode())) {
                            onError(null, null);
                            return;
                        }
                        if (res.getList() != null && res.getList().size() > 0) {
                            noData.setVisibility(View.INVISIBLE);
                            // Only page 1 clears the rows, so a pull-down replaces the list while
                            // later pages append to it.
                            if (currentPage == 1) {
                                adapter.clear();
                            }
                            adapter.addAll(res.getList());
                        } else if (currentPage == 1) {
                            // With no rows on page 1 the empty image is shown.
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            // An empty later page means the end was passed. For example, if page 3
                            // is empty, currentPage goes back to 2 and the next pull-up asks for 3
                            // again.
                            currentPage--;
                        }
                        mPullRefreshListView.onPullDownRefreshComplete();
                        mPullRefreshListView.onPullUpRefreshComplete();
                    }
                });
    }

    /** A patient row of the appointment lists; AppointmentCallActivity's adds the answer buttons. */
    static class ViewHolder {
        CircleImageView headIv;
        TextView stateTv;
        TextView tvTime;
        TextView tvName;
        ImageView isVip;
        ImageView isConcern;
        TextView tvType;
        TextView tvDivider;
        TextView tvMessage;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * vip and concern show their icons only when exactly 1, and any other value hides them.
         * This matters because rows are recycled.
         */
        void fill(String img, String name, int vip, int concern, String time, String message) {
            // ImageLoader loads the head picture from its URL with HeadImageView.OPTIONS.
            ImageLoader.getInstance().displayImage(img, headIv, HeadImageView.OPTIONS);
            tvName.setText(name);
            isVip.setVisibility(vip == 1 ? View.VISIBLE : View.GONE);
            isConcern.setVisibility(concern == 1 ? View.VISIBLE : View.GONE);
            tvTime.setText(time);
            tvMessage.setText(message);
        }
    }
}

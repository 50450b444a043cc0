package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 预约检查: the registrations of all the doctor's patients, 30 a page; pull down reloads, pull up adds a page.
 */
public class AppointmentCheckActivity extends Activity {
    ImageView ivBack;
    TextView tvTitle;
    PullToRefreshListView mPullRefreshListView;
    ImageView noData;

    private final List<AppointmentCheck> list = new ArrayList<>();
    private final CheckAdapter adapter = new CheckAdapter();
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_appointment_check);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.home_appointment_check);
        mPullRefreshListView.setPullLoadEnabled(true);
        mPullRefreshListView.setScrollLoadEnabled(false);
        mPullRefreshListView.getRefreshableView().setAdapter(adapter);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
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
                        mPullRefreshListView.onPullDownRefreshComplete();
                        mPullRefreshListView.onPullUpRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        AppointmentCheckResponse res = new Gson().fromJson(response, AppointmentCheckResponse.class);
                        if (!"0".equals(res.getCode())) {
                            return;
                        }
                        if (res.getList() != null && res.getList().size() > 0) {
                            noData.setVisibility(View.INVISIBLE);
                            if (currentPage == 1) {
                                list.clear();
                            }
                            list.addAll(res.getList());
                            adapter.notifyDataSetChanged();
                        } else if (currentPage == 1) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            currentPage--;
                        }
                        mPullRefreshListView.onPullDownRefreshComplete();
                        mPullRefreshListView.onPullUpRefreshComplete();
                    }
                });
    }

    class ViewHolder {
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
    }

    class CheckAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public AppointmentCheck getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AppointmentCheckActivity.this).inflate(R.layout.reservation_check_list_item, parent, false);
                convertView.findViewById(R.id.reservation_check_arrow).setVisibility(View.GONE);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder h = (ViewHolder) convertView.getTag();
            AppointmentCheck check = getItem(position);
            ImageLoader.getInstance().displayImage(check.getUserImg(), h.headIv, AppointmentCallActivity.AVATAR);
            h.tvName.setText(check.getUserName());
            h.isConcern.setVisibility(check.getIsAttentionUser() == 1 ? View.VISIBLE : View.GONE);
            h.isVip.setVisibility(check.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            h.tvTime.setText(check.getCheckTime());
            h.tvType.setText(check.getFollowUpPlanitemName());
            h.tvMessage.setText(check.getDiagnose());
            h.tvDivider.setVisibility(TextUtils.isEmpty(check.getFollowUpPlanitemName()) || TextUtils.isEmpty(check.getDiagnose())
                    ? View.INVISIBLE : View.VISIBLE);
            h.stateTv.setVisibility(View.GONE);
            return convertView;
        }
    }
}

/*
 * Opens for the patient in the "patient_id" extra and registers a receiver for the
 * "change_page_one" broadcast. It then posts PATIENT_INFO, and builds the tab pager only once that
 * request answers, with success or error. showTabs creates the MainTabPagerAdapter with the
 * patient's name and phone, adds one tab view per page and opens the requested page. Until then
 * adapter is null, which is why onClick and onActivityResult check it. onDestroy unregisters the
 * receiver.
 */
package com.dallaria.zcys.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.PatientInfoActivity;
import com.dallaria.zcys.bean.PatientInfo;
import com.dallaria.zcys.bean.ResponseEntity.PatientInfoResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.main.adapter.MainTabPagerAdapter;
import com.dallaria.zcys.main.model.SubTab;
import com.dallaria.zcys.session.constant.RequestCode;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * One patient: header (name, vip, avatar) over the tabs of SubTab (chat, plan, records,
 * registrations), opened at "request_index".
 */
public class PatientSessionActivity extends FragmentActivity {

    ImageView backButton;
    ImageView patientAvatar;
    TextView patientNameTv;
    ImageView isVip;
    ImageView functionButton;

    private ViewPager pager;
    private LinearLayout tabs;
    private MainTabPagerAdapter adapter;
    private String patientId;

    /**
     * Any "change_page_one" broadcast selects the SubTab.USER_HZBL page. pager is assigned in
     * onCreate before the receiver is registered.
     */
    private final BroadcastReceiver pageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pager.setCurrentItem(SubTab.USER_HZBL.tabIndex);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_session_activity);
        ButterKnife.bind(this);
        pager = (ViewPager) findViewById(R.id.patient_session_pager);
        tabs = (LinearLayout) findViewById(R.id.patient_session_tabs);
        patientId = getIntent().getStringExtra("patient_id");
        IntentFilter filter = new IntentFilter("change_page_one");
        // Android 13 (TIRAMISU) added the exported flag for runtime receivers.
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pageReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pageReceiver, filter);
        }
        OkHttpUtil.post().url(ApiClient.PATIENT_INFO)
                .addParams("doctorId", ZCApplication.getAccount())
                .addParams("userId", patientId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On network failure the tabs are still built, from an empty PatientInfo,
                        // and the header views are left untouched.
                        showTabs(new PatientInfo());
                    }

                    @Override
                    public void onResponse(String response) {
                        PatientInfoResponse res = new Gson().fromJson(response, PatientInfoResponse.class);
                        // A reply without info falls back to an empty PatientInfo, so the header
                        // and tabs are still built.
                        PatientInfo info = res.getInfo() != null ? res.getInfo() : new PatientInfo();
                        // A non-zero code only shows the server's message; the header and tabs are
                        // filled anyway.
                        if (!"0".equals(res.getCode())) {
                            MyToastUtils.ToastShow(PatientSessionActivity.this, res.getMessage());
                        }
                        patientNameTv.setText(info.userName);
                        // isVip equal to 1 shows the badge; any other value hides it.
                        isVip.setVisibility(info.isVip == 1 ? View.VISIBLE : View.GONE);
                        // An empty userImg address or a failed load shows avatar_def.
                        ImageLoader.getInstance().displayImage(info.userImg, patientAvatar, new DisplayImageOptions.Builder()
                                .showImageForEmptyUri(R.drawable.avatar_def).showImageOnFail(R.drawable.avatar_def).build());
                        showTabs(info);
                    }
                });
    }

    private void showTabs(PatientInfo info) {
        // The request can answer after the user has left, so pages are not built for a finishing
        // activity.
        if (isFinishing()) {
            return;
        }
        // The adapter is built only here, so pages get the name and phone known at this point.
        // stage_id comes straight from the launching intent.
        adapter = new MainTabPagerAdapter(getSupportFragmentManager(), this, pager, patientId, info.userName,
                info.phone, getIntent().getStringExtra("stage_id"));
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setAdapter(adapter);
        // The listener keeps tab highlights in step with the page after a swipe, a tab tap or the
        // broadcast. It relies on tab i belonging to page i, which holds because the loop below
        // adds tabs in adapter order.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    tabs.getChildAt(i).setSelected(i == position);
                }
            }
        });
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.patient_session_tab, tabs, false);
            tab.setText(adapter.getPageTitle(i));
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            tabs.addView(tab);
        }
        // request_index picks the opening page and defaults to the first.
        int index = getIntent().getIntExtra("request_index", 0);
        pager.setCurrentItem(index, false);
        // The tab is selected directly because setCurrentItem fires onPageSelected only when the
        // page changes. Opening at index 0 on a fresh pager would otherwise leave no tab
        // highlighted.
        tabs.getChildAt(index).setSelected(true);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.patient_header_back:
                finish();
                break;
            case R.id.patient_header_avatar:
                startActivity(new Intent(this, PatientInfoActivity.class).putExtra("patient_id", patientId));
                break;
            case R.id.patient_header_function:
                // Before the tabs exist there is no page to notify.
                if (adapter != null) {
                    // The header's function button reuses the USER_SFJH page's result handler as a
                    // trigger, with request code 111, RESULT_OK and no data.
                    adapter.getItem(SubTab.USER_SFJH.tabIndex).onActivityResult(111, Activity.RESULT_OK, null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Five request codes are forwarded, and only once the tabs exist. MessageFragment turns
        // PICK_IMAGE into a preview started from this activity, so PICKER_IMAGE_PREVIEW comes back
        // here and is passed to every page again.
        if (adapter != null && (requestCode == RequestCode.PICK_IMAGE || requestCode == RequestCode.PICKER_IMAGE_PREVIEW
                || requestCode == RequestCode.SELECT_PLAN_FOR_PATIENT || requestCode == RequestCode.ADD_COURSE_FOR_PATIENT
                || requestCode == RequestCode.MODIFY_PLAN_FOR_PATIENT)) {
            for (int i = 0; i < adapter.getCount(); i++) {
                adapter.getItem(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(pageReceiver);
        super.onDestroy();
    }
}

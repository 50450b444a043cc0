/*
 * Shows a home tab with an image banner and six rows that each open another screen. onCreateView
 * inflates and caches the layout once, then binds the views. onActivityCreated requests ads of
 * type 2, and setBanner turns a successful reply with at least one item into an auto-advancing
 * banner. Clicks reach onClick through the binder, which starts an activity chosen by view id. Two
 * of these activities are web pages whose address includes the user's phone number. Each click is
 * wrapped in the tracing engine's enter and exit calls.
 */
package com.dallaria.zcys.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.AppointmentCallActivity;
import com.dallaria.zcys.activity.FollowUpTaskActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.activity.UserQrocodeActivity;
import com.dallaria.zcys.activity.WebviewActivity;
import com.dallaria.zcys.bean.BannerItem;
import com.dallaria.zcys.bean.BannerResponse;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.common.ui.bannerview.CircleFlowIndicator;
import com.dallaria.zcys.common.ui.bannerview.ImagePagerAdapter;
import com.dallaria.zcys.common.ui.bannerview.ViewFlow;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public class HomeFragment_new extends TFragment implements View.OnClickListener
{

	private static final String TAG = HomeFragment_new.class.getSimpleName();

    @Bind(R.id.home_rl_reminder)
    RelativeLayout rl_reminder;
    @Bind(R.id.home_rl_qrcode)
    RelativeLayout rl_qrcode;
    @Bind(R.id.home_rl_appointment)
    RelativeLayout rl_appointment;
    @Bind(R.id.home_rl_education)
    RelativeLayout rl_education;
    @Bind(R.id.home_rl_followtask)
    RelativeLayout rl_followtask;
    @Bind(R.id.home_rl_statistics)
    RelativeLayout rl_statistics;
	/**
	 * Cached across onCreateView calls, so the layout is inflated only once per fragment instance.
	 */
	private View rootView;
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    /**
     * setBanner fills this list anew with each fetch's images. Its size drives the side buffer and
     * the start position.
     */
    private ArrayList<String> imageUrlList = new ArrayList<String>();
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mViewFlow and mFlowIndicator are already bound when
        // setBanner uses them. A new activity creation fetches the ads again.
        getAdvertise();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Reuse the cached view, detaching it from its previous parent
		if (rootView == null)
		{
			// attachToRoot is false, so container only supplies layout parameters and the view is
			// not added to it here.
			rootView = inflater.inflate(R.layout.main_tab_home_new, container, false);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null)
		{
			parent.removeView(rootView);
		}
        // Runs on every call, including when the cached view is reused. It then assigns the same
        // views to the fields and sets their listeners again.
        ButterKnife.bind(this, rootView);
		return rootView;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取home的滚动图
     */
    private void getAdvertise()
    {
        OkHttpUtil.post().url(ApiClient.ADVERTISE_LIST).addParams("adType", "2").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                BannerResponse res = NBSGsonInstrumentation.fromJson(gson, response, BannerResponse.class);
                // "0".equals(...) also rejects a null code without throwing, and the list is
                // null-checked before size() is called. An empty list leaves the banner unchanged.
                if ("0".equals(res.getCode()) && res.getAdList() != null && res.getAdList().size() > 0)
                {
                  setBanner(res.getAdList());
                }
            }
        });
    }


    /**
     * 设置图片滚动
     * @param bannerItems
     */
    private void setBanner(List<BannerItem> bannerItems )
    {
        // A refetch, as when the tab is attached again, replaces the list instead of adding to it.
        imageUrlList.clear();
        // Only URLs are gathered, while the adapter gets the full items. Here the list matters
        // only for its size.
        for(int i=0;i<bannerItems.size();i++)
        {
            imageUrlList.add(bannerItems.get(i).getImgUrl());
        }
        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), bannerItems));
        // With four items the side buffer is 4, and the start position set below is 4 × 1000 =
        // 4000, a multiple of the item count.
        mViewFlow.setmSideBuffer(imageUrlList.size());
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(2000L);
        // Start far from position 0 so the banner can be scrolled both ways
        mViewFlow.setSelection(imageUrlList.size() * 1000);
        mViewFlow.startAutoFlowTimer();
    }
    /**
     * The phone number is joined in, URL-encoded, as tel of an HTTPS address. If it is null, the URL
     * ends in "tel=null".
     */
    private String getEyaoheClinicUrl(){
        String urlString="https://portal.example/wap/TransitionPage.aspx?type=2&ReturnURL=1";
        String telNum= ZCApplication.getPhoneNum();
        return urlString +"&tel="+Uri.encode(telNum);
    }

    /**
     * Built like the clinic address. The phone number is read on each call, so each click uses the
     * current number.
     */
    private String getEyaoheMedicineDataUrl(){
        String urlString="https://portal.example/wap/HighChartPuser.aspx?type=2";//转向分析Url
        String telNum= ZCApplication.getPhoneNum();
        return urlString +"&tel="+Uri.encode(telNum);
    }

    @Override
    @OnClick({R.id.home_rl_qrcode, R.id.home_rl_reminder, R.id.home_rl_appointment, R.id.home_rl_statistics, R.id.home_rl_education, R.id.home_rl_followtask})
    public void onClick(View view)
	{
		// The enter and exit calls bracket the switch. Any new case should end with break, not
		// return, so that onClickEventExit still runs.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// This shared intent serves the appointment, education, statistics and qrcode cases; the
		// reminder and follow-task cases build their own.
		Intent intent = new Intent();
		switch (view.getId())
		{
            case R.id.home_rl_reminder:
                startActivity(new Intent(getActivity(), ScheduleReminderActivity.class));
                break;
            case R.id.home_rl_appointment:
                intent.setClass(getActivity(), AppointmentCallActivity.class);
                startActivity(intent);
                break;
            case R.id.home_rl_followtask:
                startActivity(new Intent(getActivity(), FollowUpTaskActivity.class));
                break;
            // Both web rows open WebviewActivity. They differ only in the web_url built from the
            // phone number and in the title.
            case R.id.home_rl_education:
                intent.putExtra("web_url", getEyaoheClinicUrl());
                intent.putExtra("title", "病例分享");
                intent.setClass(getActivity(), WebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.home_rl_statistics:
                intent.putExtra("web_url", getEyaoheMedicineDataUrl());
                intent.putExtra("title", "服药数据");
                intent.setClass(getActivity(), WebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.home_rl_qrcode:

                intent.setClass(getActivity(), UserQrocodeActivity.class);
                startActivity(intent);
                break;
			// Only the six ids wired by the binder reach this method. Any other id falls through
			// to the exit call.
			default:
				break;
		}

		NBSEventTraceEngine.onClickEventExit();
	}

}

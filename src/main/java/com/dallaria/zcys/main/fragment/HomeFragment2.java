/*
 * Shows a home tab with an image banner and rows that open other screens. onCreateView inflates
 * the layout once, caches it and binds the views. onActivityCreated then posts a request for ads
 * of type 2, and setBanner turns a successful reply with at least one item into an auto-advancing
 * banner. Six rows reach onClick through the binder and start an activity chosen by view id; two
 * of these open a web page whose address carries the user's phone number. The news row has its own
 * listener, and onClick wraps its handling in the tracing engine's enter and exit calls.
 */
package com.dallaria.zcys.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dallaria.zcys.activity.NewsActivity;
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
public class HomeFragment2 extends TFragment implements View.OnClickListener
{
	
	private static final String TAG = HomeFragment2.class.getSimpleName();
    @Bind(R.id.home_title)
    TextView titleTv;
    @Bind(R.id.home_qrcode)
    ImageView qrCodeIv;
    @Bind(R.id.home_rl_reminder)
    RelativeLayout rl_reminder;
    @Bind(R.id.home_rl_appointment)
    RelativeLayout rl_appointment;
    @Bind(R.id.home_rl_education)
    RelativeLayout rl_education;
    @Bind(R.id.home_rl_followtask)
    RelativeLayout rl_followtask;
    @Bind(R.id.home_rl_statistics)
    RelativeLayout rl_statistics;
	/**
	 * Kept across onCreateView calls, so the layout is inflated only once per fragment instance.
	 */
	private View rootView;
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    /**
     * setBanner fills this list anew with each fetch's images. Its size sets the side buffer and
     * the start position.
     */
    private ArrayList<String> imageUrlList = new ArrayList<String>();

    /**
     * Appends the user's phone, URL-encoded, as the tel parameter of an HTTPS address. A null phone
     * number becomes the text "null".
     */
    private String getEyaoheClinicUrl(){
        String urlString="https://portal.example/wap/TransitionPage.aspx?type=2&ReturnURL=1";
        String telNum= ZCApplication.getPhoneNum();
        return urlString +"&tel="+Uri.encode(telNum);
    }

    private String getEyaoheMedicineDataUrl(){
        // Built the same way as the clinic address. The phone number is read at call time, so each
        // click uses the current number.
        String urlString="https://portal.example/wap/HighChartPuser.aspx?type=2";//转向分析Url
        String telNum= ZCApplication.getPhoneNum();
        return urlString +"&tel="+Uri.encode(telNum);
    }
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound mViewFlow and mFlowIndicator, which setBanner
        // dereferences. Each new activity creation for this fragment fetches the ads again.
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
			rootView = inflater.inflate(R.layout.main_tab_home2, container, false);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null)
		{
			parent.removeView(rootView);
		}
        // Binding runs on every call, including when the cached view is reused. In that case it
        // assigns the same views to the fields again and sets their listeners again.
        ButterKnife.bind(this, rootView);
        // The news row is not in the binder, so NewsActivity is started from here.
        rootView.findViewById(R.id.home_rl_news).setOnClickListener(v -> startActivity(new Intent(getActivity(), NewsActivity.class)));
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
                // Writing "0".equals(...) means a null code is rejected rather than thrown on. The
                // list is null-checked before size() is called. A reply with an empty list leaves
                // the banner as it was.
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
        // Only the URLs are collected, while the adapter receives the full items. In this method
        // the list is used just for its size.
        for(int i=0;i<bannerItems.size();i++)
        {
            imageUrlList.add(bannerItems.get(i).getImgUrl());
        }
        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), bannerItems));
        // With three items the side buffer is 3, and the start position set below is 3 × 1000 =
        // 3000, a multiple of the item count.
        mViewFlow.setmSideBuffer(imageUrlList.size());
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(2000L);
        // Start far from position 0 so the banner can be scrolled both ways
        mViewFlow.setSelection(imageUrlList.size() * 1000);
        mViewFlow.startAutoFlowTimer();
    }

    @Override
    @OnClick({R.id.home_qrcode, R.id.home_rl_reminder, R.id.home_rl_appointment, R.id.home_rl_statistics, R.id.home_rl_education, R.id.home_rl_followtask})
    public void onClick(View view)
	{
		// The enter and exit calls bracket the whole switch. A new case must end with break, not
		// return, so that onClickEventExit is still reached.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// This shared intent is used by the qrcode, appointment and both web cases; the reminder
		// and follow-task cases build their own.
		Intent intent = new Intent();
		switch (view.getId())
		{
            case R.id.home_qrcode:
                intent.setClass(getActivity(), UserQrocodeActivity.class);
                startActivity(intent);
                break;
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
            case R.id.home_rl_education:
                // The education and statistics rows both open WebviewActivity. They differ only in
                // the web_url built from the phone number and in the title shown.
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
			// Ids outside the OnClick list, such as the news row, are handled elsewhere. Any
			// unmatched id falls through to the exit call.
			default:
				break;
		}

		NBSEventTraceEngine.onClickEventExit();
	}

}

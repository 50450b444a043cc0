/*
 * Shows a doctor's patients as three swipeable pages (PatientHospitalization, PatientOutHospital
 * and PatientUnGrouped), each with a tab header made of an icon and an underline, plus QR-code and
 * share buttons. Views are bound in onCreateView and wired in initView from onActivityCreated, so
 * binding comes first. Headers and pager stay in step through currentTabIndex. Swiping updates the
 * headers in the pager's page listener, and tapping a header moves the pager and updates the
 * headers in TabClickedListener. The QR-code button opens UserQrocodeActivity, and the share
 * button passes text, an icon and a link carrying the doctor's details to FenXiangUtils.
 */
package com.dallaria.zcys.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dallaria.zcys.FenXiangUtils;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.UserQrocodeActivity;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.patient.PatientHospitalization;
import com.dallaria.zcys.patient.PatientOutHospital;
import com.dallaria.zcys.patient.PatientUnGrouped;

import java.util.ArrayList;
import java.util.List;

public class PatientListFragment extends TFragment implements View.OnClickListener {


    @Bind(R.id.iv_hospitalization)
    ImageView iv_hospitalization;
    @Bind(R.id.iv_outhospital)
    ImageView iv_outhospital;
    @Bind(R.id.iv_ungrouped)
    ImageView iv_ungrouped;
    @Bind(R.id.line_hospitalization)
    TextView line_hospitalization;
    @Bind(R.id.line_outhospital)
    TextView line_outhospital;
    @Bind(R.id.line_ungrouped)
    TextView line_ungrouped;
    @Bind(R.id.re_hospitalization)
    RelativeLayout re_hospitalization;
    @Bind(R.id.re_outhospital)
    RelativeLayout re_outhospital;
    @Bind(R.id.re_ungrouped)
    RelativeLayout re_ungrouped;
    @Bind(R.id.patient_list_qrcode)
    ImageView qrCode;
    @Bind(R.id.patient_list_share)
    ImageView share;
    @Bind(R.id.patient_list_viewpager)
    ViewPager pager;

    private View rootView;

    private TabClickedListener mListener;

    /**
     * Parallel arrays indexed by page position, in the same order as fragmentList: 0
     * hospitalization, 1 out-hospital, 2 ungrouped.
     */
    private ImageView[] imagebuttons;
    private TextView[] lines ;

    /**
     * Target tab chosen by the last header tap; it keeps its old value if a click comes from a
     * view with none of the three ids.
     */
    private int index;
    /**
     * Position whose icon is selected and whose underline is visible; both listeners read it to
     * clear the old highlight before applying the new one.
     */
    private int currentTabIndex = 0 ;


    private PatientListAdapter mAdapter;
    private List<Fragment> fragmentList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.main_patient_list, container, false);
        // Fills the @Bind fields from rootView; initView reads them, so it must not run before
        // this.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mListener = new TabClickedListener();
        imagebuttons = new ImageView[3];
        lines = new TextView[3];

        imagebuttons[0] = iv_hospitalization;
        imagebuttons[1] = iv_outhospital;
        imagebuttons[2] = iv_ungrouped;

        lines[0] = line_hospitalization;
        lines[1] = line_outhospital;
        lines[2] = line_ungrouped;

        // Page 0 is what the pager shows first, so its header starts highlighted to match
        // currentTabIndex = 0.
        imagebuttons[0].setSelected(true);
        lines[0].setVisibility(View.VISIBLE);


        re_hospitalization.setOnClickListener(mListener);
        re_outhospital.setOnClickListener(mListener);
        re_ungrouped.setOnClickListener(mListener);

        PatientHospitalization hospitalizationFragment = new PatientHospitalization();
        PatientOutHospital outHospitalFragment = new PatientOutHospital();
        PatientUnGrouped ungroupedFragment = new PatientUnGrouped();
        fragmentList = new ArrayList<>();
        fragmentList.add(hospitalizationFragment);
        fragmentList.add(outHospitalFragment);
        fragmentList.add(ungroupedFragment);

        mAdapter = new PatientListAdapter(getChildFragmentManager());
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is torn
        // down while swiping.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(mAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                imagebuttons[currentTabIndex].setSelected(false);
                imagebuttons[position].setSelected(true);
                lines[currentTabIndex].setVisibility(View.INVISIBLE);
                lines[position].setVisibility(View.VISIBLE);
                currentTabIndex = position;
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.patient_list_qrcode, R.id.patient_list_share})
    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler for event tracing; the switch between them
        // does the work.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.patient_list_qrcode://二维码
                Intent intent = new Intent();
                intent.setClass(getActivity(), UserQrocodeActivity.class);
                startActivity(intent);
                break;
            case R.id.patient_list_share://分享
                showShare();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    private void showShare() {
        String title = "强烈推荐风湿病健康管理神器！";
        String content = "最近我使用了示例医生APP，随访计划个体化、路径化、模板化、自动化，即贴心又好用，不仅我满意，我的患者也满意。强烈推荐大家使用。";
        String imgurl = "http://media.clinic.example/pic/icon/logo.png";
        String url = "http://app.clinic.example/weixin/doctorShare";
        // The doctor's account, name and image are appended, URL-encoded, as query parameters to the share URL.
        String doctorString = "?doctorId=" + ZCApplication.getAccount() + "&doctorName="+ Uri.encode(ZCApplication.getDoctorName())+"&imgUrl="+Uri.encode(ZCApplication.getDoctorImg());

        // The doctor query string is appended to the base share URL before both are handed to the
        // share helper along with the title, text and icon.
        FenXiangUtils.showShare(getActivity(), title, content, imgurl, url + doctorString);
    }



    /**
     * Serves the three pre-built fragments from fragmentList; using the child fragment manager
     * ties them to this fragment rather than to the activity.
     */
    class PatientListAdapter extends FragmentPagerAdapter {

        public PatientListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    public class TabClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.re_hospitalization:
                    index = 0;
                    break;
                case R.id.re_outhospital:
                    index = 1;
                    break;
                case R.id.re_ungrouped:
                    index = 2;
                    break;
            }
            // setCurrentItem is skipped when the tapped tab is already showing. If the pager's
            // page listener has already moved currentTabIndex to index, the steps below just
            // reapply the same highlight.
            if (currentTabIndex != index) {
                pager.setCurrentItem(index);
            }

            imagebuttons[currentTabIndex].setSelected(false);
            imagebuttons[index].setSelected(true);
            lines[currentTabIndex].setVisibility(View.INVISIBLE);
            lines[index].setVisibility(View.VISIBLE);
            currentTabIndex = index;
            NBSEventTraceEngine.onClickEventExit();
        }

    }

}

/*
 * Shows one patient's hospital case and follow-up plan to a doctor, and lets the doctor assign a
 * plan when the patient has none. Arguments read in onCreate give the patient id, name, phone and
 * stage id. onActivityCreated then fires two POST requests, and their callbacks fill the diagnosis
 * text views and the plan list. A plan response either hides the assign button and rebuilds
 * container from the plan items, after markCurrentMission has flagged overdue and current items,
 * or clears container and shows the assign button with the patient's request message. Assigning
 * needs a template returned through onActivityResult and a start date from the picker, and
 * onResume refreshes the isSet flag that decides which dialog the assign button opens.
 */
package com.dallaria.zcys.main.subfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.PatientQusetionnaireActivity;
import com.dallaria.zcys.activity.PatientTempModify;
import com.dallaria.zcys.activity.UserChargesActivity;
import com.dallaria.zcys.activity.UserFollowTempActivity;
import com.dallaria.zcys.bean.FollowUpPlan;
import com.dallaria.zcys.bean.PatientCase;
import com.dallaria.zcys.bean.PlanItem;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.ResponseEntity.FollowupPlanResponse;
import com.dallaria.zcys.bean.ResponseEntity.PatientCaseResponse;
import com.dallaria.zcys.bean.ResponseEntity.SetFlowupPlanResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.ui.dialog.CustomProgressDialogUtils;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimeListener;
import com.dallaria.zcys.common.ui.slidedatetimepicker.SlideDateTimePicker;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.common.util.sys.CheckSumBuilder;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.common.util.sys.TimeUtil;
import com.dallaria.zcys.interf.DoConfirm;
import com.dallaria.zcys.interf.OnSelectPlanClickListener;
import com.dallaria.zcys.interf.OnSelectTimeClickListener;
import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.sample_okhttp.UserCallback;
import com.dallaria.zcys.session.constant.RequestCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click listener. onClick handles the two view ids that the view binder wires to
 * it.
 */
public class FollowupPlanFragment extends MainTabFragment implements View.OnClickListener
{
    /**
     * Set only by a successful case response whose info is non-null, and setUserCaseInfo reads it
     * right after that, so it is non-null whenever that method runs.
     */
    private PatientCase patientCase;
    /**
     * Holds the last plan from getPlanData. setPlanView reads its planStatus, and it only runs
     * after info has been set to a non-null plan that has an id.
     */
    private FollowUpPlan info;//患者计划的信息
    /**
     * Points at the list inside info. It is copied into myItemList rather than rendered directly.
     */
    private List<PlanItem> itemList;
    /**
     * Working list that setPlanView renders. It is created in onActivityCreated and cleared on
     * every plan response with an id. Its items are changed in place by markCurrentMission
     * (pass-date and current-mission flags) and by a confirmed execution (item status).
     */
    private List<PlanItem> myItemList;
    /**
     * 患者id patientId
     */
    private String patientId;
    /**
     * Has two meanings: the patient's current plan id after a plan response, or the template id
     * picked in onActivityResult. It becomes an empty string after a response with no plan.
     * setPlanForPatient will not send while it is empty, and the execute-confirm request sends it
     * as id.
     */
    private String followupPlanId;
    /**
     * Read from the arguments and may be null. When it equals an item's sid in step 2 of
     * setPlanView, that item's index becomes stageIndex and drives the auto-scroll.
     */
    private String stageId;
    /**
     * Sent together with the id to the plan editing screen under request code 111.
     */
    private String followupPlanTitle;
    private String patientName;
    /**
     * Preferred callee for the call request. When it is empty, the application's stored patient
     * phone is used instead.
     */
    private String patientPhone;
    View rootView;
    /**
     * Index in myItemList of the last service row flagged as current mission. It starts at 0, and
     * the scroll uses it when stageIndex is 0.
     */
    int currentMissionIndex;
    /************  界面组件 **********/

    /**
     * 2制定计划之后的界面
     */
    @Bind(R.id.followup_plan_list)
    LinearLayout container;

    /**
     * 3显示患者的住院信息
     */


    @Bind(R.id.patient_diagnosis_result)
    TextView diagnosisResult;//诊断结果
    /**
     * Filled from the case's first-diagnose date field.
     */
    @Bind(R.id.patient_diagnosis_date)
    TextView diagnosisDate;//入院日期
    /**
     * Filled from the case's leave-hospital date field.
     */
    @Bind(R.id.patient_diagnosis_date_leave)
    TextView diagnosisLeave;//离院日期
    @Bind(R.id.patient_diagnosis_complain)
    TextView diagnosisComplaint;//主诉
    @Bind(R.id.patient_diagnosis_inspect)
    TextView diagnosisInspect;//专科检查
    @Bind(R.id.patient_diagnosis_treatment)
    TextView diagnosisTreatment;//治疗情况
    @Bind(R.id.patient_diagnosis_present_illness)
    TextView diagnosisPresentIllness;//现病史
    @Bind(R.id.patient_diagnosis_history_illness)
    TextView diagnosisHistoryIllness;//既往史
    @Bind(R.id.patient_diagnosis_person)
    TextView diagnosisPerson;//个人史
    /**
     * Tapping it reaches onClick, which toggles diagnosisDetail.
     */
    @Bind(R.id.patient_diagnosis_show)
    ImageView diagnosisShow;//显示更多(对该患者诊断信息)
    /**
     * onClick switches this panel between GONE and VISIBLE. Its starting visibility comes from the
     * layout.
     */
    @Bind(R.id.patient_diagnosis_detail)
    LinearLayout diagnosisDetail;//诊断信息详情

    /**
     * 4未制定计划时的组件
     */
    @Bind(R.id.followup_nodata_select)
    RelativeLayout selectButton;//为用户制定计划
    /**
     * Shows who asked for a plan and when. It is emptied and hidden once a plan with an id
     * arrives.
     */
    @Bind(R.id.followup_request_msg)
    TextView requestMsg;
    /**
     * Scrolled after layout so the staged or current item moves toward the top.
     */
    @Bind(R.id.plan_scrollview)
    ScrollView scrollView;
    /**************************************************************/

    private LayoutInflater mInflater;
    /**
     * Formats the picked start date as yyyy-MM-dd, both for the request and for the dialog label.
     * It uses the default locale, and the time of day is dropped.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Null until the picker's onDateTimeSet runs. setPlanForPatient checks it before anything
     * else.
     */
    private String planStartDate;
    /**
     * Starts false and is only updated by isSetFollowUpPlan, which runs from onResume. A tap on
     * the assign button before that response arrives opens the settings prompt, not the plan
     * dialog.
     */
    private boolean isSet = false;//是否设置主动随访服务

    /**
     * getArguments() must be non-null, so the fragment has to be created with an arguments Bundle.
     * A missing key leaves its field null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patient_id");
        patientName = getArguments().getString("patient_name");
        stageId = getArguments().getString("stage_id");
        patientPhone = getArguments().getString("patient_phone");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false: container only supplies layout params, and the
        // fragment's host attaches the returned view.
        rootView = inflater.inflate(R.layout.zcys_fragment_followup_plan, container, false);
        // Fills every @Bind field. Every later view access depends on this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Kept for inflating plan rows, which happens in callbacks long after onCreateView's
        // inflater is out of scope.
        mInflater = LayoutInflater.from(getActivity());
        // Must exist before getPlanData's callback calls clear on it. The two requests below are
        // independent and may finish in either order.
        myItemList = new ArrayList<PlanItem>();
        getUserCase();
        //布局后去网络拿数据
        getPlanData();
    }

    /**
     * 获取用户的住院数据
     * <p/>
     * userId
     */
    private void getUserCase()
    {
        // Posts the patient id. On code "0" with info, it stores the case and fills the text
        // views. On any other code it toasts the server message, and on a transport error it does
        // nothing.
        OkHttpUtil.post()
                .url(ApiClient.PATIENT_CURRENTCASE)
                .addParams("userId", patientId)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        Gson gson = new Gson();
                        // Gson parses through the tracing wrapper. A body that is not valid JSON
                        // makes fromJson throw.
                        PatientCaseResponse res = NBSGsonInstrumentation.fromJson(gson, response, PatientCaseResponse.class);

                        // Success is the code string "0". A null code also takes the else branch.
                        if ("0".equals(res.getCode()))
                        {
                            if (res.getInfo() != null)
                            {
                                patientCase = res.getInfo();
                                setUserCaseInfo();
                            }
                        }
                        else
                        {
                            MyToastUtils.ToastShow(getActivity(), res.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies each non-empty case field into its text view. Empty or null fields are skipped, so
     * those views keep whatever text they already had.
     */
    private void setUserCaseInfo()
    {
        if (!TextUtils.isEmpty(patientCase.getDiagnose()))
        {
            diagnosisResult.setText(patientCase.getDiagnose());
        }

        if (!TextUtils.isEmpty(patientCase.getFirstDiagnoseDate()))
        {
            diagnosisDate.setText(patientCase.getFirstDiagnoseDate());
        }

        if (!TextUtils.isEmpty(patientCase.getLeaveHospitalDate()))
        {
            diagnosisLeave.setText(patientCase.getLeaveHospitalDate());
        }

        if (!TextUtils.isEmpty(patientCase.getMainSuit()))
        {
            diagnosisComplaint.setText(patientCase.getMainSuit());
        }

        if (!TextUtils.isEmpty(patientCase.getSpecialtyOfficeCheck()))
        {
            diagnosisInspect.setText(patientCase.getSpecialtyOfficeCheck());
        }

        if (!TextUtils.isEmpty(patientCase.getCure()))
        {
            diagnosisTreatment.setText(patientCase.getCure());
        }

        if (!TextUtils.isEmpty(patientCase.getCurrentSickHistory()))
        {
            diagnosisPresentIllness.setText(patientCase.getCurrentSickHistory());
        }

        if (!TextUtils.isEmpty(patientCase.getBeforeSickHistory()))
        {
            diagnosisHistoryIllness.setText(patientCase.getBeforeSickHistory());
        }

        if (!TextUtils.isEmpty(patientCase.getPersonageHistory()))
        {
            diagnosisPerson.setText(patientCase.getPersonageHistory());
        }
    }

    /**
     * Shows a progress dialog and posts the doctor and patient ids, and both callbacks dismiss the
     * dialog. It is called again after a plan is sent and after plan editing returns, so container
     * may already hold an older plan when it runs.
     */
    private void getPlanData()
    {
        CustomProgressDialogUtils.showDialog(getActivity());
        OkHttpUtil.post()
                .url(ApiClient.FOLLOW_USERPLAN)
                .addParams("doctorId", ZCApplication.getAccount())
                .addParams("userId", patientId)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        CustomProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response)//随访计划item
                    {
                        CustomProgressDialogUtils.dismissDialog();
                        Gson gson = new Gson();
                        // Parsed the same way as the case response. A non-JSON body makes this
                        // throw before the code check.
                        FollowupPlanResponse res = NBSGsonInstrumentation.fromJson(gson, response, FollowupPlanResponse.class);

                        if ("0".equals(res.getCode()))
                        {
                            info = res.getInfo();
                            // A plan counts as present only when info exists and has a non-empty
                            // id. Otherwise the no-plan branch runs, even when the code is "0".
                            if (info != null && !TextUtils.isEmpty(info.getId()))
                            {
                                requestMsg.setText("");
                                requestMsg.setVisibility(View.GONE);
                                // Cleared before the list check. When the list is null or empty,
                                // nothing is added back and setPlanView is not called.
                                myItemList.clear();
                                itemList = info.getList();
                                followupPlanId = info.getId();
                                followupPlanTitle = info.getTitle();
                                if (itemList != null && itemList.size() != 0)
                                {
                                    // addAll copies references, so the flags markCurrentMission
                                    // sets also show on the items inside info's list.
                                    myItemList.addAll(itemList);
                                    onGetPlanDetail();
                                }
                            }
                            else
                            {
                                /**
                                 * 为用户制定计划
                                 *
                                 * */
                                followupPlanId = "";
                                container.removeAllViews();//用户删除随访计划时，需要将原来的计划移除掉
                                // The plan id has just been emptied, so from here
                                // setPlanForPatient insists on a template being picked before it
                                // sends anything.
                                selectButton.setVisibility(View.VISIBLE);
                                requestMsg.setVisibility(View.VISIBLE);
                                // The request text is written only when both the name argument and
                                // the response's request time are non-empty. Otherwise requestMsg
                                // is shown with its current text.
                                if (!TextUtils.isEmpty(patientName) && !TextUtils.isEmpty(res.getRequestFollowUpTime()))
                                {
                                    requestMsg.setText(patientName + "已于" + res.getRequestFollowUpTime() + "向您申请创建随访计划");
                                }
                            }
                        }
                        else
                        {
                            MyToastUtils.ToastShow(getActivity(), res.getMessage());
                        }
                    }
                });
    }

    /**
     * Order matters: setPlanView reads the pass-date and current-mission flags that
     * markCurrentMission writes.
     */
    private void onGetPlanDetail()
    {
        markCurrentMission();
        setPlanView();
    }

    /**
     * Rebuilds container in three passes. Start items (type 1) come first, then service items (any
     * type other than 1 and 99), then end items (type 99), each group in list order. For example,
     * types [2, 99, 1, 4] render as 1, 2, 4, 99.
     */
    private void setPlanView()
    {
        selectButton.setVisibility(View.GONE);//隐藏为用户制定计划
        container.removeAllViews();

        // One params object is shared by every row: full width, wrapped height, and a 13dp margin
        // left and right with 8dp on top, converted to pixels by ScreenUtil.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int left = ScreenUtil.dip2px(13);
        int top = ScreenUtil.dip2px(8);
        params.setMargins(left, top, left, 0);
        /**
         * item是服务项，随访/计划结束/提醒
         * type服务项类型，1随访开始/2电话随访/3复查检查/4调查卷，99随访结束
         * executeTime action执行时间
         * limitType action时限类型，1距开始/2距上次/3共计
         * limitDays action时限天数
         * 0待执行/1已执行
         * beforeDays 提前日期
         * dataId 数据id，调查卷id
         * dataName 数据名称，调查卷名称
         *
         *
         * step1:先找type=1的，这是其实一项，add相关模块
         * step2:找type是2，3，4的，这些是服务项，add对应的模块
         * step3:找type=99的，这是结束项，add模块
         */


        /*******************************  step1  ******************************/
        for (int i = 0; i < myItemList.size(); i++)
        {
            PlanItem item = myItemList.get(i);
            // Start row. Plan status 2 or 3 shows started, any other non-null status shows not
            // started, and a null status leaves the layout's text.
            if (item.getType() == 1)
            {
                // Inflated with a null parent, so the layout's root params are dropped and the
                // shared params set on the next line apply.
                View topView = mInflater.inflate(R.layout.user_follow_plan_item, null);
                topView.setLayoutParams(params);
                topView.setBackgroundResource(R.drawable.patient_plate_bg_blue);

                TextView nameTv = (TextView) topView.findViewById(R.id.patient_plan_item_name);
                TextView stateTv = (TextView) topView.findViewById(R.id.patient_plan_item_state);
                TextView brifeTv = (TextView) topView.findViewById(R.id.patient_plan_item_brife);
                TextView timeDay = (TextView) topView.findViewById(R.id.time_day);
                TextView timeMonth = (TextView) topView.findViewById(R.id.time_month);
                TextView timeYear = (TextView) topView.findViewById(R.id.time_year);

                String time;
                Date planDate;
                time = TimeUtil.getDateString(System.currentTimeMillis());
                Date currentDate = currentDate(time);
                planDate = TimeUtil.getDateFromFormatString(myItemList.get(i).getExecuteTime());

                nameTv.setText("随访开始");
                if (info.getPlanStatus() != null)
                {
                    if (2 == info.getPlanStatus() || 3 == info.getPlanStatus())
                    {
                        stateTv.setText("已开始");
                    }
                    else
                    {
                        stateTv.setText("未开始");
                    }
                }
                if (!TextUtils.isEmpty(item.getContent()))
                {
                    brifeTv.setText(item.getContent());
                }

                /***************  set time *******************/
                String executeTime = item.getExecuteTime();
                // An empty execute time leaves the date views as they were inflated.
                if (!TextUtils.isEmpty(executeTime))
                {
                    // Splits the executeTime text on '-' into year, month and day. It needs at
                    // least three parts, or the index access throws. The month part goes through
                    // getMonth, so "03" shows as 三月, while "3" shows as empty text.
                    String[] timeDetail = executeTime.split("-");
                    timeYear.setText(timeDetail[0]);
                    timeMonth.setText(getMonth(timeDetail[1]));
                    timeDay.setText(timeDetail[2]);
                }
                container.addView(topView);
            }
        }


        /*********************************  step2  *********************************/
        for (int i = 0; i < myItemList.size(); i++)
        {

            PlanItem item = myItemList.get(i);

            // Every type other than 1 and 99 gets a service row, including types the switch below
            // does not name. Those rows keep the layout's header text and get no action view.
            if (item.getType() != 1 && item.getType() != 99)
            {
                // Each service row has three parts: a header with type, state and date, a brief
                // section with title, content and tip, and an action section filled by type.
                View view = mInflater.inflate(R.layout.user_follow_plan_item_normal, null);
                view.setLayoutParams(params);

                RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.patient_plan_item_layout_header);
                /*****************  header     ******************/
                TextView typeTv = (TextView) view.findViewById(R.id.patient_plan_item_type);
                RelativeLayout timeLayout1 = (RelativeLayout) view.findViewById(R.id.patient_plan_item_layout_time1);
                TextView timeDay = (TextView) view.findViewById(R.id.time_day);
                TextView timeMonth = (TextView) view.findViewById(R.id.time_month);
                TextView timeYear = (TextView) view.findViewById(R.id.time_year);

                TextView state = (TextView) view.findViewById(R.id.patient_plan_item_state);
                TextView time = (TextView) view.findViewById(R.id.patient_plan_item_time);
                ImageView executeIv = (ImageView) view.findViewById(R.id.patient_plan_item_executed);
                TextView confirmeTv = (TextView) view.findViewById(R.id.patient_plan_item_execute);
                /******************  brief   *******************/
                final LinearLayout briefLayout = (LinearLayout) view.findViewById(R.id.patient_plan_item_layout_brief);
                TextView brief = (TextView) view.findViewById(R.id.patient_plan_item_brief);
                TextView content = (TextView) view.findViewById(R.id.patient_plan_item_content);
                TextView tip = (TextView) view.findViewById(R.id.patient_plan_item_tip);
                /*****************  action  ********************/
                final RelativeLayout actionLayout = (RelativeLayout) view.findViewById(R.id.patient_plan_item_layout_action);

                TextView timeDay2 = (TextView) view.findViewById(R.id.time_day2);
                TextView timeMonth2 = (TextView) view.findViewById(R.id.time_month2);
                TextView timeYear2 = (TextView) view.findViewById(R.id.time_year2);

                LinearLayout actionContainer = (LinearLayout) view.findViewById(R.id.patient_plan_action_layout);//action布局

                /*****************************************************以下是设置内容*******************************************************/
                /*****************************步骤１，需要判断这个阶段是否过期   s**********************/
                boolean isDateActually = item.getIsPassDateTime() == 1;
                // Overdue items, flagged by markCurrentMission, get a gray card.
                if (isDateActually)
                {
                    view.setBackgroundResource(R.drawable.patient_plate_bg_gray);
                }

                //根据阶段id找当前阶段index
                if (!TextUtils.isEmpty(stageId) && stageId.equals(item.getSid()))
                {
                    // Takes the index in myItemList of the last matching item, which counts start
                    // items too, not the row's position in container.
                    stageIndex = i;
                }
                /*****************************步骤１，需要判断这个阶段是否过期   e**********************/

                /*****************  set time *******************/
                String executeTime = item.getExecuteTime();
                // Both date blocks get the same split date. timeLayout1 holds the first block and
                // is hidden while the row is expanded.
                if (!TextUtils.isEmpty(executeTime))
                {
                    String[] timeDetail = executeTime.split("-");
                    timeYear.setText(timeDetail[0]);
                    timeMonth.setText(getMonth(timeDetail[1]));
                    timeDay.setText(timeDetail[2]);

                    timeYear2.setText(timeDetail[0]);
                    timeMonth2.setText(getMonth(timeDetail[1]));
                    timeDay2.setText(timeDetail[2]);
                }


                /*****************  time  ******************/
                /**
                 *  限制类型  1距开始/2距上次/3共计
                 *  限制天数
                 */
                if (item.getLimitType() != null)
                {
                    // Unboxes only after the null check. For example, limitType 2 with limitDays 7
                    // shows 距上次7天. An unknown value leaves the time view unchanged.
                    switch (item.getLimitType())
                    {
                        case 1:
                            time.setText("距开始" + item.getLimitDays() + "天");
                            break;
                        case 2:
                            time.setText("距上次" + item.getLimitDays() + "天");
                            break;
                        case 3:
                            time.setText("共" + item.getLimitDays() + "天");
                            break;
                        default:
                            break;
                    }

                }


                /*****************  change header and button  ***************/
                /**
                 * 类型
                 *  type服务项类型， 2电话随访/3复查检查/4调查卷，
                 */
                switch (item.getType())
                {
                    // Phone follow-up. The call button only works while the plan status is 2.
                    // Otherwise it has no listener and a gray background.
                    case 2://电话随访
                        typeTv.setText("电话随访");

                        /*********** 电话随访  ***********/
                        View callView = mInflater.inflate(R.layout.plan_item_action_call, null);
                        RelativeLayout callButton = (RelativeLayout) callView.findViewById(R.id.patient_plan_item_action);
                        ImageView actionIv = (ImageView) callView.findViewById(R.id.patient_plan_item_action_iv);
                        TextView actionText = (TextView) callView.findViewById(R.id.patient_plan_item_action_tv);

                        actionIv.setImageResource(R.drawable.icon_call);
                        actionText.setText("打给患者");

                        // Comparing intValue() after the null check avoids unboxing a null status.
                        if (info.getPlanStatus() != null && info.getPlanStatus().intValue() == 2)
                        {
                            callButton.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    NBSEventTraceEngine.onClickEventEnter(view, this);
                                    // Asks the server to place the call. The result only shows as
                                    // a toast and in the log.
                                    getReturnFromRometeURL();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                        else
                        {
                            // Removes any listener and grays the button, so tapping it does
                            // nothing.
                            callButton.setOnClickListener(null);
                            callButton.setBackgroundResource(R.drawable.user_button_bg_gray_with_corner);
                        }

                        actionContainer.addView(callView);

                        break;
                    case 3://复查检查

                        /*********** 复查检查  ***********/
                        typeTv.setText("复查检查");

                        // Recheck rows reuse the call action layout with a different icon and
                        // label.
                        View actionView = mInflater.inflate(R.layout.plan_item_action_call, null);
                        RelativeLayout questionButton = (RelativeLayout) actionView.findViewById(R.id.patient_plan_item_action);
                        ImageView questionIv = (ImageView) actionView.findViewById(R.id.patient_plan_item_action_iv);
                        TextView questionText = (TextView) actionView.findViewById(R.id.patient_plan_item_action_tv);

                        questionIv.setImageResource(R.drawable.icon_read_course);
                        questionText.setText("病程解读");

                        if (info.getPlanStatus() != null && info.getPlanStatus().intValue() == 2)
                        {
                            questionButton.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    NBSEventTraceEngine.onClickEventEnter(view, this);
                                    Intent intent = new Intent();
                                    intent.setAction("change_page_one");
                                    // Sends the change_page_one broadcast through the activity and
                                    // does nothing else here.
                                    getActivity().sendBroadcast(intent);
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                        else
                        {
                            questionButton.setOnClickListener(null);
                            questionButton.setBackgroundResource(R.drawable.user_button_bg_gray_with_corner);
                        }


                        actionContainer.addView(actionView);
                        break;
                    case 4://调查问卷
                        typeTv.setText("调查问卷");

                        // Questionnaire rows without a data id get no action view at all.
                        if (item.getDataId() != null)
                        {
                            final String dataName = item.getDataName();
                            final String dataId = item.getDataId();


                            View questionView = mInflater.inflate(R.layout.plan_item_action_question, null);
                            RelativeLayout button = (RelativeLayout) questionView.findViewById(R.id.patient_plan_item_action);
                            TextView questionTitle = (TextView) questionView.findViewById(R.id.patient_plan_item_action_question_title);
                            TextView questionState = (TextView) questionView.findViewById(R.id.patient_plan_item_action_question_state);

                            // setFlags replaces all paint flags with the underline flag, and
                            // setAntiAlias then adds anti-aliasing back on top.
                            questionTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            questionTitle.getPaint().setAntiAlias(true);

                            questionTitle.setText(dataName == null ? "" : dataName);

                            // Item status 1 or 2 counts as submitted, and tapping opens the
                            // questionnaire screen with dataId as mId. Any other status shows not
                            // submitted and sets no click action.
                            if (item.getItemStatus() == 2 || item.getItemStatus() == 1)
                            {
                                questionState.setText("患者已提交");
                                button.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        NBSEventTraceEngine.onClickEventEnter(view, this);
                                        Intent intent = new Intent();
                                        intent.putExtra("mId", dataId);
                                        intent.setClass(getActivity(), PatientQusetionnaireActivity.class);
                                        startActivity(intent);
                                        NBSEventTraceEngine.onClickEventExit();
                                    }
                                });
                            }
                            else
                            {

                                questionState.setText("患者未提交");
                            }


                            actionContainer.addView(questionView);
                        }
                        break;
                }

                /****************  change state and button  ***************/
                if (1 == item.getItemStatus())
                {
                    state.setText("已完成");
                    executeIv.setVisibility(View.VISIBLE);
                    confirmeTv.setVisibility(View.INVISIBLE);
                }
                else
                {
                    state.setText("未完成");
                    executeIv.setVisibility(View.INVISIBLE);

                    if (item.getIsPassDateTime() == 1)
                    {
                        confirmeTv.setVisibility(View.VISIBLE);
                    }
                }
                // For the current, unfinished item, the confirm text hides when the item's date is
                // after now and shows when the plan status is 2. The date parses to midnight, so
                // an item dated today is not after now and can be confirmed the same day. A parse
                // failure leaves flag false, so the plan status decides.
                if (item.getIsCurrentMission() == 1)
                {
                    if (item.getItemStatus() == 0)
                    {
                        boolean flag = false;
                        try
                        {
                            Date nowDate = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            String nodeTime = item.getExecuteTime();
                            Date nodeDate = sdf.parse(nodeTime);
                            flag = nodeDate.after(nowDate);
                        } catch (ParseException e1)
                        {
                            e1.printStackTrace();
                        }

                        if (flag)
                        {
                            confirmeTv.setVisibility(View.INVISIBLE);
                        }
                        else if (info.getPlanStatus() != null && 2 == info.getPlanStatus().intValue())
                        {
                            confirmeTv.setVisibility(View.VISIBLE);
                        }
                    }
                    // Records the last current-mission row as the scroll fallback.
                    currentMissionIndex = i;
                }
                /***************  set content ************/
                brief.setText(item.getTitle());
                content.setText(item.getContent());
                // For example, beforeDays 3 shows 信息提前3日自动发送.
                tip.setText("信息提前" + item.getBeforeDays() + "日自动发送");

                // The current item starts expanded, with its first date block hidden and the brief
                // shown only while the plan status is 2. Every other item starts collapsed.
                if (item.getIsCurrentMission() == 1)
                {//是当前任务
                    state.setText("当前任务");
                    if (info.getPlanStatus() != null && 2 == info.getPlanStatus().intValue())
                    {
                        briefLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        briefLayout.setVisibility(View.GONE);
                    }

                    actionLayout.setVisibility(View.VISIBLE);
                    timeLayout1.setVisibility(View.INVISIBLE);
                }
                else
                {
                    briefLayout.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.GONE);
                    timeLayout1.setVisibility(View.VISIBLE);
                }
                // Header taps switch the row between expanded and collapsed, judged by the brief's
                // visibility. A current item whose brief starts GONE therefore expands on the
                // first tap.
                headerLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (briefLayout.getVisibility() == View.VISIBLE)
                        {
                            briefLayout.setVisibility(View.GONE);
                            actionLayout.setVisibility(View.GONE);
                            timeLayout1.setVisibility(View.VISIBLE);
                        }
                        else if (briefLayout.getVisibility() == View.GONE)
                        {
                            briefLayout.setVisibility(View.VISIBLE);
                            actionLayout.setVisibility(View.VISIBLE);
                            timeLayout1.setVisibility(View.INVISIBLE);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });


                // Posts the doctor id, plan id and item sid. On code "0" it marks the item done in
                // memory and updates only this row's views, without reloading the plan.
                confirmeTv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        OkHttpUtil.post()
                                .url(ApiClient.FOLLOW_EXCUPLAN)
                                .addParams("doctorId", ZCApplication.getAccount())
                                .addParams("id", followupPlanId)
                                .addParams("sid", item.getSid())
                                .build()
                                .execute(new StringCallback()
                                {
                                    @Override
                                    public void onError(Call call, Exception e)
                                    {
                                        // A transport failure only shows the network error toast
                                        // and leaves the row as it was.
                                        MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
                                    }

                                    @Override
                                    public void onResponse(String response)
                                    {
                                        Gson gson = new Gson();
                                        BaseRespone res = NBSGsonInstrumentation.fromJson(gson, response, BaseRespone.class);
                                        if ("0".equals(res.getCode()))
                                        {

                                            MyToastUtils.ToastShow(getActivity(), "更改成功");
                                            // item and the views are effectively final locals of
                                            // this loop pass, so the update reaches this one card.
                                            item.setItemStatus(1);
                                            state.setText("已完成");
                                            executeIv.setVisibility(View.VISIBLE);
                                            confirmeTv.setVisibility(View.INVISIBLE);
                                        }
                                        else
                                        {
                                            MyToastUtils.ToastShow(getActivity(), res.getMessage());
                                        }
                                    }
                                });
                        NBSEventTraceEngine.onClickEventExit();

                    }
                });

                // Service rows are added after all start rows and before any end row.
                container.addView(view);
            }
        }
        /**********************************  step 3  ********************************************************/
        for (int i = 0; i < myItemList.size(); i++)
        {
            PlanItem item = myItemList.get(i);
            // End row. It reuses the start-row layout and blue background, and its state comes
            // from the item status, where 0 means not started.
            if (item.getType() == 99)
            {
                // Inflated with a null parent for the same reason as the start row, and given the
                // shared params.
                View bottomView = mInflater.inflate(R.layout.user_follow_plan_item, null);
                bottomView.setLayoutParams(params);
                bottomView.setBackgroundResource(R.drawable.patient_plate_bg_blue);

                TextView nameTv = (TextView) bottomView.findViewById(R.id.patient_plan_item_name);
                TextView stateTv = (TextView) bottomView.findViewById(R.id.patient_plan_item_state);
                TextView brifeTv = (TextView) bottomView.findViewById(R.id.patient_plan_item_brife);
                TextView timeDay = (TextView) bottomView.findViewById(R.id.time_day);
                TextView timeMonth = (TextView) bottomView.findViewById(R.id.time_month);
                TextView timeYear = (TextView) bottomView.findViewById(R.id.time_year);

                if (item.getType() == 1)
                {
                    nameTv.setText("随访开始");
                    if (item.getItemStatus() == 0)
                        stateTv.setText("未开始");
                    else
                        stateTv.setText("已开始");
                }
                else
                {
                    nameTv.setText("随访结束");
                    if (item.getItemStatus() == 0)
                        stateTv.setText("未开始");
                    else
                        stateTv.setText("已开始");
                }
                if (!TextUtils.isEmpty(item.getContent()))
                {
                    brifeTv.setText(item.getContent());
                }

                /***************  set time *******************/
                String executeTime = item.getExecuteTime();
                // Same year-month-day split as the other rows, so the same three-part rule
                // applies.
                if (!TextUtils.isEmpty(executeTime))
                {
                    String[] timeDetail = executeTime.split("-");
                    timeYear.setText(timeDetail[0]);
                    timeMonth.setText(getMonth(timeDetail[1]));
                    timeDay.setText(timeDetail[2]);
                }
                container.addView(bottomView);
            }
        }


        //让第二项到最顶端
        if (container.getChildCount() >= 2 && info.getPlanStatus() != null && info.getPlanStatus().intValue() == 2)
        {
            // The second row's height is the scroll unit, so the offset counts rows as if all had
            // that height. For example, stageIndex 3 with a 200px row scrolls by 600px. When
            // stageIndex is 0, currentMissionIndex is used instead. This only runs when the plan
            // status is 2 and there are at least two rows.
            final View childView = container.getChildAt(1);
            ViewTreeObserver vto = childView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                public void onGlobalLayout()
                {
                    // Removes itself on the first layout pass, so the scroll happens once per
                    // render.
                    childView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int childHeight = childView.getHeight();
                    if (stageIndex != 0)
                    {
                        scrollView.smoothScrollBy(0, (stageIndex) * childHeight);
                    }
                    else
                    {
                        scrollView.smoothScrollBy(0, (currentMissionIndex) * childHeight);
                    }
                }
            });
        }
    }

    /**
     * Parses a yyyyMMdd string into a Date at midnight in the default time zone. On a parse
     * failure it prints the trace and returns null.
     */
    private Date currentDate(String timeString)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try
        {
            date = sdf.parse(timeString);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 为当前的任务做标记说明
     */
    private void markCurrentMission()
    {
        // Walks myItemList in order. An item dated before the date parsed from today's string gets
        // isPassDateTime 1, and any other dated item gets 0. A not-overdue item becomes the
        // current mission when it is first and unfinished, or when the item just before it is
        // overdue; otherwise, past the first item, it is cleared. For example, flags [overdue,
        // not, not] make item 1 current and item 2 not current. Items with no execute time are
        // skipped and keep the flags they came with.
        String time;
        Date planDate;
        time = TimeUtil.getDateString(System.currentTimeMillis());
        Date currentDate = currentDate(time);
        if (myItemList != null && myItemList.size() > 0)
        {
            for (int i = 0; i < myItemList.size(); i++)
            {
                if (myItemList.get(i).getExecuteTime() == null)
                {
                    continue;
                }
                planDate = TimeUtil.getDateFromFormatString(myItemList.get(i).getExecuteTime());
                /*****************步骤1，需要判断这个阶段是否过期   s**********************/
                if (planDate != null && planDate.before(currentDate))
                {
                    //阶段时间过了。
                    myItemList.get(i).setIsPassDateTime(1);
                }
                else
                {
                    //未过期,
                    myItemList.get(i).setIsPassDateTime(0);
                    /********************步骤2，需要判断前一段是否过期且 是否已执行*****************************/
                    if (i == 0)
                    {
                        if (myItemList.get(i).getItemStatus() == 0)
                        {
                            myItemList.get(i).setIsCurrentMission(1);
                        }
                    }
                    else
                    {
                        Integer preIsPassDateTime = myItemList.get(i - 1).getIsPassDateTime();
                        if (preIsPassDateTime == 1)
                        {
                            //前一个任务已经过期了
                            myItemList.get(i).setIsCurrentMission(1);
                        }
                        else
                        {
                            //前一个任务未过期。那便把它标签去除掉
                            myItemList.get(i).setIsCurrentMission(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in step 2 of setPlanView and read by the scroll listener. A value of 0 sends the scroll
     * to currentMissionIndex instead.
     */
    int stageIndex = 0;


    @Override
    protected void onInit()
    {

    }

    /**
     * Receives clicks forwarded by the binder's listeners on the two bound views and dispatches
     * them by view id. The trace engine calls bracket the whole switch.
     */
    @OnClick({R.id.followup_nodata_select, R.id.patient_diagnosis_show})
    @Override
    public void onClick(View view)
    {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId())
        {
            case R.id.followup_nodata_select://给用户制定随访计划
                // Without the active follow-up service, the dialog's confirm button leads to the
                // charges screen. With it, the plan dialog offers template picking, start-date
                // picking and a confirm that calls setPlanForPatient.
                if (!isSet)//未开启主动随访服务
                {
                    AlertDialogUtil.showBaseDialogWithTitle(getActivity(), view, new DoConfirm()
                            {
                                @Override
                                public void doConfirm(String value)
                                {
                                    startActivity(new Intent(getActivity(), UserChargesActivity.class));
                                }
                            }, "设置主动随访",
                            "您还没有在收费标准中开启主动随访服务，请先设置主动随访。",
                            "去设置");
                }
                else
                {
                    AlertDialogUtil.showSelectFlowPlanDialog(getActivity(), view, new DoConfirm()
                            {
                                @Override
                                public void doConfirm(String value)
                                {
                                    setPlanForPatient();
                                }
                            }, new OnSelectPlanClickListener()
                            {
                                @Override
                                public void OnSelectPlan()
                                {
                                    Intent intent = new Intent();
                                    intent.putExtra("type", "bindPlanToPatient");
                                    intent.setClass(getActivity(), UserFollowTempActivity.class);
                                    // Launched through the activity, so the result arrives in the
                                    // activity's onActivityResult; the platform does not route it
                                    // straight to this fragment.
                                    getActivity().startActivityForResult(intent, RequestCode.SELECT_PLAN_FOR_PATIENT);
                                }
                            }, new OnSelectTimeClickListener()
                            {
                                @Override
                                public void OnSelectTime(int type)
                                {
                                    // The type argument is ignored, and every call opens the same
                                    // picker.
                                    timeSelect();
                                }
                            }
                    );
                }
                break;
            case R.id.patient_diagnosis_show://显示更多诊断信息
                // Toggles the detail panel. An INVISIBLE panel matches neither branch and is left
                // as it is.
                if (diagnosisDetail.getVisibility() == View.GONE)
                {
                    diagnosisDetail.setVisibility(View.VISIBLE);
                }
                else if (diagnosisDetail.getVisibility() == View.VISIBLE)
                {
                    diagnosisDetail.setVisibility(View.GONE);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 查询是否开启主动随访服务
     * <p/>
     * doctorId 账号
     */
    public void isSetFollowUpPlan()
    {
        // Only a success response changes isSet, which becomes true exactly when the flag is 1.
        // Errors and other codes keep the previous value.
        OkHttpUtil.post()
                .url(ApiClient.FOLLOW_ISSETFOLLOWUPPLAN)
                .addParams("doctorId", ZCApplication.getAccount())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {

                    }

                    @Override
                    public void onResponse(String response)
                    {
                        Gson gson = new Gson();
                        SetFlowupPlanResponse res = NBSGsonInstrumentation.fromJson(gson, response, SetFlowupPlanResponse.class);
                        if ("0".equals(res.getCode()))
                        {
                            if (1 == res.getIsSetFollowUpPlan())
                            {
                                isSet = true;
                            }
                            else
                            {
                                isSet = false;
                            }
                        }
                    }
                });
    }

    /*
     * 时间控件
     */
    private void timeSelect()
    {
        // Opens the picker at the current time in 24-hour mode. The chosen value arrives through
        // listener.
        new SlideDateTimePicker.Builder(getFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setIs24HourTime(true).build().show();
    }

    /**
     * Stores the chosen day and shows it in the open plan dialog. Cancelling keeps any earlier
     * choice.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener()
    {
        @Override
        public void onDateTimeSet(Date date)
        {
            planStartDate = mFormatter.format(date);
            AlertDialogUtil.setSelectedDate(mFormatter.format(date));
        }

        @Override
        public void onDateTimeCancel()
        {
        }
    };

    /** The call service's key and secret are settings given where the app runs, not written in the app. */
    String appSecret = System.getProperty("zcys.netease.appSecret", "");

    //给指定用户设置随访计划
    //先判断有没有选计划，没有计划，则提醒
    private void setPlanForPatient()
    {
        // Checks the start date before the plan id, so when both are missing only the date toast
        // shows. On success it reloads through getPlanData, which then renders the assigned plan.
        // A transport error only dismisses the dialog.
        if (TextUtils.isEmpty(planStartDate))
        {
            MyToastUtils.ToastShow(getActivity(), "请选择开始时间");
        }
        else if (TextUtils.isEmpty(followupPlanId))
        {
            MyToastUtils.ToastShow(getActivity(), "请选择随访计划");
        }
        else
        {
            CustomProgressDialogUtils.showDialog(getActivity());
            // dateStr carries the yyyy-MM-dd start date, id the chosen template id and userId the
            // patient.
            OkHttpUtil.post()
                    .url(ApiClient.FOLLOW_SENDTOUSER)
                    .addParams("doctorId", ZCApplication.getAccount())
                    .addParams("id", followupPlanId)
                    .addParams("dataStr", "")
                    .addParams("dateStr", planStartDate)
                    .addParams("userId", patientId)
                    .build()
                    .execute(new StringCallback()
                    {
                        @Override
                        public void onError(Call call, Exception e)
                        {
                            CustomProgressDialogUtils.dismissDialog();
                        }

                        @Override
                        public void onResponse(String response)//向用户发布随访计划
                        {
                            CustomProgressDialogUtils.dismissDialog();
                            Gson gson = new Gson();
                            BaseRespone res = NBSGsonInstrumentation.fromJson(gson, response, BaseRespone.class);
                            if ("0".equals(res.getCode()))
                            {
                                getPlanData();

                            }
                            else
                            {
                                MyToastUtils.ToastShow(getActivity(), res.getMessage());
                            }
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Any other result code leaves every field unchanged.
        if (Activity.RESULT_OK == resultCode)
        {
            String planId;
            String planTitle;
            switch (requestCode)
            {
                case RequestCode.SELECT_PLAN_FOR_PATIENT:
                    if (data != null)
                    {
                        planId = data.getStringExtra("tempId");
                        planTitle = data.getStringExtra("tempTitle");
                        // Either a non-empty id or a non-empty title is enough to take both values
                        // and show the title in the open plan dialog.
                        if (!TextUtils.isEmpty(planId) || !TextUtils.isEmpty(planTitle))
                        {
                            followupPlanId = planId;
                            followupPlanTitle = planTitle;

                            AlertDialogUtil.setSelectPlanName(planTitle);
                        }
                    }

                    break;
                // Request code 111 opens the plan editor for the current plan, passing its id, its
                // title and the patient id. Without a plan id it shows a toast instead.
                case 111:
                    if (!TextUtils.isEmpty(followupPlanId))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("mId", followupPlanId);
                        intent.putExtra("mTitle", followupPlanTitle);
                        intent.putExtra("mUserid", patientId);
                        intent.putExtra("type", "modifyPlanForUser");
                        intent.setClass(getActivity(), PatientTempModify.class);
                        getActivity().startActivityForResult(intent, RequestCode.MODIFY_PLAN_FOR_PATIENT);
                    }
                    else
                    {
                        MyToastUtils.ToastShow(getActivity(), "该用户还没有康复计划");
                    }
                    break;
                case RequestCode.MODIFY_PLAN_FOR_PATIENT:
                    // After editing, the plan is reloaded from the server, and the view is rebuilt
                    // if it still has items.
                    getPlanData();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Maps a two-digit month string to its Chinese name. Anything else, such as "3" without a
     * leading zero or "13", gives an empty string. A null num throws, because a switch on a String
     * calls hashCode.
     */
    private String getMonth(String num)
    {
        String chineseMonth = "";
        switch (num)
        {
            case "01":
                chineseMonth = "一月";
                break;
            case "02":
                chineseMonth = "二月";
                break;
            case "03":
                chineseMonth = "三月";
                break;
            case "04":
                chineseMonth = "四月";
                break;
            case "05":
                chineseMonth = "五月";
                break;
            case "06":
                chineseMonth = "六月";
                break;
            case "07":
                chineseMonth = "七月";
                break;
            case "08":
                chineseMonth = "八月";
                break;
            case "09":
                chineseMonth = "九月";
                break;
            case "10":
                chineseMonth = "十月";
                break;
            case "11":
                chineseMonth = "十一月";
                break;
            case "12":
                chineseMonth = "十二月";
                break;
        }
        return chineseMonth;
    }

    /**
     * 通过服务器请求拨打电话
     */
    private void getReturnFromRometeURL()
    {
        // Builds the signed call request. nonce is the current time in milliseconds, CurTime is
        // the same moment in seconds, and CheckSum comes from CheckSumBuilder over the secret,
        // nonce and time. The key and the secret both default to empty strings when their
        // properties are unset.
        String nonce = String.valueOf(System.currentTimeMillis());
        String curTime = String.valueOf((new Date()).getTime() / 1000L);
        String checkSum = CheckSumBuilder.getCheckSum(appSecret, nonce, curTime);
        Map<String, String> headers = new HashMap();
        headers.put("AppKey", System.getProperty("zcys.netease.appKey", ""));
        headers.put("Nonce", nonce);
        headers.put("CurTime", curTime);
        headers.put("CheckSum", checkSum);
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        Map<String, String> params = new HashMap<>();
        // caller and callerAcc identify the logged-in doctor. callee uses the phone from the
        // arguments when it is non-empty, and the application's stored patient phone otherwise.
        params.put("caller", ZCApplication.getPhoneNum());
        params.put("callerAcc", ZCApplication.getAccount());
        if (!TextUtils.isEmpty(patientPhone))
        {
            params.put("callee", patientPhone);
        }
        else
        {
            params.put("callee", ZCApplication.getPatientPhone());
        }
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            Log.e(entry.getKey(), entry.getValue());
        }

        OkHttpUtil.post()
                .url(ApiClient.NETEASE_STARTCALL)
                .headers(headers)
                .params(params)
                .build()
                .execute(new UserCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        // This endpoint reports success as code "200", not the "0" the other
                        // requests here use. Replies with any other code are only logged, with no
                        // toast.
                        String reCode = JSONObject.parseObject(response).getString("code");
                        if ("200".equalsIgnoreCase(reCode))
                        {
                            MyToastUtils.ToastShow(getActivity(), "操作成功");
                            Log.e("reCode", reCode);
                        }
                        else
                        {
                            Log.e("reCode", response);
                        }
                    }
                });
    }

    @Override
    public void onResume()
    {
        // Refreshes isSet on every resume, for example after coming back from the charges screen
        // that the settings prompt opens.
        super.onResume();
        isSetFollowUpPlan();
    }
}

/*
 * Shows one custom chat message in a message list and routes taps on it to other screens.
 * bindContentView parses the message's JSON content into a CustomMessageBean, sets the title and
 * detail visibility from its type, and copies userId, type, selftype and dataid into fields. The
 * shared onClickListener reads those fields at tap time to pick which activity to start.
 * inflateContentView must run before bindContentView, because binding writes to the views it looks
 * up.
 */
package com.dallaria.zcys.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.AppointmentCallActivity;
import com.dallaria.zcys.activity.AppointmentCheckActivity;
import com.dallaria.zcys.activity.NewRouteActivity;
import com.dallaria.zcys.activity.PatientRequestAddFriendActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.bean.CustomMessageBean;
import com.dallaria.zcys.common.util.log.LogUtil;
import com.dallaria.zcys.main.PatientSessionActivity;

/**
 * 消息界面中自定义消息项的显示
 */
public class MsgViewHolderZCYS extends MsgViewHolderBase {
    private TextView titleTv;
    private TextView contentTv;
    private LinearLayout messageContent;
    private LinearLayout messageDetail;
    /**
     * These four values are copied from the parsed bean during binding so the click listener can
     * act on them later without parsing again.
     */
    private String userId;
    private int type,selftype;
    private String dataid;

    /**
     * One listener instance serves this holder, so its behaviour depends on whatever the last bind
     * stored in the fields.
     */
    protected View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The trace enter and exit calls bracket the whole handler, so the exit call still
            // runs when no case matches.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            Intent intent = new Intent();
            // Types with no case here (1, 5, 0 and any unlisted value) start no activity.
            switch (type) {
                case 2:    //日程提醒
                    // Only selftype 0 or 1 leads anywhere; any other selftype under type 2 does
                    // nothing.
                    if (selftype == 0) {
                        intent.setClass(context, ScheduleReminderActivity.class);
                        context.startActivity(intent);
                    }else if (1 == selftype)  {
                        // Example: dataid "r42" opens NewRouteActivity with route_id "r42", while
                        // a null or empty dataid falls back to the same screen as selftype 0.
                        if (TextUtils.isEmpty(dataid)){
                            intent.setClass(context, ScheduleReminderActivity.class);
                            context.startActivity(intent);
                        }else {
                            intent.setClass(context, NewRouteActivity.class);
                            intent.putExtra("route_id", dataid);
                            context.startActivity(intent);
                        }
                    }
                    break;

                case 3:         //预约通话
                    intent.setClass(context, AppointmentCallActivity.class);
                    context.startActivity(intent);
                    break;

                case 4:       //预约检查
                    intent.setClass(context, AppointmentCheckActivity.class);
                    context.startActivity(intent);
                    break;

                case 6:               //康复计划
                    // Types 6 and 7 send identical extras; type 8 differs only by request_index 2,
                    // and type 10 sends patient_id without request_index.
                    intent.putExtra("patient_id", userId);
                    intent.putExtra("request_index", 1);
                    intent.setClass(context, PatientSessionActivity.class);
                    context.startActivity(intent);
                    break;

                case 7:         //调查问卷
                    intent.putExtra("patient_id", userId);
                    intent.putExtra("request_index", 1);
                    intent.setClass(context, PatientSessionActivity.class);
                    context.startActivity(intent);
                    break;

                case 8:            //病历消息
                    intent.putExtra("patient_id", userId);
                    intent.putExtra("request_index", 2);
                    intent.setClass(context, PatientSessionActivity.class);
                    context.startActivity(intent);
                    break;

                case 9:
                    // This case launches through the activity's static start helper with userId,
                    // not through the local Intent.
                    PatientRequestAddFriendActivity.start(context, userId);
                    break;

                case 10:
                    intent.putExtra("patient_id", userId);
                    intent.setClass(context, PatientSessionActivity.class);
                    context.startActivity(intent);
                    break;

            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    @Override
    protected int getContentResId() {
        return R.layout.zcys_message_item_custom;
    }


    /**
     * The views must be looked up here first, since bindContentView writes to all four.
     */
    @Override
    protected void inflateContentView() {
        messageContent = (LinearLayout) findViewById(R.id.message_content);
        messageDetail = (LinearLayout) findViewById(R.id.message_custom_ll);
        titleTv = (TextView) findViewById(R.id.message_custom_title);
        contentTv = (TextView) findViewById(R.id.message_custom_content);
    }

    @Override
    protected void bindContentView() {
        // bean stays null if parsing throws, since the exception is caught and logged, or if Gson
        // returns null, as it does for empty content; both cases reach the else branch.
        CustomMessageBean bean = null;
        try {
            Gson gson = new Gson();
            String cont = message.getContent();
            bean = NBSGsonInstrumentation.fromJson(gson, cont, CustomMessageBean.class);
        } catch (Exception e) {
            LogUtil.e("MsgViewHolderCustom", e.getMessage());
        }

        if (bean != null) {
            // The fields are set before the switch so the listener attached at the end sees this
            // message's values.
            userId = bean.getUserId();
            type = bean.getType();
            selftype = bean.getSelfType();
            dataid = bean.getDataId();
            contentTv.setText(bean.getContent());
            // Each known type gets a fixed title literal; only type 1 hides the detail area.
            switch (bean.getType()) {
                case 1:
                    titleTv.setText("\u81fb\u6a59\u52a9\u624b");
                    messageDetail.setVisibility(View.GONE);
                    break;
                case 2:
                    titleTv.setText("\u65e5\u7a0b\u63d0\u9192");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    titleTv.setText("\u9884\u7ea6\u901a\u8bdd");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    titleTv.setText("\u9884\u7ea6\u68c0\u67e5");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    titleTv.setText("\u666e\u901a\u63d0\u793a");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    titleTv.setText("\u5eb7\u590d\u8ba1\u5212");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    titleTv.setText("\u8c03\u67e5\u95ee\u5377");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    titleTv.setText("\u75c5\u5386\u6d88\u606f");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    titleTv.setText("\u65b0\u589e\u60a3\u8005\u5173\u6ce8");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    titleTv.setText("\u56fe\u6587\u54a8\u8be2");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
                // Unknown types reuse type 1's title literal but, unlike type 1, keep the detail
                // area visible.
                default:
                    titleTv.setText("\u81fb\u6a59\u52a9\u624b");
                    messageDetail.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // no parsed data: clicks do nothing
            type = 0;
            titleTv.setText("\u81fb\u6a59\u52a9\u624b");
            messageDetail.setVisibility(View.GONE);
        }

        // The listener is attached in both branches; after a failed parse type is 0, so a tap
        // matches no case and starts nothing.
        messageContent.setOnClickListener(onClickListener);
    }

}

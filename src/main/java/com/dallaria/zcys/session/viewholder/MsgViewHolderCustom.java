/*
 * Renders a custom chat message as a text bubble and opens other screens when it is tapped. The
 * message content is parsed as JSON into CustomMessageBean. Its content field becomes the
 * displayed text, with emoji faces recognised. Its type, selfType, userId and dataId choose which
 * screen an item click opens. The bubble's side, padding and text colour depend on whether the
 * message was received or sent, and parsing is redone on each bind and each click.
 */
package com.dallaria.zcys.session.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCKit;
import com.dallaria.zcys.activity.NewRouteActivity;
import com.dallaria.zcys.activity.PatientRequestAddFriendActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.bean.CustomMessageBean;
import com.dallaria.zcys.common.emoji.MoonUtil;
import com.dallaria.zcys.common.util.log.LogUtil;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.main.PatientSessionActivity;

public class MsgViewHolderCustom extends MsgViewHolderBase {
    TextView bodyTextView;
    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        // layoutDirection runs first because it looks up bodyTextView and applies the
        // side-specific background and padding before the colour and text are set below.
        layoutDirection();
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        // Received messages get black text and sent messages white, to suit the two bubble
        // backgrounds.
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        int defaultEmojiSize = 0;
        // The display text is parsed for emoji faces with a size argument of 0 and placed into the
        // text view.
        MoonUtil.identifyFaceExpression(ZCKit.getContext(), bodyTextView, getDisplayText(), defaultEmojiSize);

        // LinkMovementMethod makes links inside the text respond to touches, and the shared
        // longClickListener is attached so long presses on the text still reach it.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
        // clicks on the text itself are consumed without action
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    /**
     * Received bubbles use the left selector with 20dp left and 10dp right padding; sent bubbles
     * mirror this with the right selector; both keep 8dp at top and bottom.
     */
    private void layoutDirection() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(R.drawable.nim_message_item_left_selector);
            bodyTextView.setPadding(ScreenUtil.dip2px(20f), ScreenUtil.dip2px(8f), ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f));
        } else {
            bodyTextView.setBackgroundResource(R.drawable.nim_message_item_right_selector);
            bodyTextView.setPadding(ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f), ScreenUtil.dip2px(20f), ScreenUtil.dip2px(8f));
        }
    }

    /**
     * Both side backgrounds report 0, since layoutDirection sets the bubble drawable directly on
     * the text view.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void onItemClick() {
        onTextClick();
    }

    /**
     * 获取消息内容
     */
    protected String getDisplayText() {
        // Starts from the raw content, so text that is not JSON, which makes Gson throw, is still
        // shown. A parsed bean replaces it with its content field, even when that field is null.
        String content = message.getContent();
        try {
            CustomMessageBean customMessageBean = new Gson().fromJson(message.getContent(), CustomMessageBean.class);
            if (customMessageBean != null) {
                content = customMessageBean.getContent();
            }
        } catch (Exception e) {
            LogUtil.e("MsgViewHolderCustom", e.getMessage());
        }
        return content;
    }

    private void onTextClick() {
        CustomMessageBean customMessageBean = null;
        try {
            customMessageBean = new Gson().fromJson(message.getContent(), CustomMessageBean.class);
        } catch (Exception e) {
            LogUtil.e("MsgViewHolderCustom", e.getMessage());
        }
        // Nothing opens if parsing failed, gave no bean, or the bean has no opType. The switch
        // below keys on type, not opType.
        if (customMessageBean == null || customMessageBean.getOpType() == null)
            return;
        Intent intent = new Intent();
        // Types 10, 6, 7 and 8 open PatientSessionActivity for userId: 6 and 7 add request_index
        // 1, 8 adds 2, and 10 adds none. Type 9 opens the add-friend request screen, and any
        // unlisted type does nothing.
        switch (customMessageBean.getType()) {
            case 10:
                intent.putExtra("patient_id", customMessageBean.getUserId());
                intent.setClass(context, PatientSessionActivity.class);
                context.startActivity(intent);
                break;
            case 6:
                intent.putExtra("patient_id", customMessageBean.getUserId());
                intent.putExtra("request_index",1);
                intent.setClass(context, PatientSessionActivity.class);
                context.startActivity(intent);
                break;
            case 7:
                intent.putExtra("patient_id", customMessageBean.getUserId());
                intent.putExtra("request_index",1);
                intent.setClass(context, PatientSessionActivity.class);
                context.startActivity(intent);
                break;
            case 8:
                intent.putExtra("patient_id", customMessageBean.getUserId());
                intent.putExtra("request_index",2);
                intent.setClass(context, PatientSessionActivity.class);
                context.startActivity(intent);
                break;
            case 9:
                PatientRequestAddFriendActivity.start(context, customMessageBean.getUserId());
                break;
            // selfType 0 opens the schedule reminder. selfType 1 opens the route for dataId, or
            // the reminder if dataId is empty. Any other selfType does nothing.
            case 2:
                if (0 == customMessageBean.getSelfType()){
                    intent.setClass(context, ScheduleReminderActivity.class);
                    context.startActivity(intent);
                }else if (1 == customMessageBean.getSelfType()){
                    if (!TextUtils.isEmpty(customMessageBean.getDataId())){
                        intent.setClass(context, NewRouteActivity.class);
                        intent.putExtra("route_id", customMessageBean.getDataId());
                        context.startActivity(intent);
                    }else {
                        intent.setClass(context, ScheduleReminderActivity.class);
                        context.startActivity(intent);
                    }
                }
                break;
        }
    }
}

/*
 * Tests the message view holders that MsgViewHolderFactory picks for assistant cards, attachments
 * and text messages. Each message is built with the IM SDK's MessageBuilder, and show creates a
 * new holder from the class the factory returns. The holder is inflated against a bare activity
 * and then bound to the message. Assertions read the title, content and text colour, and check
 * which activity a tap starts through the activity's shadow.
 */
package com.dallaria.zcys.session.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.AppointmentCallActivity;
import com.dallaria.zcys.activity.AppointmentCheckActivity;
import com.dallaria.zcys.activity.NewRouteActivity;
import com.dallaria.zcys.activity.PatientRequestAddFriendActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.main.PatientSessionActivity;
import com.dallaria.zcys.session.extension.ZcysAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageCardTest extends AppTest {

    private static final String ASSISTANT = "4048f3bb2ff347a1913bafcc6497b14c";

    /**
     * The field is initialized once per test instance, and JUnit 4 creates a new instance for each
     * test method, so every test gets its own activity and started-intent queue.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The holder the factory picks for the message (as the app registered them at start), bound to it. */
    private View show(IMMessage message) throws Exception {
        // The factory returns a holder class, not an instance; getView inflates the holder against
        // a throwaway parent, and refresh binds the message.
        MsgViewHolderBase holder = MsgViewHolderFactory.getViewHolderByType(message).newInstance();
        View view = holder.getView(activity, new FrameLayout(activity));
        holder.refresh(message);
        return view;
    }

    private static String json(String s) {
        // The JSON literals are written with single quotes so they read cleanly in Java source,
        // and they are swapped to double quotes here.
        return s.replace('\'', '"');
    }

    private static IMMessage card(String body) {
        String json = json(body);
        // The same JSON serves both as the message content and as the source of the
        // ZcysAttachment.
        return MessageBuilder.createCustomMessage(ASSISTANT, SessionTypeEnum.P2P, json, new ZcysAttachment(json));
    }

    private Intent tap(View view, int id) {
        view.findViewById(id).performClick();
        // getNextStartedActivity gives null when the tap started nothing, which the welcome and
        // plain-text checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void assistantCardShowsTitleAndTextByTypeAndATapOpensTheScreenItNames() throws Exception {
        // Each row holds a card body, its expected title and the activity a tap must start; for
        // type 2 with selfType 1, a dataId leads to NewRouteActivity and its absence to
        // ScheduleReminderActivity.
        Object[][] cases = {
                {"{'type':3,'content':'明天10点通话'}", "预约通话", AppointmentCallActivity.class},
                {"{'type':4}", "预约检查", AppointmentCheckActivity.class},
                {"{'type':2,'selfType':0}", "日程提醒", ScheduleReminderActivity.class},
                {"{'type':2,'selfType':1,'dataId':'r9'}", "日程提醒", NewRouteActivity.class},
                {"{'type':2,'selfType':1}", "日程提醒", ScheduleReminderActivity.class},
                {"{'type':6,'userId':'p1'}", "康复计划", PatientSessionActivity.class},
                {"{'type':7,'userId':'p1'}", "调查问卷", PatientSessionActivity.class},
                {"{'type':8,'userId':'p1'}", "病历消息", PatientSessionActivity.class},
                {"{'type':10,'userId':'p1'}", "图文咨询", PatientSessionActivity.class},
                {"{'type':9,'userId':'p1'}", "新增患者关注", PatientRequestAddFriendActivity.class},
        };
        for (Object[] c : cases) {
            View view = show(card((String) c[0]));
            assertEquals(c[1], text(view, R.id.message_custom_title));
            assertEquals(View.VISIBLE, view.findViewById(R.id.message_custom_ll).getVisibility());
            assertEquals(((Class<?>) c[2]).getName(), tap(view, R.id.message_content).getComponent().getClassName());
        }
        assertEquals("明天10点通话", text(show(card((String) cases[0][0])), R.id.message_custom_content));
        assertEquals("r9", tap(show(card((String) cases[3][0])), R.id.message_content).getStringExtra("route_id"));
        // These are the expected request_index values for types 6, 7, 8 and 10 (cases 5 to 8); for
        // type 10 the -1 is getIntExtra's default, so that intent carries no request_index.
        int[] index = {1, 1, 2, -1};
        for (int i = 0; i < index.length; i++) {
            Intent session = tap(show(card((String) cases[5 + i][0])), R.id.message_content);
            assertEquals("p1", session.getStringExtra("patient_id"));
            assertEquals(index[i], session.getIntExtra("request_index", -1));
        }
    }

    @Test
    public void welcomeCardHidesItsDetailRowAndOpensNothing() throws Exception {
        View view = show(card("{'type':1,'content':'欢迎'}"));
        assertEquals("臻橙助手", text(view, R.id.message_custom_title));
        assertEquals(View.GONE, view.findViewById(R.id.message_custom_ll).getVisibility());
        assertNull(tap(view, R.id.message_content));
    }

    @Test
    public void attachmentTextFromTheSdkBecomesAnAssistantCardAndOtherAttachmentsShowUnknown() throws Exception {
        IMMessage received = MessageBuilder.createCustomMessage(ASSISTANT, SessionTypeEnum.P2P,
                json("{'type':5,'content':'提示'}"), null);
        // What the SDK does with a stored or received message's attach text: it runs the registered parser.
        ((com.netease.nimlib.n.a) received).c(json("{'type':1,'data':'{}'}"));
        // The message was built with a null attachment, yet after the parse its attachment is a
        // ZcysAttachment.
        assertEquals(ZcysAttachment.class, received.getAttachment().getClass());
        // The title matches type 5 from the message content and not type 1 from the attach text,
        // since a type 1 card shows a different title.
        assertEquals("普通提示", text(show(received), R.id.message_custom_title));

        // An attachment that is not a ZcysAttachment maps to MsgViewHolderUnknown, and binding it
        // must not throw.
        IMMessage other = MessageBuilder.createCustomMessage(ASSISTANT, SessionTypeEnum.P2P, "x", send -> "{}");
        assertEquals(MsgViewHolderUnknown.class, MsgViewHolderFactory.getViewHolderByType(other));
        show(other);
    }

    @Test
    public void textIsABubbleAndAnAssistantTextWithAnOpTypeOpensItsScreen() throws Exception {
        IMMessage sent = MessageBuilder.createTextMessage("p1", SessionTypeEnum.P2P, "按时服药");
        View view = show(sent);
        TextView body = (TextView) view.findViewById(R.id.nim_message_item_text_body);
        assertEquals("按时服药", body.getText().toString());
        // The first message keeps the builder's default direction and its body is white; the
        // second is marked In and its body is black.
        assertEquals(Color.WHITE, body.getCurrentTextColor());
        assertNull(tap(view, R.id.message_item_content));

        IMMessage received = MessageBuilder.createTextMessage(ASSISTANT, SessionTypeEnum.P2P,
                json("{'type':8,'opType':1,'userId':'p2','content':'新病历'}"));
        received.setDirect(MsgDirectionEnum.In);
        view = show(received);
        body = (TextView) view.findViewById(R.id.nim_message_item_text_body);
        assertEquals("新病历", body.getText().toString());
        assertEquals(Color.BLACK, body.getCurrentTextColor());
        Intent record = tap(view, R.id.message_item_content);
        assertEquals("p2", record.getStringExtra("patient_id"));
        // A type 8 text with opType 1 opens the patient session on tab 2, the same tab that a type
        // 8 card opens.
        assertEquals(2, record.getIntExtra("request_index", 0));
    }
}

package com.dallaria.zcys.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.util.sys.TimeUtil;
import com.dallaria.zcys.main.HomeActivity;
import com.dallaria.zcys.session.extension.ZcysAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class RecentContactsTest extends AppTest {

    /** A recent contact as the SDK reports it. */
    private static RecentContact recent(String id, MsgTypeEnum type, String content, MsgAttachment attachment,
                                        int unread, long time) {
        // Builds a peer-to-peer contact whose message id joins the contact id and the time, so
        // updates to the same contact at different times get different ids; the setters have no
        // effect.
        return new RecentContact() {
            public String getContactId() { return id; }
            public String getFromAccount() { return id; }
            public String getFromNick() { return null; }
            public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }
            public String getRecentMessageId() { return id + time; }
            public MsgTypeEnum getMsgType() { return type; }
            public MsgStatusEnum getMsgStatus() { return MsgStatusEnum.success; }
            public void setMsgStatus(MsgStatusEnum status) { }
            public int getUnreadCount() { return unread; }
            public String getContent() { return content; }
            public long getTime() { return time; }
            public MsgAttachment getAttachment() { return attachment; }
            public void setTag(long tag) { }
            public long getTag() { return 0; }
            public Map<String, Object> getExtension() { return null; }
            public void setExtension(Map<String, Object> extension) { }
        };
    }

    /** The tab's list, laid out as on screen. */
    private static ListView rows(RecentContactsFragment tab) {
        // Measures and lays out the list at a fixed 720 by 1200 pixels, so that `ListView` creates
        // its row views and `getChildAt` returns them.
        ListView list = (ListView) tab.getView().findViewById(R.id.recent_contact_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list;
    }

    private HomeActivity home;

    /**
     * Keeps `home` for badge and intent checks and throws if the activity has no messages tab.
     */
    private RecentContactsFragment openTab() {
        logIn("10001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                return (RecentContactsFragment) f;
            }
        }
        throw new AssertionError("no messages tab");
    }

    @Test
    public void recentContactsShowAsRowsWithTheirUnreadTotalOnHomesBadgeAndARowOpensTheChat() {
        RecentContactsFragment tab = openTab();
        TextView badge = (TextView) home.findViewById(R.id.unread_msg_number);
        long now = System.currentTimeMillis();
        // Three contacts with 3, 120 and 0 unread messages give a total of 123.
        tab.onRecentContactChanged(Arrays.asList(
                recent("p1", MsgTypeEnum.text, "医生您好", null, 3, now - 60000),
                recent("4048f3bb2ff347a1913bafcc6497b14c", MsgTypeEnum.text, "{\"type\":6,\"content\":\"康复计划已更新\"}", null, 120, now),
                recent("p2", MsgTypeEnum.image, "", new ImageAttachment(), 0, now - 120000)));
        // The home badge is expected to show "99" for that total of 123.
        assertEquals("99", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The newest contact comes first, and its JSON content shows only its `content` text as
        // the preview.
        assertEquals("康复计划已更新", text(rows(tab).getChildAt(0), R.id.tv_message));

        tab.onRecentContactChanged(Collections.singletonList(
                recent("4048f3bb2ff347a1913bafcc6497b14c", MsgTypeEnum.custom, "", new ZcysAttachment("{}"), 2, now)));
        // The update replaces the 120 unread with 2, so the badge total becomes 3 + 2 + 0 = 5.
        assertEquals("5", badge.getText().toString());

        ListView list = rows(tab);
        // Rows are sorted newest first; the custom attachment and the image show placeholder
        // previews, and a null unread entry means the tip must be hidden.
        String[] previews = {"[贴图]", "医生您好", "[图片]"};
        String[] unread = {"2", "3", null};
        for (int i = 0; i < previews.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(previews[i], text(row, R.id.tv_message));
            assertEquals(unread[i] != null ? View.VISIBLE : View.GONE, row.findViewById(R.id.unread_number_tip).getVisibility());
            if (unread[i] != null) {
                assertEquals(unread[i], text(row, R.id.unread_number_tip));
            }
        }
        assertEquals(TimeUtil.getTimeShowString(now - 60000, true), text(list.getChildAt(1), R.id.tv_date_time));

        // Clicking the second row, p1, opens the chat with that contact as `patient_id`.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("p1", shadowOf(home).getNextStartedActivity().getStringExtra("patient_id"));
    }

    @Test
    public void aLongPressAsksAndConfirmDeletesTheContactWhileCancelKeepsIt() {
        RecentContactsFragment tab = openTab();
        long now = System.currentTimeMillis();
        tab.onRecentContactChanged(Arrays.asList(recent("p1", MsgTypeEnum.text, "医生您好", null, 3, now),
                recent("p2", MsgTypeEnum.text, "谢谢", null, 1, now - 60000)));
        ListView list = rows(tab);
        // Calls the long-click listener directly, which raises the confirmation popup that `popup`
        // then looks up.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        click(popup(R.id.tv_cancle));
        assertEquals(2, list.getAdapter().getCount());
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        click(popup(R.id.tv_confirm));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("谢谢", text(rows(tab).getChildAt(0), R.id.tv_message));
        // After p1 and its 3 unread are deleted, only p2's 1 unread is left on the badge.
        assertEquals("1", ((TextView) home.findViewById(R.id.unread_msg_number)).getText().toString());
    }
}

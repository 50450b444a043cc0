/*
 * Robolectric tests of the chat fragment for patient p1. Each test adds the fragment to a bare
 * FragmentActivity, then works the send button and the plus panel's quick-reply action. Results
 * are read from the fragment's items, from its list laid out at a fixed size, and from the latest
 * toast and dialog. The quick-reply list is static state on ZCApplication, so a test rebuilds it
 * through reply before each click that reads it.
 */
package com.dallaria.zcys.main.subfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.login.Reply;
import com.dallaria.zcys.common.ui.dialog.ReplyAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MessageFragmentTest extends AppTest {

    /** The chat tab with patient p1, as the session's pager hosts it. */
    private MessageFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment chat = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("patient_id", "p1");
        chat.setArguments(args);
        // commitNow attaches the fragment synchronously so its view exists on return; idling the
        // main looper then runs any work the fragment posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The text of the list's last row, laid out as on screen. */
    private static String lastRow(MessageFragment chat) {
        ListView list = chat.listView;
        // A ListView creates child rows only after measure and layout, so the list is sized at
        // exactly 720 by 1200 first; otherwise getChildAt would find no row to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        View row = list.getChildAt(list.getChildCount() - 1);
        return ((TextView) row.findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }

    private static void reply(String... texts) {
        // A new list replaces the old one rather than being cleared, so calling reply with no
        // arguments leaves an empty list.
        ZCApplication.setReplyList(new ArrayList<>());
        for (String text : texts) {
            Reply reply = new Reply();
            reply.content = text;
            ZCApplication.getReplyList().add(reply);
        }
    }

    @Test
    public void aSentTextShowsInTheChatAtOnce() {
        MessageFragment chat = open();
        // The input has spaces at both ends, and the row is expected to show the text trimmed.
        chat.input.setText("  今天感觉怎么样？ ");
        chat.getView().findViewById(R.id.message_send).performClick();
        assertEquals("今天感觉怎么样？", lastRow(chat));
        assertEquals("p1", chat.items.get(chat.items.size() - 1).getSessionId());
        assertEquals("", chat.input.getText().toString());

        // The input is empty after the first send, so a second click must add no item.
        int count = chat.items.size();
        chat.getView().findViewById(R.id.message_send).performClick();
        assertEquals(count, chat.items.size());
    }

    @Test
    public void aPickedQuickReplyIsSentAndAnEmptyListSaysSo() {
        MessageFragment chat = open();
        chat.getView().findViewById(R.id.message_plus).performClick();
        assertEquals(View.VISIBLE, chat.actionPanel.getVisibility());
        View action = chat.actionPanel.getChildAt(0);
        assertEquals("常用回复", ((TextView) action).getText().toString());

        // An empty reply list gives a failure toast and no dialog at all.
        reply();
        action.performClick();
        assertEquals("获取常用回复失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        reply("请按时服药", "明天来复查");
        action.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReplyAlertDialog);
        // The dialog's content view holds the reply ListView as its first child; clicking position
        // 1 picks the second of the two replies.
        ListView replies = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        replies.performItemClick(null, 1, 1);
        assertEquals("明天来复查", lastRow(chat));
        // Picking a reply both hides the action panel and dismisses the dialog.
        assertEquals(View.GONE, chat.actionPanel.getVisibility());
        assertFalse(dialog.isShowing());
    }
}

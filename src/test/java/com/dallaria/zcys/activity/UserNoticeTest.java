/*
 * Tests the notice screen. With notices present the empty view hides; the add form then opens,
 * both times are picked, and the published text appears as the first row while the form closes. A
 * doctor with no notices gets the empty view.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserNoticeTest extends TemplatesTestBase {

    @Test
    public void publishedNoticeIsListed() {
        UserNoticeActivity a = Robolectric.setupActivity(UserNoticeActivity.class);
        waitFor(() -> a.adapter.getCount() > 0);
        assertEquals(View.GONE, a.noDataView.getVisibility());
        click(a.functionIv);
        assertEquals(View.VISIBLE, a.noticeLayout.getVisibility());
        pick(a, a.startTimeRl);
        pick(a, a.endTimeRl);
        // Only the length, 16 characters, is checked, because the picked time is the current one.
        assertEquals(16, a.endTimeTv.getText().length());
        a.contentEt.setText("元旦期间停诊");
        click(a.functionTv);
        ListView list = a.pullToRefreshListView.getRefreshableView();
        // Waits for the new notice to appear at the top of the list.
        waitFor(() -> list.getChildCount() > 0
                && "元旦期间停诊".equals(((TextView) list.getChildAt(0).findViewById(R.id.notice_content)).getText().toString()));
        assertEquals(View.GONE, a.noticeLayout.getVisibility());
    }

    /** Taps a time row and confirms the picker it opens. */
    private static void pick(UserNoticeActivity a, View row) {
        click(row);
        // The picker is found by its tag; child 1 of its last child is the view tapped to confirm.
        ViewGroup root = (ViewGroup) ((DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("SlideDateTimeDialogFragment")).getView();
        ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(1).performClick();
        // Runs the main looper so the chosen time reaches the screen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        // Doctor 10077 is expected to have no notices.
        logIn("10077");
        UserNoticeActivity a = Robolectric.setupActivity(UserNoticeActivity.class);
        waitFor(() -> a.noDataView.getVisibility() == View.VISIBLE);
    }
}

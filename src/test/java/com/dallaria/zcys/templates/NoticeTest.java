package com.dallaria.zcys.templates;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dallaria.zcys.activity.UserNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NoticeTest extends TemplatesBase {

    @Test
    public void publishedNoticeIsListed() {
        UserNoticeActivity a = Robolectric.setupActivity(UserNoticeActivity.class);
        waitFor(() -> a.adapter.getCount() > 0);
        assertEquals(View.GONE, a.noDataView.getVisibility());
        a.functionIv.performClick();
        assertEquals(View.VISIBLE, a.noticeLayout.getVisibility());
        a.startTimeTv.setText("2026-12-30 08:00");
        a.endTimeTv.setText("2027-01-02 18:00");
        a.contentEt.setText("元旦期间停诊");
        a.functionTv.performClick();
        waitFor(() -> a.adapter.getCount() > 0 && "元旦期间停诊".equals(a.adapter.getItem(0).content));
        assertEquals(View.GONE, a.noticeLayout.getVisibility());
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        logIn("10077");
        UserNoticeActivity a = Robolectric.setupActivity(UserNoticeActivity.class);
        waitFor(() -> a.noDataView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void endBeforeStartIsRefused() {
        UserNoticeActivity a = Robolectric.setupActivity(UserNoticeActivity.class);
        a.functionIv.performClick();
        a.startTimeTv.setText("2026-12-30 08:00");
        a.endTimeTv.setText("2026-12-01 08:00");
        a.contentEt.setText("停诊");
        a.functionTv.performClick();
        waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.noticeLayout.getVisibility());
    }
}

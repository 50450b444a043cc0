/*
 * Covers the home screens: call appointments, paged registrations, the schedule and its routes, a
 * route opened by id, the QR card and the news pages. Most tests log in as 10001, and one logs in
 * as 10002, who has no appointments. Tests wait on adapters that fill from the test server. row
 * renders a fresh view from the adapter on every call, so assertions see the current item. popup
 * returns the content of the latest popup window.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.main.fragment.NewsHotsFragment;
import com.dallaria.zcys.main.fragment.NewsPoliticsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

public class HomeScreensTest extends AppTest {

    private static View row(AppointmentCallActivity a, int position) {
        // A null convertView forces the adapter to build a new view from its current data.
        return a.mListView.getAdapter().getView(position, null, a.mListView);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void callAppointmentIsAcceptedAtTheChosenTimeOrRefused() {
        logIn("10001");
        AppointmentCallActivity a = Robolectric.buildActivity(AppointmentCallActivity.class).setup().get();
        // Three appointments are seeded. The first patient is a VIP, and the third row hides its
        // confirm button.
        waitFor(() -> a.mListView.getAdapter().getCount() == 3);
        assertEquals(View.GONE, a.noData.getVisibility());
        assertEquals("王建国", text(row(a, 0), R.id.tv_nickname));
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.iv_isvip).getVisibility());
        assertEquals(View.GONE, row(a, 2).findViewById(R.id.ib_confirm).getVisibility());

        row(a, 0).findViewById(R.id.ib_confirm).performClick();
        // Accepting opens a popup prefilled with the appointment's seeded start time.
        assertEquals("2027-01-05 10:00", text(popup(), R.id.appoint_call_startTime));
        popup().findViewById(R.id.appoint_call_startTime).performClick();
        // Idling lets the date-time dialog fragment be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = a.getSupportFragmentManager().findFragmentByTag("SlideDateTimeDialogFragment");
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1)).getChildAt(1).performClick();
        String chosen = text(popup(), R.id.appoint_call_startTime);
        // The chosen time keeps the yyyy-MM-dd HH:mm shape and no longer starts with the seeded
        // year.
        assertTrue(chosen.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") && !chosen.startsWith("2027"));
        popup().findViewById(R.id.appoint_call_confirm).performClick();
        waitForToast("已接受预约");
        // After acceptance the row's status reads "已接受", it shows the chosen time, and its cancel
        // button is hidden.
        waitFor(() -> "已接受".equals(text(row(a, 0), R.id.unread_number_tip)));
        assertEquals(chosen, text(row(a, 0), R.id.tv_date_time));
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.ib_cancel).getVisibility());

        row(a, 1).findViewById(R.id.ib_cancel).performClick();
        // Refusing first asks for confirmation naming the patient of row 1.
        assertEquals("确定拒绝刘芳的预约通话吗？", text(popup(), R.id.dialog_content));
        popup().findViewById(R.id.dialog_confirm).performClick();
        waitForToast("已拒绝预约");
        waitFor(() -> "已拒绝".equals(text(row(a, 1), R.id.unread_number_tip)));

        a.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noCallAppointmentsShowsTheEmptyImage() {
        logIn("10002");
        AppointmentCallActivity a = Robolectric.buildActivity(AppointmentCallActivity.class).setup().get();
        waitFor(() -> a.noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checksOfAllTheDoctorsPatientsComeThirtyAPage() {
        logIn("10001");
        // Counts doctor 10001's registrations in the store. More than 30 are needed, so that
        // loading more has a second page to fetch.
        long total = server.store.array("registrations").stream()
                .filter(o -> "10001".equals(((JSONObject) o).getString("doctorId"))).count();
        assertTrue(total > 30);
        AppointmentCheckActivity a = Robolectric.buildActivity(AppointmentCheckActivity.class).setup().get();
        ListView list = a.mPullRefreshListView.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 30);
        pullUpWhileFailing(a.mPullRefreshListView, "/registration/patientList");
        a.mPullRefreshListView.doPullLoadMore();
        // Loading more appends up to 30 rows: with 45 registrations the list would reach min(60,
        // 45) = 45.
        waitFor(() -> list.getAdapter().getCount() == Math.min(60, total));
        a.mPullRefreshListView.doPullRefreshing();
        // Refreshing reloads from the first page, so the count drops back to 30.
        waitFor(() -> list.getAdapter().getCount() == 30);
        // With data present the empty image is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.noData.getVisibility());
    }

    @Test
    public void scheduleShowsRoutesAndVisitMarksByDayAndADayTakesANewRoute() {
        logIn("10001");
        String today = LocalDate.now().toString();
        String in3 = LocalDate.now().plusDays(3).toString();
        JSONObject mark = new JSONObject();
        // A mark for today with visitType 1 and workStatus 1 makes the first row read "出诊（特殊预约）".
        mark.put("dateStr", today);
        mark.put("visitType", 1);
        mark.put("workStatus", 1);
        JSONObject marks = new JSONObject();
        marks.put(today, mark);
        server.store.object("outSetting").put("10001", marks);
        try {
            ActivityController<ScheduleReminderActivity> c = Robolectric.buildActivity(ScheduleReminderActivity.class).setup();
            ScheduleReminderActivity s = c.get();
            // Three rows appear: today's mark at index 0, and at index 2 the day three days ahead,
            // which has two schedules.
            waitFor(() -> s.adapter.getCount() == 3);
            assertEquals(today + "  出诊（特殊预约）", s.adapter.getItem(0));
            assertEquals(in3 + "  2个日程", s.adapter.getItem(2));
            // Clicking a day opens NewRouteActivity with that day already set as the date.
            s.listView.performItemClick(null, 2, 2);
            NewRouteActivity r = Robolectric.buildActivity(NewRouteActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
            assertEquals(in3, r.dateTv.getText().toString());
            r.titleEt.setText("查房");
            r.findViewById(R.id.home_route_save).performClick();
            waitForToast("保存成功");
            assertTrue(r.isFinishing());
            // Resuming reloads the schedule, so the day's count rises from 2 to 3 after the new
            // route is saved.
            c.pause().resume();
            waitFor(() -> (in3 + "  3个日程").equals(s.adapter.getItem(2)));
        } finally {
            // Removes the out-setting marks that this test put in.
            server.store.object("outSetting").remove("10001");
        }
    }

    @Test
    public void aRouteFromChatIsShownAndSaved() {
        logIn("10001");
        // route_id makes the screen load an existing route to edit instead of starting a blank
        // one.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewRouteActivity.class).putExtra("route_id", "rt1");
        NewRouteActivity r = Robolectric.buildActivity(NewRouteActivity.class, i).setup().get();
        waitFor(() -> "科室例会".equals(r.titleEt.getText().toString()));
        // Seed route rt1 is dated tomorrow.
        assertEquals(LocalDate.now().plusDays(1).toString(), r.dateTv.getText().toString());
        r.titleEt.setText("科室例会（改期）");
        r.findViewById(R.id.home_route_save).performClick();
        waitForToast("保存成功");
        // Saving changes the stored route rt1 in place rather than adding a new one.
        assertEquals("科室例会（改期）", server.store.find("routes", "id", "rt1").getString("title"));
    }

    @Test
    public void qrCardShowsTheDoctor() {
        logIn("10001");
        JSONObject doctor = server.store.find("doctors", "id", "10001");
        UserQrocodeActivity q = Robolectric.buildActivity(UserQrocodeActivity.class).setup().get();
        // The card's fields are compared with the doctor's own stored record, after waiting for
        // the name to load.
        waitFor(() -> doctor.getString("doctorName").equals(q.nameTv.getText().toString()));
        assertEquals(doctor.getString("hospitalName"), q.hoipitalTv.getText().toString());
        assertEquals("臻橙号：" + doctor.getString("zcysNum"), q.zcysNum.getText().toString());
        assertEquals(View.VISIBLE, q.isvipIv.getVisibility());
        // The QR image is ready once the view holds a bitmap.
        waitFor(() -> q.qrcodeIv.getDrawable() instanceof BitmapDrawable);
        q.backIv.performClick();
        assertTrue(q.isFinishing());
    }

    /**
     * Returns the WebView of the first fragment of exactly this class that has a view. It returns
     * null until then, so waitFor can poll it.
     */
    private static WebView page(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type && f.getView() != null) {
                return f.getView().findViewById(R.id.webview_hot);
            }
        }
        return null;
    }

    @Test
    public void newsTabsShowTheStoredPagesForThePhone() {
        // The phone and both URLs are set before NewsActivity is built, so its pages see these
        // values when they load.
        ZCApplication.setPhoneNum("13812345678");
        ZCApplication.setSzydUrl("http://127.0.0.1/news/read?phone=phone");
        ZCApplication.setRdxwUrl("http://127.0.0.1/news/hot?phone=phone");
        NewsActivity n = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> page(n, NewsPoliticsFragment.class) != null);
        assertEquals("http://127.0.0.1/news/read?phone=13812345397",
                shadowOf(page(n, NewsPoliticsFragment.class)).getLastLoadedUrl());
        ((ViewPager) n.findViewById(R.id.main_tab_pager)).setCurrentItem(1);
        assertEquals("http://127.0.0.1/news/hot?phone=13812345397&id=2", shadowOf(page(n, NewsHotsFragment.class)).getLastLoadedUrl());
        n.findViewById(R.id.user_header_back).performClick();
        // The header's back button must finish the news screen.
        assertTrue(n.isFinishing());
    }
}

/*
 * Tests of tabs 2 (course records) and 3 (registrations) of the patient session screen, driven by
 * data in the fake server's store. They cover the record rows and their thumbnails, and the
 * picture viewer started from a thumbnail. They also cover the reload after a record is added,
 * paging of registrations 30 at a time, and recovery after a failed pull. A last test rebinds rows
 * built for one patient to blank data of another and checks that no old text stays. Store changes
 * made for a test are removed again at its end.
 */
package com.dallaria.zcys.patients;

import static com.dallaria.zcys.patients.SessionTest.frame;
import static com.dallaria.zcys.patients.SessionTest.open;
import static com.dallaria.zcys.patients.SessionTest.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.PatientCourseAddActivity;
import com.dallaria.zcys.activity.ViewPagerPicActivity;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.dallaria.zcys.main.PatientSessionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

public class RecordsTabTest extends AppTest {

    @Test
    public void recordsListTheHistoryOpenPicturesAndReloadAfterAnAddition() {
        PatientSessionActivity a = open("20001", 2);
        ListView list = page(a, 2).findViewById(R.id.patient_course_lv);
        // Child 0 of the course list is the row holding the add button, and child 1 is the newest
        // record.
        waitFor(() -> list.getAdapter().getCount() == 4);
        frame();
        View newest = list.getChildAt(1);
        assertEquals("化验单", ((TextView) newest.findViewById(R.id.patient_course_type)).getText().toString());
        ViewGroup pictures = newest.findViewById(R.id.patient_course_picture_ll);
        // That record's row shows 4 thumbnails, while the viewer started from the second one is
        // given a list of 6 pictures and starting index 1.
        assertEquals(4, pictures.getChildCount());
        ImageView thumbnail = pictures.getChildAt(0).findViewById(R.id.image_show_item);
        // Images load asynchronously, so the test waits until the first thumbnail holds a bitmap
        // before tapping.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        pictures.getChildAt(1).findViewById(R.id.image_show_item).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewPagerPicActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("nowvalue", -1));
        assertEquals(6, ((List<?>) viewer.getSerializableExtra("datalist")).size());

        list.getChildAt(0).findViewById(R.id.patient_course_add).performClick();
        IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PatientCourseAddActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(12, add.requestCode);
        assertEquals("20001", add.intent.getStringExtra("patient_id"));
        // The new history entry is put in the store before the result arrives, so the count can
        // rise from 4 to 5 only through a reload triggered by request code 12 returning RESULT_OK.
        JSONObject added = JSONObject.parseObject("{\"userId\":\"20001\",\"type\":1,\"checkTime\":\"2025-06-01 10:00:00\",\"remark\":\"门诊复诊\"}");
        server.store.array("illnessHistory").add(added);
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getCount() == 5);
        server.store.array("illnessHistory").remove(added);
    }

    @Test
    public void registrationsComeInPagesOf30AndAnEmptyListShowsNoData() {
        PatientSessionActivity a = open("20001", 3);
        PullToRefreshListView refresh = page(a, 3).findViewById(R.id.registration_list);
        ListView list = refresh.getRefreshableView();
        // The first page holds 30 rows; pulling up adds 5 more, a second pull up adds none, and
        // pulling down reloads the first page, back to 30.
        waitFor(() -> list.getAdapter().getCount() == 30);
        // With rows present the no-data image is INVISIBLE, while patient 20005, who has no
        // registrations, must make it VISIBLE.
        assertEquals(View.INVISIBLE, page(a, 3).findViewById(R.id.iv_nodata).getVisibility());
        refresh.doPullLoadMore();
        waitFor(() -> list.getAdapter().getCount() == 35);
        refresh.doPullLoadMore();
        settle();
        assertEquals(35, list.getAdapter().getCount());
        refresh.doPullRefreshing();
        waitFor(() -> list.getAdapter().getCount() == 30);

        PatientSessionActivity empty = open("20005", 3);
        waitFor(() -> page(empty, 3).findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedPullEndsItsIndicatorAndTheNextPullUpAsksForTheSamePage() {
        PatientSessionActivity a = open("20001", 3);
        PullToRefreshListView refresh = page(a, 3).findViewById(R.id.registration_list);
        ListView list = refresh.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 30);
        // pullUpWhileFailing makes the request to that path fail during a pull; the next
        // successful pull must reach 35, so it fetched page 2 again and did not skip to page 3.
        pullUpWhileFailing(refresh, "/registration/patientList");
        refresh.doPullLoadMore();
        waitFor(() -> list.getAdapter().getCount() == 35);
    }

    @Test
    public void aRecycledRowKeepsNothingOfTheRegistrationOrCourseBefore() {
        PatientSessionActivity full = open("20001", 3);
        ListView registrations = ((PullToRefreshListView) page(full, 3).findViewById(R.id.registration_list)).getRefreshableView();
        ListView courses = page(full, 2).findViewById(R.id.patient_course_lv);
        waitFor(() -> registrations.getAdapter().getCount() == 30 && courses.getAdapter().getCount() > 1);
        // Rows are built fresh, with a null convertView, for patient 20001, and later passed back
        // as convertView to the adapters of patient 20005.
        View registration = registrations.getAdapter().getView(0, null, registrations);
        View course = courses.getAdapter().getView(1, null, courses);

        JSONObject patient = server.store.find("patients", "userId", "20005");
        // put replaces whole values, so a shallow copy is enough for putAll in the finally block
        // to restore the patient.
        JSONObject saved = (JSONObject) patient.clone();
        patient.put("userName", "");
        patient.put("case", new JSONObject().fluentPut("diagnose", ""));
        JSONObject blank = JSONObject.parseObject("{\"id\":\"r99\",\"doctorId\":\"10001\",\"userId\":\"20005\",\"checkTime\":\"\"}");
        JSONObject undated = JSONObject.parseObject("{\"id\":\"h99\",\"userId\":\"20005\",\"type\":1,\"checkTime\":\"\",\"remark\":\"门诊复诊\"}");
        server.store.array("registrations").add(blank);
        server.store.array("illnessHistory").add(undated);
        try {
            PatientSessionActivity a = open("20005", 3);
            ListView later = ((PullToRefreshListView) page(a, 3).findViewById(R.id.registration_list)).getRefreshableView();
            ListView laterCourses = page(a, 2).findViewById(R.id.patient_course_lv);
            // Patient 20005 now has exactly the one blank registration and two course rows,
            // position 1 being the undated entry, so rebinding position 1 reuses the earlier
            // record row.
            waitFor(() -> later.getAdapter().getCount() == 1 && laterCourses.getAdapter().getCount() == 2);
            later.getAdapter().getView(0, registration, later);
            laterCourses.getAdapter().getView(1, course, laterCourses);
        } finally {
            patient.putAll(saved);
            server.store.array("registrations").remove(blank);
            server.store.array("illnessHistory").remove(undated);
        }
        // Each text view of a rebound row must be empty, not left with the earlier patient's
        // values.
        for (int id : new int[]{R.id.tv_nickname, R.id.tv_date_time, R.id.tv_type, R.id.tv_message}) {
            assertEquals("", text(registration, id));
        }
        for (int id : new int[]{R.id.time_year, R.id.time_month, R.id.time_day}) {
            assertEquals("", text(course, id));
        }
    }
}

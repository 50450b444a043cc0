/*
 * Checks the follow-up task screen. The screen's three tab fragments (now, past and future) each
 * hold an expandable list of tasks, grouped by date and filled from the server's `followTasks`
 * store. One test reads the seeded tasks and checks group labels, counts, names and the extras
 * passed when a row opens a patient's plan. The other test adds its own tasks, rebinds a recycled
 * row and checks that the old task's name, stage and picture are cleared, then removes those tasks
 * again.
 */
package com.dallaria.zcys.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.FollowUpTaskActivity;
import com.dallaria.zcys.bean.FollowUpTaskBean;
import com.dallaria.zcys.main.PatientSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class FollowUpTaskTest extends AppTest {

    /**
     * Finds the tab fragment of the given class among the activity's fragments and returns its
     * list, or null while that fragment has not been attached yet.
     */
    private static ExpandableListView list(FollowUpTaskActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                return ((FollowUpTaskTabFragment) f).getView().findViewById(R.id.patient_elv);
            }
        }
        return null;
    }

    /**
     * Collects the user names of every child in one group, in adapter order, so a test can check
     * membership and find a child's index by name.
     */
    private static List<String> names(ExpandableListView elv, int group) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < elv.getExpandableListAdapter().getChildrenCount(group); i++) {
            names.add(((FollowUpTaskBean) elv.getExpandableListAdapter().getChild(group, i)).getUserName());
        }
        return names;
    }

    @Test
    public void tabsListTasksByWeekAndMonthAndATaskOpensThePatientsPlan() {
        logIn("10001");
        FollowUpTaskActivity activity = Robolectric.buildActivity(FollowUpTaskActivity.class).setup().get();
        // The pager opens on index 1, the middle tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_tab_pager)).getCurrentItem());
        // Polls through `list` again each time because the future fragment may not exist yet, and
        // waits until its group 1 has children, which means its data has arrived.
        waitFor(() -> list(activity, FollowUpTaskFutureFragment.class) != null
                && list(activity, FollowUpTaskFutureFragment.class).getExpandableListAdapter().getChildrenCount(1) > 0);
        ExpandableListView now = list(activity, FollowUpTaskNowFragment.class);
        ExpandableListView past = list(activity, FollowUpTaskPastFragment.class);
        ExpandableListView future = list(activity, FollowUpTaskFutureFragment.class);
        // The other two tabs load on their own, so their lists are waited for separately before
        // anything is read from them.
        waitFor(() -> now.getExpandableListAdapter().getChildrenCount(1) > 0 && past.getExpandableListAdapter().getChildrenCount(0) > 0);

        ExpandableListAdapter adapter = now.getExpandableListAdapter();
        // Builds the header view of group 1 to read its label and its count; only one task, 王建国,
        // falls in the "今天" group.
        View today = adapter.getGroupView(1, false, null, now);
        assertEquals("今天", ((TextView) today.findViewById(R.id.group_layout_type)).getText().toString());
        assertEquals("1", ((TextView) today.findViewById(R.id.group_layout_num)).getText().toString());
        assertEquals("[王建国]", names(now, 1).toString());
        assertTrue(names(now, 0).contains("王建国"));
        assertTrue(names(past, 0).contains("刘芳"));
        assertTrue(names(past, 1).contains("李秀英"));
        assertTrue(names(future, 0).contains("张伟"));
        assertTrue(names(future, 1).contains("陈静"));

        // The group is expanded first, so that its child has a flat list position that
        // `performItemClick` can target.
        now.expandGroup(1);
        now.performItemClick(null, now.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientSessionActivity.class.getName(), plan.getComponent().getClassName());
        // The child row passes its request index, patient id and stage id to the patient session
        // screen.
        assertEquals(1, plan.getIntExtra("request_index", 0));
        assertEquals("20001", plan.getStringExtra("patient_id"));
        assertEquals("s3", plan.getStringExtra("stage_id"));

        past.expandGroup(1);
        past.performItemClick(null, past.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1,
                names(past, 1).indexOf("李秀英"))), 0);
        // A row in the past tab opens the screen without any `stage_id` extra.
        assertTrue(!shadowOf(activity).getNextStartedActivity().hasExtra("stage_id"));

        activity.findViewById(R.id.user_header_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a task for doctor 10001 whose `dateStr` is today shifted by `days` in ISO form; for
     * example, 7 gives the date one week ahead, which sorts into the future tab.
     */
    private static JSONObject task(String name, String picture, String stage, int days) {
        return new JSONObject().fluentPut("doctorId", "10001").fluentPut("userId", "20006").fluentPut("userName", name)
                .fluentPut("imgUrl", picture).fluentPut("stage", stage).fluentPut("dateStr", LocalDate.now().plusDays(days).toString());
    }

    /** Binds the task with no name, picture or stage into the row of the full one, as a recycled row is. */
    private static void assertRecycledRowKeepsNothingOld(ExpandableListView elv, int group) {
        // First binds the task with every field filled in, found by its name 赵磊, into a new row,
        // and waits until its picture has actually loaded.
        ExpandableListAdapter adapter = elv.getExpandableListAdapter();
        View row = adapter.getChildView(group, names(elv, group).indexOf("赵磊"), false, null, elv);
        ImageView picture = row.findViewById(R.id.portrait_panel);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // Passing the same `row` as `convertView` makes the adapter reuse it, which is how a
        // scrolled-out row is bound to another task.
        adapter.getChildView(group, names(elv, group).indexOf(""), false, row, elv);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // The picture has to fall back to the default avatar resource rather than keep the bitmap
        // loaded for 赵磊.
        assertEquals(R.drawable.avatar_def, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRecycledTaskRowKeepsNothingOfTheTaskBefore() {
        List<JSONObject> added = new ArrayList<>();
        // Offsets 0, -7 and 7 put one full task and one empty task in each of the now, past and
        // future tabs.
        for (int days : new int[]{0, -7, 7}) {
            added.add(task("赵磊", server.host() + "/zcysfile/pic/avatar.png", "电话随访", days));
            added.add(task("", "", "", days));
        }
        server.store.array("followTasks").addAll(added);
        try {
            logIn("10001");
            FollowUpTaskActivity activity = Robolectric.buildActivity(FollowUpTaskActivity.class).setup().get();
            waitFor(() -> list(activity, FollowUpTaskFutureFragment.class) != null
                    && list(activity, FollowUpTaskFutureFragment.class).getExpandableListAdapter().getChildrenCount(0) > 0);
            // Lets the other tabs finish their loads after the future tab has data, so every list
            // is filled before rows are rebound.
            settle();
            // The now and past tabs are checked in group 1 and the future tab in group 0, because
            // that is where these dates land.
            assertRecycledRowKeepsNothingOld(list(activity, FollowUpTaskNowFragment.class), 1);
            assertRecycledRowKeepsNothingOld(list(activity, FollowUpTaskPastFragment.class), 1);
            assertRecycledRowKeepsNothingOld(list(activity, FollowUpTaskFutureFragment.class), 0);
        } finally {
            // The added tasks are taken back out of the shared store even when an assertion fails,
            // so other tests see only the seeded tasks.
            server.store.array("followTasks").removeAll(added);
        }
    }
}

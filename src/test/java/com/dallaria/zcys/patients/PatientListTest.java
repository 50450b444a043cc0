/*
 * Robolectric tests of the home screen's patients tab for doctor 10001. A test opens the tab, then
 * reads group and patient rows from the expandable list that each of the pager's three fragments
 * shows. It also checks which activity a tap starts. The home field is set by openPatientsTab,
 * which must run before page. SessionTest.frame is called after each expand so that the new rows
 * are laid out before they are read.
 */
package com.dallaria.zcys.patients;

import static com.dallaria.zcys.patients.SessionTest.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.UserQrocodeActivity;
import com.dallaria.zcys.main.HomeActivity;
import com.dallaria.zcys.main.PatientSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PatientListTest extends AppTest {

    private HomeActivity home;

    private HomeActivity openPatientsTab() {
        logIn("10001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) home.findViewById(R.id.iv_patient_list).getParent()).performClick();
        settle();
        return home;
    }

    private ExpandableListView page(int index) {
        ViewPager pager = home.findViewById(R.id.patient_list_viewpager);
        // page first asserts that the pager is already on the expected tab, so a tab switch that
        // fails to move the pager shows up here and not as a wrong list.
        assertEquals(index, pager.getCurrentItem());
        frame();
        // The fragment's root view is cast directly to the expandable list.
        return (ExpandableListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static String text(ExpandableListView list, int row, int id) {
        // row is an index among the list's visible children, not a group position; once a group is
        // expanded, its patients take the indices just after it.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theThreeTabsListTheDoctorsPatientsByGroupAndAPatientOpensTheSession() {
        openPatientsTab();
        ExpandableListView inHospital = page(0);
        assertEquals(3, inHospital.getExpandableListAdapter().getGroupCount());
        assertEquals("类风湿关节炎", text(inHospital, 0, R.id.group_layout_type));
        assertEquals("1", text(inHospital, 0, R.id.group_layout_num));
        // Clicking group 0 expands it; after frame its first patient sits at row 1, which is where
        // the nickname and type are then read.
        inHospital.performItemClick(inHospital.getChildAt(0), 0, 0);
        frame();
        assertEquals("王建国", text(inHospital, 1, R.id.tv_nickname));
        assertEquals("类风湿关节炎", text(inHospital, 1, R.id.tv_type));
        // Row 1 at flat position 1 is that patient; the click starts the session with patient id
        // 20001.
        inHospital.performItemClick(inHospital.getChildAt(1), 1, 0);
        Intent session = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientSessionActivity.class.getName(), session.getComponent().getClassName());
        assertEquals("20001", session.getStringExtra("patient_id"));

        home.findViewById(R.id.re_outhospital).performClick();
        ExpandableListView out = page(1);
        // On the out-of-hospital page group 2 is expanded, so its first patient becomes row 3.
        out.performItemClick(out.getChildAt(2), 2, 0);
        frame();
        assertEquals("系统性红斑狼疮", text(out, 2, R.id.group_layout_type));
        assertEquals("刘芳", text(out, 3, R.id.tv_nickname));
        assertTrue(home.findViewById(R.id.iv_outhospital).isSelected());

        ((ViewPager) home.findViewById(R.id.patient_list_viewpager)).setCurrentItem(2);
        ExpandableListView ungrouped = page(2);
        assertEquals("未分组", text(ungrouped, 0, R.id.group_layout_type));
        assertEquals("2", text(ungrouped, 0, R.id.group_layout_num));
        assertTrue(home.findViewById(R.id.iv_ungrouped).isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.line_ungrouped).getVisibility());
    }

    @Test
    public void qrCodeOpensTheCardAndShareSendsTheDoctorsLink() {
        openPatientsTab();
        home.findViewById(R.id.patient_list_qrcode).performClick();
        assertEquals(UserQrocodeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settle();
        home.findViewById(R.id.patient_list_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes out wrapped in a chooser whose EXTRA_INTENT holds the real intent; its
        // text ends with the doctor share path, carrying the doctor id, the Uri-encoded name and
        // an avatar URL built from the test server host.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/weixin/doctorShare?doctorId=10001&doctorName=%E5%BC%A0%E5%8C%BB%E7%94%9F&imgUrl="
                + Uri.encode(server.host() + "/zcysfile/pic/avatar.png")));
    }
}

/*
 * Shared helpers for the patient session tests, and one test of the screen's header and tabs. open
 * logs in as doctor 10001 and starts PatientSessionActivity with patient_id and request_index
 * extras. It then waits until the pager has an adapter, so that pager and page can reach the tab
 * fragments. The other test classes in this package import open, frame, pager and page statically.
 */
package com.dallaria.zcys.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.PatientInfoActivity;
import com.dallaria.zcys.main.PatientSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SessionTest extends AppTest {

    /** Opens the session of a patient of doctor 10001 on a tab and waits for its tabs. */
    static PatientSessionActivity open(String patientId, int index) {
        logIn("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientSessionActivity.class)
                .putExtra("patient_id", patientId).putExtra("request_index", index);
        PatientSessionActivity a = Robolectric.buildActivity(PatientSessionActivity.class, intent).setup().get();
        // The pager's adapter is set asynchronously; until then page would find no adapter.
        waitFor(() -> pager(a).getAdapter() != null);
        settle();
        return a;
    }

    /** Lets a frame pass, so changed views are laid out. */
    static void frame() {
        // Running the paused main looper forward 50 ms runs delayed posts such as layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static ViewPager pager(PatientSessionActivity a) {
        return a.findViewById(R.id.patient_session_pager);
    }

    /** The view of the fragment on a tab. */
    static View page(PatientSessionActivity a, int index) {
        // This gives the view of the fragment the adapter returns for that index, and it can be
        // null if that fragment has no view yet.
        return ((android.support.v4.app.FragmentPagerAdapter) pager(a).getAdapter()).getItem(index).getView();
    }

    @Test
    public void opensOnTheRequestedTabSwitchesTabsAndBackCloses() {
        PatientSessionActivity a = open("20001", 2);
        assertEquals("王建国", ((TextView) a.findViewById(R.id.patient_header_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.patient_header_vip).getVisibility());
        assertEquals(2, pager(a).getCurrentItem());
        // Although the session opened on tab 2, the test expects tab 0's fragment to already have
        // a view.
        assertNotNull(page(a, 0));
        ViewGroup tabs = a.findViewById(R.id.patient_session_tabs);
        assertEquals("挂号信息", ((TextView) tabs.getChildAt(3)).getText().toString());
        // Tapping the fourth tab moves the pager to index 3 and marks that tab as selected.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager(a).getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());

        a.findViewById(R.id.patient_header_avatar).performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("20001", info.getStringExtra("patient_id"));
        waitFor(() -> true);
        a.findViewById(R.id.patient_header_back).performClick();
        // The back control finishes the activity instead of starting another one.
        assertTrue(a.isFinishing());
    }
}

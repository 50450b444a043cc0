/*
 * Opens the home activity for a logged-in doctor and checks tab switching, the start-up load of
 * quick replies, and the profile shown on the mine tab. Each test logs in as account `10001`
 * before the activity is built, so the data it waits for comes from that doctor's records on the
 * test server.
 */
package com.dallaria.zcys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    /**
     * The login has to happen before the activity is built, since the screen reads the login state
     * when it is created.
     */
    private HomeActivity open() {
        logIn("10001");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void tappingATabSwitchesPageIconAndLabel() {
        HomeActivity home = open();
        // A normal login leaves the exit-test-mode button hidden, unlike the visitor path in the
        // login tests.
        assertEquals(View.GONE, home.exitTestMode.getVisibility());
        ((View) home.tv_patient.getParent()).performClick();
        assertEquals(2, home.pager.getCurrentItem());
        assertTrue(home.iv_patient.isSelected() && home.tv_patient.isSelected());
        assertFalse(home.iv_zc.isSelected() || home.tv_zc.isSelected());
        ((View) home.iv_mine.getParent()).performClick();
        assertEquals(3, home.pager.getCurrentItem());
    }

    @Test
    public void startLoadsTheQuickRepliesTheChatOffers() {
        open();
        // No extra assertion follows, because the test passes as soon as a non-empty reply list
        // has been loaded.
        waitFor(() -> ZCApplication.getReplyList() != null && !ZCApplication.getReplyList().isEmpty());
    }

    @Test
    public void mineTabShowsTheDoctorsProfile() {
        HomeActivity home = open();
        TextView name = (TextView) home.findViewById(R.id.user_name);
        waitFor(() -> "张医生".equals(name.getText().toString()));
        assertEquals("第一人民医院", ((TextView) home.findViewById(R.id.user_info_hospital)).getText().toString());
    }
}

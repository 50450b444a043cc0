package com.dallaria.zcys.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dallaria.zcys.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Helpers of the template-area tests: the seed doctor logged in, rows tapped by text. */
abstract class TemplatesTestBase extends AppTest {

    @Before
    public void logInDoctor() {
        logIn("10001");
    }

    static int find(ListView lv, String text) {
        for (int i = 0; i < lv.getCount(); i++) {
            Object o = lv.getItemAtPosition(i);
            if (o != null && o.toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for the row with the text to show, then taps it. */
    static void tapRow(ListView lv, String text) {
        waitFor(() -> find(lv, text) >= 0 && lv.getChildCount() > find(lv, text));
        shadowOf(lv).performItemClick(find(lv, text));
    }

    /** Opens the screen the activity started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }
}

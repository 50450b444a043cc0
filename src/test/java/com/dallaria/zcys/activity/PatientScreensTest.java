/*
 * Base for the patient-screen tests. It logs in doctor 10001 before each test and supplies helpers
 * that clone a patient into the store, open an activity with string extras, accept an open date
 * picker, and wait for an activity to finish with RESULT_OK.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Helpers of the tests of the screens opened from the patient session. */
public abstract class PatientScreensTest extends AppTest {

    /**
     * Computed once when the class loads and formatted like the start of the shown time.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void doctor() {
        logIn("10001");
    }

    /** A new patient of the doctor (or requesting the doctor, with doctorId ""), a copy of 20001. */
    static JSONObject newPatient(String doctorId) {
        // Round-trips patient 20001 through JSON text to get a separate copy, so edits to the
        // clone leave the seed record unchanged.
        JSONObject p = JSON.parseObject(server.store.find("patients", "userId", "20001").toJSONString());
        // Each call takes a fresh id from the store, so repeated calls add distinct patients.
        p.put("userId", server.store.nextId());
        p.put("doctorId", doctorId);
        server.store.array("patients").add(p);
        return p;
    }

    /**
     * Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the open SlideDateTimePicker with its initial date (now). */
    static void confirmDate(FragmentActivity a) {
        // Runs pending main-looper work so the dialog fragment is added before it is looked up by
        // tag. The button is then found by position in its view tree.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SlideDateTimeDialogFragment");
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1)).getChildAt(1).performClick();
    }

    static void finishedOk(Activity a) {
        waitFor(a::isFinishing);
        // The result code is read only after the activity is finishing, by which point its result
        // has been set.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}

/*
 * Tests the patient information screen on a patient that is newly created for doctor 10001 in each
 * test. openInfo opens the screen by patient_id and waits until the diagnosis is shown, which
 * marks that the case has loaded. The tests save a picked first-diagnosis date and edit the chief
 * complaint in a separate editor that returns a result. They also change the group and attention
 * spinners, and follow the links to the extended profile and the spending screen.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PatientInfoTest extends PatientScreensTest {

    private static PatientInfoActivity openInfo(JSONObject p) {
        PatientInfoActivity a = open(PatientInfoActivity.class, "patient_id", p.getString("userId"));
        waitFor(() -> a.diagnoseTv.length() > 0);
        return a;
    }

    @Test
    public void showsTheCaseAndSavesAPickedDateAndAnEditedField() {
        JSONObject p = newPatient("10001");
        PatientInfoActivity a = openInfo(p);
        assertEquals("王建国", a.nameTv.getText().toString());
        // The new patient has no avatar, so the default drawable resource is shown.
        assertEquals(R.drawable.avatar_def, shadowOf(a.headIv.getDrawable()).getCreatedFromResId());
        assertEquals("类风湿关节炎", a.diagnoseTv.getText().toString());

        click(a.firstDiagnoseDateLayout);
        confirmDate(a);
        waitFor(() -> TODAY.equals(a.firstDiagnoseDateTv.getText().toString()));
        // The picked date is saved into the stored case's firstDiagnoseDate.
        assertEquals(TODAY, p.getJSONObject("case").getString("firstDiagnoseDate"));

        click(a.complainLayout);
        Intent edit = shadowOf(a).getNextStartedActivity();
        // The editor receives a key naming the case field it edits, here mainSuit.
        assertEquals("mainSuit", edit.getStringExtra("key"));
        UserUpdatePatientCourseActivity u = Robolectric.buildActivity(UserUpdatePatientCourseActivity.class, edit).setup().get();
        assertEquals("主诉", u.title.getText().toString());
        assertEquals("双手关节肿痛3月", u.mEditText.getText().toString());
        click(u.deleteButton);
        u.mEditText.setText("双手关节肿痛4月");
        click(u.saveButton);
        finishedOk(u);
        // Robolectric does not pass the editor's result back to the caller by itself. Delivering
        // RESULT_OK by hand is what makes the info screen show the new complaint.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> "双手关节肿痛4月".equals(a.complainTv.getText().toString()));
    }

    @Test
    public void spinnersSaveGroupAndAttentionAndDetailOpensTheProfile() {
        JSONObject p = newPatient("10001");
        // Copies patient 20001's extended info so the new patient has an age, an ID number and a
        // phone.
        server.store.object("patientExt").put(p.getString("userId"), server.store.object("patientExt").get("20001"));
        PatientInfoActivity a = openInfo(p);
        assertEquals("58岁", a.ageTv.getText().toString());
        assertEquals("类风湿关节炎", a.groupSpinner.getSelectedItem());

        a.groupSpinner.setSelection(2);
        waitForToast("保存成功");
        // Selecting spinner position 2 saves groupId 2 and shows a success toast.
        assertEquals(2, p.getIntValue("groupId"));
        a.attentionSpinner.setSelection(0);
        // The attention change gives no toast to wait on, so the test polls the stored
        // isAttentionUser instead.
        waitFor(() -> p.getIntValue("isAttentionUser") == 0);

        click(a.detailIv);
        PatientExtInfoActivity ext = Robolectric.buildActivity(PatientExtInfoActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("110101196703150031", ext.idnumTv.getText().toString());
        assertEquals("13900000001", ext.phoneTv.getText().toString());
        click(ext.backIv);
        assertTrue(ext.isFinishing());

        a.ispayLayout.performClick();
        Intent spending = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientSpendingAcitvity.class.getName(), spending.getComponent().getClassName());
        // The spending screen is started with this patient's id as patient_id.
        assertEquals(p.getString("userId"), spending.getStringExtra("patient_id"));
    }
}

/*
 * Covers the doctor's profile screens. The detail screen shows the stored doctor record and each
 * row starts its own screen; the edit screen saves one field; the hospital and department pickers
 * write their choice; and the marks screen adds and deletes tags. Each test creates a doctor with
 * newDoctor, drives the screen, then reads that same JSON object to see what was stored.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserMsgDetailTest extends MineTest {

    @Test
    public void detailShowsTheRecordAndRowsOpenTheirScreens() {
        JSONObject doctor = newDoctor();
        UserMsgDetailActivity a = Robolectric.buildActivity(UserMsgDetailActivity.class).setup().get();
        // The name fills in once the record loads, and the other fields are read after that.
        waitFor(() -> a.nameTv.length() > 0);
        assertEquals(doctor.getString("doctorName"), a.nameTv.getText().toString());
        assertEquals("男", a.sexTv.getText().toString());
        assertEquals(doctor.getString("hospitalGrade"), a.levelTv.getText().toString());
        // The two certification rows are expected to show opposite states for the new doctor.
        assertEquals("已认证", a.zyrzTv.getText().toString());
        assertEquals("未认证", a.qwrzTv.getText().toString());
        // The title row starts the edit screen with the field key and its current content as
        // extras.
        click(a.technicalLayout);
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("technicalTitle", edit.getStringExtra("key"));
        assertEquals(doctor.getString("technicalTitle"), edit.getStringExtra("content"));
        // Rows and screens are paired by index. Each getNextStartedActivity call takes the intent
        // that the click just started, so every click is checked against its own intent.
        View[] rows = {a.qrcodeLayout, a.zyrzLayout, a.qwrzLayout, a.hospitalLayout, a.departmentLayout, a.markLayout};
        Class<?>[] screens = {UserQrocodeActivity.class, UserCertificationZY.class, UserCertificationQW.class,
                UserSelectHospitalActivity.class, UserSelectDepartmentActivity.class, UserMarksActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editSavesTheFieldAndDeleteClears() {
        JSONObject doctor = newDoctor();
        UserMsgEditActivity a = Robolectric.buildActivity(UserMsgEditActivity.class, new Intent()
                .putExtra("key", "email").putExtra("title", "邮箱").putExtra("content", "old@example.com")).setup().get();
        // Delete empties the field before the new value is typed.
        click(a.deleteButton);
        assertEquals(0, a.mEditText.length());
        a.mEditText.setText("new@example.com");
        click(a.saveButton);
        waitFor(a::isFinishing);
        // The key extra names the doctor field that save writes.
        assertEquals("new@example.com", doctor.getString("email"));
    }

    @Test
    public void hospitalSearchAndPick() {
        JSONObject doctor = newDoctor();
        UserSelectHospitalActivity a = Robolectric.buildActivity(UserSelectHospitalActivity.class).setup().get();
        // The keyword is expected to match exactly one hospital, whose id and name are stored on
        // pick.
        a.keyWordEt.setText("第二");
        click(a.searchTv);
        waitFor(() -> a.hospitalLv.getAdapter() != null && a.hospitalLv.getAdapter().getCount() == 1);
        clickItem(a.hospitalLv, 0);
        waitFor(a::isFinishing);
        assertEquals("302", doctor.getString("hospitalId"));
        assertEquals("第二人民医院", doctor.getString("hospitalName"));
    }

    @Test
    public void departmentInTwoLevels() {
        JSONObject doctor = newDoctor();
        UserSelectDepartmentActivity a = Robolectric.buildActivity(UserSelectDepartmentActivity.class).setup().get();
        waitFor(() -> a.firstLv.getAdapter() != null);
        // Picking entry 1 of the first level fills the second list; its first entry is the
        // department picked.
        clickItem(a.firstLv, 1);
        assertEquals("骨科", a.secondLv.getAdapter().getItem(0));
        clickItem(a.secondLv, 0);
        waitFor(a::isFinishing);
        assertEquals("301", doctor.getString("departmentsId"));
        assertEquals("骨科", doctor.getString("departmentsName"));
    }

    @Test
    public void marksAddCustomAndCommonAndDelete() {
        JSONObject doctor = newDoctor();
        UserMarksActivity a = Robolectric.buildActivity(UserMarksActivity.class).setup().get();
        waitFor(() -> a.mCommonGridView.getAdapter() != null);
        a.mEditText.setText("干燥综合征");
        // The typed custom mark is saved first, which gives one mark.
        click(a.saveBtn);
        waitFor(() -> a.mGridView.getAdapter().getCount() == 1);
        // Tapping the first common mark adds it for two, and markNum follows.
        click(a.mCommonGridView.getAdapter().getView(0, null, a.mCommonGridView));
        waitFor(() -> a.mGridView.getAdapter().getCount() == 2);
        assertEquals(2, doctor.getIntValue("markNum"));
        // Deletes the first mark, the custom one, so only the common mark is left.
        click(a.mGridView.getAdapter().getView(0, null, a.mGridView).findViewById(R.id.doctor_addmark_item_delete));
        waitFor(() -> a.mGridView.getAdapter().getCount() == 1);
        assertEquals("类风湿关节炎", name(a.mGridView));
    }

    /**
     * Reads the text of a freshly built first cell of the grid.
     */
    private static String name(GridView grid) {
        return ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.doctor_addmark_item_content)).getText().toString();
    }
}

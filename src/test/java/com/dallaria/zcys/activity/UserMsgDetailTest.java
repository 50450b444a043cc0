package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserMsgDetailTest extends MineTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String opens(android.app.Activity a, int row) {
        click(a.findViewById(row));
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void detailShowsTheRecordAndRowsOpenTheirScreens() {
        JSONObject doctor = newDoctor();
        UserMsgDetailActivity a = Robolectric.buildActivity(UserMsgDetailActivity.class).setup().get();
        waitFor(() -> text(a, R.id.user_msg_name).length() > 0);
        assertEquals(doctor.getString("doctorName"), text(a, R.id.user_msg_name));
        assertEquals("男", text(a, R.id.user_msg_sex));
        assertEquals(doctor.getString("hospitalGrade"), text(a, R.id.user_msg_hospital_level));
        assertEquals("已认证", text(a, R.id.user_msg_zyrz));
        assertEquals("未认证", text(a, R.id.user_msg_qwrz));
        click(a.findViewById(R.id.user_msg_layout_technical));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("technicalTitle", edit.getStringExtra("key"));
        assertEquals(doctor.getString("technicalTitle"), edit.getStringExtra("content"));
        assertEquals(UserQrocodeActivity.class.getName(), opens(a, R.id.user_msg_layout_qrcode));
        assertEquals(UserCertificationZY.class.getName(), opens(a, R.id.user_msg_layout_zyrz));
        assertEquals(UserCertificationQW.class.getName(), opens(a, R.id.user_msg_layout_qwrz));
        assertEquals(UserSelectHospitalActivity.class.getName(), opens(a, R.id.user_msg_layout_hospital));
        assertEquals(UserSelectDepartmentActivity.class.getName(), opens(a, R.id.user_msg_layout_department));
        assertEquals(UserMarksActivity.class.getName(), opens(a, R.id.user_msg_layout_mark));
    }

    @Test
    public void editSavesTheFieldAndDeleteClears() {
        JSONObject doctor = newDoctor();
        UserMsgEditActivity a = Robolectric.buildActivity(UserMsgEditActivity.class, new Intent()
                .putExtra("key", "email").putExtra("title", "邮箱").putExtra("content", "old@example.com")).setup().get();
        click(a.findViewById(R.id.user_msg_edit_delete));
        assertEquals("", text(a, R.id.user_msg_edit_text));
        ((EditText) a.findViewById(R.id.user_msg_edit_text)).setText("new@example.com");
        click(a.findViewById(R.id.user_header_function_text));
        waitFor(a::isFinishing);
        assertEquals("new@example.com", doctor.getString("email"));
    }

    @Test
    public void hospitalSearchAndPick() {
        JSONObject doctor = newDoctor();
        UserSelectHospitalActivity a = Robolectric.buildActivity(UserSelectHospitalActivity.class).setup().get();
        ListView list = a.findViewById(R.id.user_hospital_listview);
        ((EditText) a.findViewById(R.id.user_hospital_edit_text)).setText("第二");
        click(a.findViewById(R.id.user_hospital_search));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickItem(list, 0);
        waitFor(a::isFinishing);
        assertEquals("302", doctor.getString("hospitalId"));
        assertEquals("第二人民医院", doctor.getString("hospitalName"));
    }

    @Test
    public void departmentInTwoLevels() {
        JSONObject doctor = newDoctor();
        UserSelectDepartmentActivity a = Robolectric.buildActivity(UserSelectDepartmentActivity.class).setup().get();
        ListView first = a.findViewById(R.id.listview_first_class);
        ListView second = a.findViewById(R.id.listview_second_class);
        waitFor(() -> first.getAdapter() != null);
        clickItem(first, 1);
        assertEquals("骨科", second.getAdapter().getItem(0));
        clickItem(second, 0);
        waitFor(a::isFinishing);
        assertEquals("骨科", doctor.getString("departmentsName"));
    }

    @Test
    public void marksAddCustomAndCommonAndDelete() {
        JSONObject doctor = newDoctor();
        UserMarksActivity a = Robolectric.buildActivity(UserMarksActivity.class).setup().get();
        GridView own = a.findViewById(R.id.doctor_addmark_gridview);
        GridView common = a.findViewById(R.id.doctor_commonmark_gridview);
        waitFor(() -> common.getAdapter() != null);
        assertEquals(0, own.getAdapter().getCount());
        ((EditText) a.findViewById(R.id.doctor_addmark_et)).setText("干燥综合征");
        click(a.findViewById(R.id.doctor_addmark_confirm));
        waitFor(() -> own.getAdapter().getCount() == 1);
        click(common.getAdapter().getView(0, null, common));
        waitFor(() -> own.getAdapter().getCount() == 2);
        assertEquals(2, doctor.getIntValue("markNum"));
        click(own.getAdapter().getView(0, null, own).findViewById(R.id.doctor_addmark_item_delete));
        waitFor(() -> own.getAdapter().getCount() == 1);
        assertEquals("类风湿关节炎", text(own, 0));
    }

    private static String text(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.doctor_addmark_item_content)).getText().toString();
    }
}

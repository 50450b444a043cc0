package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;
import com.dallaria.zcys.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BasicInformationTest extends MineTest {

    private static void fill(Activity a, String name) {
        ((EditText) a.findViewById(R.id.basic_information_name_et)).setText(name);
        ((EditText) a.findViewById(R.id.basic_information_hospital_et)).setText("市中医院");
        ((EditText) a.findViewById(R.id.basic_information_department_et)).setText("骨科");
        ((EditText) a.findViewById(R.id.basic_information_technical_et)).setText("副主任医师");
    }

    @Test
    public void baseInformationRequiresEachFieldThenSavesAndOpensHome() {
        JSONObject doctor = newDoctor();
        BaseInformationActivity a = Robolectric.buildActivity(BaseInformationActivity.class).setup().get();
        fill(a, "");
        click(a.findViewById(R.id.basic_information_confirm));
        waitForToast("请输入姓名");
        fill(a, "王医生");
        click(a.findViewById(R.id.basic_information_confirm));
        waitFor(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("王医生", doctor.getString("doctorName"));
        assertEquals("市中医院", doctor.getString("hospitalName"));
        assertEquals("骨科", doctor.getString("departmentsName"));
        assertEquals("副主任医师", doctor.getString("technicalTitle"));
    }

    @Test
    public void userBasicInformationSavesAndCloses() {
        JSONObject doctor = newDoctor();
        UserBasicInformationActivity a = Robolectric.buildActivity(UserBasicInformationActivity.class).setup().get();
        fill(a, "赵医生");
        click(a.findViewById(R.id.basic_information_confirm));
        waitFor(a::isFinishing);
        assertEquals("赵医生", doctor.getString("doctorName"));
    }
}

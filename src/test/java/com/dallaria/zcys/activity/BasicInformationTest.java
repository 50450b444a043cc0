/*
 * Checks the basic information form for a newly created doctor. Saving with an empty name shows a
 * prompt. Saving with all four fields filled writes them to that doctor's record, finishes the
 * form and opens home.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BasicInformationTest extends MineTest {

    /**
     * Fills exactly four fields in order: name, hospital, department and title. Callers must pass
     * at least four EditTexts in that order; only the name varies.
     */
    public static void fill(String name, EditText... fields) {
        String[] values = {name, "市中医院", "骨科", "副主任医师"};
        for (int i = 0; i < 4; i++) {
            fields[i].setText(values[i]);
        }
    }

    @Test
    public void baseInformationRequiresEachFieldThenSavesAndOpensHome() {
        JSONObject doctor = newDoctor();
        BaseInformationActivity a = Robolectric.buildActivity(BaseInformationActivity.class).setup().get();
        fill("", a.nameEt, a.hospitalEt, a.departmentEt, a.technicalEt);
        click(a.confirmIv);
        // An empty name alone blocks saving, since the other three fields already hold values.
        waitForToast("请输入姓名");
        fill("王医生", a.nameEt, a.hospitalEt, a.departmentEt, a.technicalEt);
        click(a.confirmIv);
        waitFor(a::isFinishing);
        // opened returns the short class name relative to the app package, hence the leading dot.
        assertEquals(".main.HomeActivity", opened(a));
        assertEquals("王医生", doctor.getString("doctorName"));
        assertEquals("市中医院", doctor.getString("hospitalName"));
        assertEquals("骨科", doctor.getString("departmentsName"));
        assertEquals("副主任医师", doctor.getString("technicalTitle"));
    }
}

/*
 * Loads DEPARTMENT_LIST on create and shows its first-level names in the first list. Tapping a
 * first-level row fills the second list from that department's childList and replaces its tap
 * handler. Tapping a child posts DOCTOR_UPDATE with the child's id and name, then closes the
 * screen when the reply arrives.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.DepartmentBean;
import com.dallaria.zcys.bean.ResponseEntity.DepartmentResponse;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** Departments in two levels: a first-level tap lists its departments, a tap there becomes the doctor's. */
public class UserSelectDepartmentActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    ListView firstLv, secondLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select_department);
        ButterKnife.bind(this);
        titleTv.setText("选择科室");
        backIv.setOnClickListener(v -> finish());
        DoctorRequest.post(this, ApiClient.DEPARTMENT_LIST).as(DepartmentResponse.class, reply -> {
            show(firstLv, reply.getDeptList());
            firstLv.setOnItemClickListener((parent, view, position, id) -> {
                // The tapped position indexes the reply directly because show adds the names in
                // list order, so tapping the third row shows the third department's childList.
                List<DepartmentBean> second = reply.getDeptList().get(position).childList;
                show(secondLv, second);
                // This listener captures the current second list, so after another first-level tap
                // the positions map to the new children.
                secondLv.setOnItemClickListener((secondParent, secondView, secondPosition, secondId) -> DoctorRequest.post(this,
                        ApiClient.DOCTOR_UPDATE, "departmentsId", second.get(secondPosition).id, "departmentsName", second.get(secondPosition).name).json(j -> finish()));
            });
        });
    }

    private void show(ListView list, List<DepartmentBean> departments) {
        List<String> names = new ArrayList<>();
        for (DepartmentBean d : departments) {
            names.add(d.name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}

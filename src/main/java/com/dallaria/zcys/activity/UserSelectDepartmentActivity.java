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
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.ResponseEntity.DepartmentResponse;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** Departments in two levels: a first-level tap lists its departments, a tap there becomes the doctor's. */
public class UserSelectDepartmentActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    ListView firstLv;
    ListView secondLv;

    private List<DepartmentBean> first;
    private List<DepartmentBean> second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select_department);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_select_department);
        backIv.setOnClickListener(v -> finish());
        firstLv.setOnItemClickListener((parent, view, position, id) -> {
            second = first.get(position).childList;
            secondLv.setAdapter(names(second));
        });
        secondLv.setOnItemClickListener((parent, view, position, id) -> {
            DepartmentBean d = second.get(position);
            MinePost.post(this, ApiClient.DOCTOR_UPDATE, BaseRespone.class, reply -> finish(),
                    "departmentsId", d.id, "departmentsName", d.name);
        });
        MinePost.post(this, ApiClient.DEPARTMENT_LIST, DepartmentResponse.class, reply -> {
            first = reply.getDeptList();
            firstLv.setAdapter(names(first));
        });
    }

    private ArrayAdapter<String> names(List<DepartmentBean> departments) {
        List<String> names = new ArrayList<>();
        for (DepartmentBean d : departments) {
            names.add(d.name);
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
    }
}

/*
 * Lets the doctor pick a hospital by keyword. Each search posts HOSPITAL_SEARCH with the current
 * text and rebuilds the list from the reply. Tapping a result sends its id, name, grade and
 * address in one DOCTOR_UPDATE and finishes once that reply arrives.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.Info;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** Searches hospitals by name; the one tapped becomes the doctor's hospital. */
public class UserSelectHospitalActivity extends Activity {

    ImageView backIv, deleteIv;
    TextView titleTv, searchTv;
    EditText keyWordEt;
    ListView hospitalLv;

    /** HOSPITAL_SEARCH's reply: hospitals as the hospital fields of Info. */
    static class Hospitals extends BaseRespone {
        List<Info> hospitalList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select_hospital);
        ButterKnife.bind(this);
        titleTv.setText("选择医院");
        backIv.setOnClickListener(v -> finish());
        // Clearing the keyword does not search again; the current results stay until the next
        // search tap.
        deleteIv.setOnClickListener(v -> keyWordEt.setText(""));
        searchTv.setOnClickListener(v -> search());
        // The first search runs at once with whatever the field starts with, so the list is filled
        // before any tap.
        search();
    }

    private void search() {
        DoctorRequest.post(this, ApiClient.HOSPITAL_SEARCH, "keyWord", keyWordEt.getText().toString()).as(Hospitals.class, reply -> {
            List<String> names = new ArrayList<>();
            for (Info h : reply.hospitalList) {
                names.add(h.getHospitalName());
            }
            hospitalLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // Each search replaces both the adapter and the listener, and the listener reads from
            // that same reply, so position 0 is always the first name shown.
            hospitalLv.setOnItemClickListener((parent, view, position, id) -> {
                Info h = reply.hospitalList.get(position);
                DoctorRequest.post(this, ApiClient.DOCTOR_UPDATE, "hospitalId", h.getHospitalId(), "hospitalName", h.getHospitalName(),
                        "hospitalGrade", h.getHospitalGrade(), "hospitalAddress", h.getHospitalAddress()).json(j -> finish());
            });
        });
    }
}

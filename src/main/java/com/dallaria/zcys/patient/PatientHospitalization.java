package com.dallaria.zcys.patient;

import android.view.View;

import butterknife.ButterKnife;

/** Patients tab: 住院. */
public class PatientHospitalization extends PatientGroupFragment {

    @Override
    String type() {
        return "1";
    }

    @Override
    Row bindRow(View row) {
        ViewHolder holder = new ViewHolder();
        ButterKnife.bind(holder, row);
        return holder;
    }

    static class ViewHolder extends Row {
    }
}

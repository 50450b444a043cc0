package com.dallaria.zcys.patient;

import android.view.View;

import butterknife.ButterKnife;

/** Patients tab: 未分组. */
public class PatientUnGrouped extends PatientGroupFragment {

    @Override
    String type() {
        return "3";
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

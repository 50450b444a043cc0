/*
 * Patients tab for ungrouped patients: requests type "3" and uses its own empty Row subclass.
 */
package com.dallaria.zcys.patient;

/** Patients tab: 未分组. */
public class PatientUnGrouped extends PatientGroupFragment {

    @Override
    String type() {
        return "3";
    }

    @Override
    Row row() {
        return new ViewHolder();
    }

    static class ViewHolder extends Row {
    }
}

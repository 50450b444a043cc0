/*
 * Patients tab for hospitalized patients: requests type "1" and uses its own empty Row subclass.
 */
package com.dallaria.zcys.patient;

/** Patients tab: 住院. */
public class PatientHospitalization extends PatientGroupFragment {

    @Override
    String type() {
        return "1";
    }

    @Override
    Row row() {
        return new ViewHolder();
    }

    static class ViewHolder extends Row {
    }
}

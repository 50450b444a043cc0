/*
 * Patients tab for discharged patients: requests type "2" and uses its own empty Row subclass.
 */
package com.dallaria.zcys.patient;

/** Patients tab: 出院. */
public class PatientOutHospital extends PatientGroupFragment {

    @Override
    String type() {
        return "2";
    }

    @Override
    Row row() {
        return new ViewHolder();
    }

    static class ViewHolder extends Row {
    }
}

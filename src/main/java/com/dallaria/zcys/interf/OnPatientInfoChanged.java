/*
 * Callback contract with one no-argument method, resetPatientInfo, for implementers to handle.
 */
package com.dallaria.zcys.interf;

public interface OnPatientInfoChanged {
    void resetPatientInfo();
}

/*
 * Callback contract whose single method, OnSelectTime, receives an int position from the caller.
 */
package com.dallaria.zcys.interf;

public interface OnSelectTimeClickListener {
    void OnSelectTime(int position);
}

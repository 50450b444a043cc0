/*
 * Forwards each DatePicker date change, with year, month and day unchanged, to the mCallback of
 * the given DateFragment.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.widget.DatePicker;

class DateChangedListener implements DatePicker.OnDateChangedListener {

    final DateFragment fragment;
    DateChangedListener(DateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // monthOfYear arrives zero-based from DatePicker (January is 0) and is passed on that way.
        fragment.mCallback.onDateChanged(year, monthOfYear, dayOfMonth);
    }

}

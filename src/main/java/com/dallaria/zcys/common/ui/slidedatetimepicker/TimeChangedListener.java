/*
 * Forwards each TimePicker change to the given TimeFragment's mCallback, passing hourOfDay (0–23)
 * and minute unchanged.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.widget.TimePicker;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    final TimeFragment    fragment;
    TimeChangedListener(TimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // mCallback is read at each event, so it must be set before the picker first fires.
        fragment.mCallback.onTimeChanged(hourOfDay, minute);
    }

}

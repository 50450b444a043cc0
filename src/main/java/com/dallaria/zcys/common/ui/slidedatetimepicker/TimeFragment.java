/*
 * Shows a TimePicker set to the parent dialog's hour and minute, in the dialog's 12- or 24-hour
 * mode, and sends each time change back through a listener built on this fragment.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The time half of the picker dialog; every change goes to the hosting dialog.
 */
public class TimeFragment extends Fragment {
    SlideDateTimeDialogFragment mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws unless this fragment is a child of SlideDateTimeDialogFragment, whose
        // calendar it reads.
        mCallback = (SlideDateTimeDialogFragment) getParentFragment();
        Calendar c = mCallback.calendar;
        TimePicker picker = new TimePicker(getActivity());
        picker.setIs24HourView(mCallback.is24HourTime);
        // HOUR_OF_DAY runs from 0 to 23, which is the range setCurrentHour takes in either display
        // mode.
        picker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(c.get(Calendar.MINUTE));
        picker.setOnTimeChangedListener(new TimeChangedListener(this));
        return picker;
    }
}

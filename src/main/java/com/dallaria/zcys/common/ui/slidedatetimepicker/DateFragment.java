/*
 * Shows a DatePicker that starts on the parent dialog's calendar and hands each date change back
 * through a listener built on this fragment.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The date half of the picker dialog; every change goes to the hosting dialog.
 */
public class DateFragment extends Fragment {
    SlideDateTimeDialogFragment mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws unless this fragment is a child of SlideDateTimeDialogFragment. The
        // dialog's calendar is shared state, so the picker opens on whatever date it currently
        // holds.
        mCallback = (SlideDateTimeDialogFragment) getParentFragment();
        Calendar c = mCallback.calendar;
        DatePicker picker = new DatePicker(getActivity());
        // Calendar.MONTH is zero-based, which matches the month argument DatePicker expects.
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
        return picker;
    }
}

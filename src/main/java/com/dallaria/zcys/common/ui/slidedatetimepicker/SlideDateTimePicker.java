/*
 * Collects a listener, a start date and the 12/24-hour choice through its Builder. show() then
 * creates a fresh dialog fragment, passes these in through init, and shows it on the given
 * FragmentManager under a fixed tag.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.support.v4.app.FragmentManager;

import java.util.Date;

/**
 * Shows a dialog with a date picker and a time picker; OK reports the picked Date to the listener.
 */
public class SlideDateTimePicker {
    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;
    private boolean is24HourTime;

    public SlideDateTimePicker(FragmentManager fm) {
        fragmentManager = fm;
    }

    public void show() {
        SlideDateTimeDialogFragment dialog = new SlideDateTimeDialogFragment();
        // A null start date means the current moment; the dialog then drops its seconds and
        // milliseconds.
        dialog.init(listener, initialDate != null ? initialDate : new Date(), is24HourTime);
        // Each call to show() makes a new dialog, so calling it twice opens two dialogs.
        dialog.show(fragmentManager, SlideDateTimeDialogFragment.TAG);
    }

    /**
     * The setters write straight into one picker instance, and build() returns that same instance.
     * A setter called after build() still changes it.
     */
    public static class Builder {
        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fm) {
            picker = new SlideDateTimePicker(fm);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            picker.is24HourTime = is24HourTime;
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }
}

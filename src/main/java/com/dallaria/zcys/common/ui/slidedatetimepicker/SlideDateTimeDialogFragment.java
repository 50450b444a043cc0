/*
 * Owns the Calendar being edited and builds a scrolling column with a date pane above a time pane,
 * plus a row of Cancel and OK buttons. It adds the two child fragments into those panes. init must
 * run before the dialog is shown, because the children read calendar and is24HourTime directly and
 * write edits back through onDateChanged and onTimeChanged. OK reports a Date built from the
 * calendar and then dismisses; any cancel of the dialog reports onDateTimeCancel.
 */
package com.dallaria.zcys.common.ui.slidedatetimepicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Calendar;
import java.util.Date;

/**
 * Hosts DateFragment above TimeFragment with Cancel and OK buttons.
 */
public class SlideDateTimeDialogFragment extends DialogFragment implements View.OnClickListener {
    static final String TAG = "SlideDateTimeDialogFragment";
    /**
     * The child fragments share this field; it is package-private so they can read it.
     */
    final Calendar calendar = Calendar.getInstance();
    boolean is24HourTime;
    private SlideDateTimeListener listener;
    private Button okButton;

    void init(SlideDateTimeListener listener, Date date, boolean is24HourTime) {
        this.listener = listener;
        this.is24HourTime = is24HourTime;
        // Seconds and milliseconds are zeroed so the result holds only what the pickers can set.
        // For example, 10:15:42.500 becomes 10:15:00.000.
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    void onDateChanged(int year, int month, int day) {
        // This three-field set leaves hour and minute untouched, so date edits and time edits
        // combine in the one calendar.
        calendar.set(year, month, day);
    }

    void onTimeChanged(int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getActivity());
        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.VERTICAL);
        FrameLayout dateBox = new FrameLayout(getActivity());
        FrameLayout timeBox = new FrameLayout(getActivity());
        // The generated ids let the child fragment transactions find these containers.
        dateBox.setId(View.generateViewId());
        timeBox.setId(View.generateViewId());
        pickers.addView(dateBox);
        pickers.addView(timeBox);
        scroll.addView(pickers);
        // A height of 0 with weight 1 gives the scrolling pickers all the space left over after
        // the button row.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getActivity());
        Button cancel = new Button(getActivity());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(this);
        okButton = new Button(getActivity());
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // On restore, the fragment manager re-adds the children itself. Adding them again here
        // would stack duplicate pickers.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(dateBox.getId(), new DateFragment()).add(timeBox.getId(), new TimeFragment()).commit();
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        // Only two buttons listen here, so any click that is not OK is Cancel.
        if (v == okButton) {
            if (listener != null) {
                listener.onDateTimeSet(new Date(calendar.getTimeInMillis()));
            }
            // dismiss() does not trigger onCancel, so OK never also reports a cancel.
            dismiss();
        } else {
            // cancel() is used rather than dismiss() so that onCancel runs and the listener is
            // told.
            getDialog().cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // This also runs when the dialog is cancelled by the back key, not only by the Cancel
        // button. The listener may be null when none was set.
        if (listener != null) {
            listener.onDateTimeCancel();
        }
    }
}

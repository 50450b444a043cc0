package com.dallaria.zcys.common.ui.slidedatetimepicker;

import java.util.Date;

/**
 * Only onDateTimeSet must be implemented. The cancel hook does nothing by default.
 */
public abstract class SlideDateTimeListener {

    /** Override this method to receive the date time information set by the user
     * @param date Java Date object
     */
    public abstract void onDateTimeSet(Date date);


    /**
     * Override this method to get notified when the date time picker dialog is cancelled
     */
    public void onDateTimeCancel() {

    }

}

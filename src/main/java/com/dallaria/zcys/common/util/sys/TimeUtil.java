/*
 * Formats and parses times with fixed patterns in the default time zone, and builds a short
 * display string that depends on whether a time falls today, yesterday or earlier.
 */
package com.dallaria.zcys.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getDateString(long milliseconds) {
        // Gives eight digits, year then month then day, with no separators.
        return format("yyyyMMdd", milliseconds);
    }

    /**
     * Parses "yyyy-MM-dd"; null when the text does not start with such a date.
     */
    public static Date getDateFromFormatString(String formatDate) {
        try {
            // parse reads from the start of the text and ignores anything after the date. A null
            // argument throws inside parse and is caught here, returning null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(formatDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String secToTime(int sec) {
        // Zero and negative values both show "00:00".
        if (sec <= 0) {
            return "00:00";
        }
        // For example, 3725 s gives h=1, m=62%60=2, s=5, so "01:02:05"; 125 s gives "02:05".
        int h = sec / 3600, m = sec / 60 % 60, s = sec % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * Today "HH:mm"; yesterday "昨天"; older "yyyy-MM-dd". Without abbreviate the
     * older forms get " HH:mm" appended.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar today = Calendar.getInstance();
        // These four lines move the calendar to midnight at the start of today in local time.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        String time = format("HH:mm", milliseconds);
        // Future times also count as today and show only HH:mm.
        if (milliseconds >= dayStart) {
            return time;
        }
        // Stepping back one day gives yesterday's midnight, and Calendar handles month and year
        // rollover.
        today.add(Calendar.DAY_OF_MONTH, -1);
        String day = milliseconds >= today.getTimeInMillis() ? "昨天" : format("yyyy-MM-dd", milliseconds);
        // For example, a time yesterday at 09:30 shows "昨天" when abbreviated and "昨天 09:30"
        // otherwise.
        return abbreviate ? day : day + " " + time;
    }

    private static String format(String pattern, long milliseconds) {
        // A fresh SimpleDateFormat is made for each call, so no formatter state is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}

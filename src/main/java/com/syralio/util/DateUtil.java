/*
 * Date helpers: truncating a calendar or date to midnight, and formatting or parsing with the
 * locale from LocaleUtil.
 */
package com.syralio.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final String TAG = "DateUtil";

    /**
     * Zeroes the time fields in the calendar's own time zone, leaving the date part as it was.
     */
    public static final void truncDate(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Mutates the passed Date in place using a default-zone calendar; for example 14:35:10.250
     * becomes 00:00:00.000 of the same local day.
     */
    public static final void truncDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        truncDate(cal);
        date.setTime(cal.getTime().getTime());
    }

    public static final String dateToString(Date date, String pattern) {
        DateFormat format = new SimpleDateFormat(pattern, LocaleUtil.getLocale());
        return format.format(date);
    }

    /**
     * Returns null rather than throwing when the text does not match the pattern, so callers must
     * check for null.
     */
    public static final Date stringToDate(String date, String pattern) {
        try {
            DateFormat format = new SimpleDateFormat(pattern, LocaleUtil.getLocale());
            return format.parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "stringToDate, date: "+date+", ParseException: ", e);
            return null;
        }
    }

}

/*
 * Reads today's year, month and day from the default Calendar and fills a date-range binding with
 * yyyy-MM-dd start and end strings.
 */
package app.util;

import app.databinding2.DateRangeBaseBinding;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar months are 0-based, so 1 is added to make January 1.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static void fillDateRange(int month, DateRangeBaseBinding datetimeSelectBinding) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // The start date is month months before now and the end date today.
        calendar.add(Calendar.MONTH, -month);
        // Calendar clamps the day, so a one-month shift from 31 March lands on the last day of
        // February.
        datetimeSelectBinding.setDateStart(calendar.get(Calendar.YEAR) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
        // Resetting to the saved date undoes the month shift before the end date is built.
        calendar.setTime(date);
        datetimeSelectBinding.setDateEnd(calendar.get(Calendar.YEAR) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
    }

}

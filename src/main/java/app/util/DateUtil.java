package app.util;

import app.databinding2.DateRangeBaseBinding;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is 0-based, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static void fillDateRange(int month, DateRangeBaseBinding datetimeSelectBinding) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // The end date is set to month months before now and the start to today, so dateEnd is the
        // earlier one for positive month.
        calendar.add(Calendar.MONTH, -month);
        datetimeSelectBinding.setDateEnd(calendar.get(Calendar.YEAR) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
        // Resets to the same instant before formatting the second date.
        calendar.setTime(date);
        datetimeSelectBinding.setDateStart(calendar.get(Calendar.YEAR) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public static int getYear() {
        return getCurrentYear();
    }

    public static int getMonth() {
        return getCurrentMonth();
    }

    public static int getDay() {
        return getCurrentDay();
    }

    /**
     * Sets the range from month months ago (start) to today (end), as "yyyy-MM-dd".
     */
    public static void initDateRange(int month, DateRangeBaseBinding datetimeSelectBinding) {
        Calendar calendar = Calendar.getInstance();
        datetimeSelectBinding.setDateEnd(formatDate(calendar));
        calendar.add(Calendar.MONTH, -month);
        datetimeSelectBinding.setDateStart(formatDate(calendar));
    }

    public static void setupDatePicker(int month, DateRangeBaseBinding datetimeSelectBinding) {
        initDateRange(month, datetimeSelectBinding);
    }

    private static String formatDate(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + FormatUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
    }
}

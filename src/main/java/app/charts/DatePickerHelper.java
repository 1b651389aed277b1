/*
 * Keeps optional selected, minimum and maximum Calendars and builds a new DatePickerDialog on
 * every show call from whatever they hold. show opens the dialog on the selected date, or on today
 * when none is set, and applies the bounds to its DatePicker. On confirm, the callback picks the
 * text format from what the target already shows and then calls both listener methods. All show
 * aliases lead to the same show, and all listener setters write the same single field, so the last
 * setter called wins. checkDateRange and its aliases compare the two strings as text.
 */
package app.charts;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dravovel.envmap.R;

import app.util.FormatUtil;
import app.util.ToastHelper;

import java.util.Calendar;

/**
 * Date picker dialog behind the panels' date fields. The picked date is written into the target
 * TextView, then the listener is called. A target that holds a date ("2017-05-01", as DateUtil
 * fills the day ranges) gets "yyyy-MM-dd"; any other target (the year fields) gets the year.
 * setDate takes a zero-based month like Calendar, while setSelectedDate, setMinDate and setMaxDate
 * take a one-based month; out-of-range values roll over (month 12, day 0 is 30 November).
 */
public class DatePickerHelper {

    /**
     * Both methods are no-ops by default and are called back to back with the same values, so an
     * implementer overrides only the one it needs.
     */
    public interface DatePickListener {
        default void onDatePicked(int year, int month, int day) {
        }

        default void onDateSelected(int year, int month, int day) {
        }
    }

    public Context context;
    public DatePickListener listener;
    public Calendar selected;
    public Calendar minDate;
    public Calendar maxDate;

    public DatePickerHelper(Context context) {
        this.context = context;
    }

    public void setDatePickListener(DatePickListener listener) {
        this.listener = listener;
    }

    public void setOnDatePickListener(DatePickListener listener) {
        this.listener = listener;
    }

    public void setListener(DatePickListener listener) {
        this.listener = listener;
    }

    /**
     * Only year, month and day are replaced; the time of day stays the moment of this call, which
     * the dialog ignores.
     */
    public void setDate(int year, int month, int day) {
        selected = Calendar.getInstance();
        selected.set(year, month, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        setDate(year, month - 1, day);
    }

    public void setMinDate(int year, int month, int day) {
        minDate = Calendar.getInstance();
        // Midnight starts the minimum day, so that whole day stays selectable.
        minDate.set(year, month - 1, day, 0, 0, 0);
    }

    public void setMaxDate(int year, int month, int day) {
        maxDate = Calendar.getInstance();
        // 23:59:59 ends the maximum day, so that whole day stays selectable.
        maxDate.set(year, month - 1, day, 23, 59, 59);
    }

    public void show(final TextView target) {
        // With no setDate or setSelectedDate call, the dialog opens on today's date.
        Calendar date = selected != null ? selected : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (target != null) {
                    // Both "2017-5-1" and "2017-05-01" match, but "2017" and empty text do not.
                    // month is zero-based, so picking 1 May 2017 gives month 4, and month + 1
                    // writes 2017-05-01.
                    if (target.getText().toString().matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                        target.setText(year + "-" + FormatUtil.padTwoDigits(month + 1) + "-" + FormatUtil.padTwoDigits(day));
                    } else {
                        // Any non-date text, including an empty target, becomes the bare year,
                        // such as 2017.
                        target.setText(String.valueOf(year));
                    }
                }
                // The listener gets the zero-based month, unlike the text written above.
                if (listener != null) {
                    listener.onDatePicked(year, month, day);
                    listener.onDateSelected(year, month, day);
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Each bound is applied only when it was set; with neither set, the picker keeps its own
        // limits.
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    public void showFor(TextView target) {
        show(target);
    }

    public void showPicker(TextView target) {
        show(target);
    }

    public void setTarget(TextView target) {
        show(target);
    }

    /**
     * The start and end pickers share one set of selected, min and max fields, so bounds set for
     * one still hold for the other unless they are set again.
     */
    public void showStartDatePicker(TextView target) {
        show(target);
    }

    public void showEndDatePicker(TextView target) {
        show(target);
    }

    /**
     * True when start is not after end (both "yyyy-MM-dd" or both "yyyy"); otherwise toasts and
     * returns false.
     */
    public boolean checkDateRange(String start, String end) {
        // Comparison is by character, which agrees with date order only when both strings have the
        // same zero-padded form. For example, "2017-05-01" against "2017-04-30" differs first at
        // '5' against '4', so the check fails and toasts. Equal strings pass.
        if (start.compareTo(end) > 0) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.date_range_error));
            return false;
        }
        return true;
    }

    public boolean isValidRange(String start, String end) {
        return checkDateRange(start, end);
    }

    public boolean isRangeValid(String start, String end) {
        return checkDateRange(start, end);
    }

    public boolean validateRange(String start, String end) {
        return checkDateRange(start, end);
    }
}

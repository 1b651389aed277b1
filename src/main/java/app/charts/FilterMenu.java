/*
 * Gathers a chart screen's filter inputs: a two-choice scope dialog, start and end date pickers
 * backed by DatePickerHelper, and a text toggle for sort order. Every result goes back through the
 * one PickerListener field. Both pickers report through the same onDateSelected, so the caller
 * must remember which picker it opened. The constructor loads the municipality names and the
 * dialog title once, and showScopeDialog reads them on each call.
 */
package app.charts;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.util.Logger;

import java.util.Arrays;
import com.dravovel.envmap.R;

public class FilterMenu {

    public Context context;
    public DatePickerHelper datePicker;
    public PickerListener listener;
    public String title;
    public String[] scopeOptions;

    public String[] cities;

    public interface PickerListener {
        public void onScopeSelected(String scope);
        public void onDateSelected(int year, int month, int day);
    }

    public FilterMenu(Context context)
    {
        this.context = context;
        // showScopeDialog checks membership in this list to decide whether the second scope option
        // is labelled as a city or as a province.
        cities = context.getResources().getStringArray(R.array.municipalities);
        String date = context.getResources().getString(R.string.select_date);
        title = context.getResources().getString(R.string.scope_dialog_title);
        datePicker = new DatePickerHelper(context);
    }

    public void showScopeDialog(TextView v, String city)
    {
        // The lookup is an exact, case-sensitive String match: a city found in the list gets the
        // city label, and any other value, including null, gets the province label.
        if(Arrays.asList(cities).contains(city)) {
            scopeOptions = new String[]{context.getString(R.string.scope_china),
                    context.getString(R.string.scope_city)};
        }
        else
        {
            scopeOptions = new String[]{context.getString(R.string.scope_china),
                    context.getString(R.string.scope_province)};
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);

        // Passing -1 as the checked index means no option is preselected when the dialog opens.
        builder.setSingleChoiceItems(scopeOptions,
                -1, (dialogInterface, i) -> {
                    String scope = "";
                    switch (i){
                        case 0:
                            scope = "china";
                            v.setText(scopeOptions[0]);
                            break;
                        // The second option always reports "province", even when its visible label
                        // is the city text.
                        case 1:
                            scope = "province";
                            v.setText(scopeOptions[1]);
                            break;
                    }
                    if(listener!=null)
                    {
                        listener.onScopeSelected(scope);
                    }
                    // Any choice closes the dialog, so a single tap both selects and confirms.
                    dialogInterface.dismiss();
                });
        builder.show();

    }

    public void pickStartDate()
    {
        // The listener is replaced right after the picker is shown, and both run synchronously, so
        // it is in place before the user can pick. Each call overwrites the helper's single
        // listener, so only the most recently opened picker's callback is active.
        datePicker.showStartDatePicker(null);
        datePicker.setDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int y, int m, int d) {
                if(listener!=null)
                {
                    listener.onDateSelected(y, m, d);
                }
            }
        });
    }

    public void pickEndDate()
    {
        // Behaves the same as pickStartDate. Its callback is identical, so the PickerListener
        // cannot tell a start date from an end date.
        datePicker.showEndDatePicker(null);
        datePicker.setDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int y, int m, int d) {
                if(listener!=null)
                {
                    listener.onDateSelected(y, m, d);
                }
            }
        });
    }

    /**
     * Returns 1 after switching the label from descending to ascending, 0 after switching from
     * ascending to descending, and -1 when the text matches neither, leaving it unchanged.
     */
    public int toggleSortOrder(TextView v)
    {
        // String.equals is true only when getText returns a String with the same characters, so
        // styled text would fall through to -1.
        if (context.getResources().getString(R.string.sort_desc).equals(v.getText())) {
            Logger.logInfo("Sort","up");
            v.setText(context.getResources().getString(R.string.sort_asc));
            return 1;
        } else if (context.getResources().getString(R.string.sort_asc).equals(v.getText())) {
            Logger.logInfo("Sort","down");
            v.setText(context.getResources().getString(R.string.sort_desc));
            return 0;
        }
        return -1;
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }
}

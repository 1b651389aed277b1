/*
 * Shared base for map city panels: it keeps the context, an optional listener and the panel
 * height, and gives subclasses helpers for a city-button picker. createCityButton makes a button
 * tagged with a city code, collectCityCodes reads those tags back from a layout, and joinCities
 * checks the list and a date range before joining the codes. Loading and errors go through a
 * global progress dialog and a toast.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.dravovel.envmap.R;

import app.charts.DatePickerHelper;
import app.citymap.CityWaterCallback;
import app.util.DisplayUtil;
import app.util.ToastHelper;
import lib.loading.progress.ProgressHelper;

import java.util.ArrayList;

public abstract class CityIndexPanelBase {
    public Context context;
    public PanelListener listener;
    /**
     * Panel height in pixels, set by subclasses and returned by getHeight.
     */
    public int height;

    public interface PanelListener extends CityWaterCallback {
    }

    public CityIndexPanelBase(Context context) {
        this.context = context;
    }

    public abstract View createView();

    public abstract void refresh();

    /**
     * Returns null after a toast for an empty list or more than five codes, and null when
     * checkDateRange rejects the dates. Otherwise it joins the codes with commas and no trailing
     * comma, e.g. ["c1","c2","c3"] gives "c1,c2,c3".
     */
    public String joinCities(ArrayList<String> cityCodeArray, String start, String end) {
        if (cityCodeArray.size() == 0) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.city_empty));

            return null;
        }
        if (cityCodeArray.size() > 5) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.city_max));
            return null;
        }
        DatePickerHelper datePickerHelper = new DatePickerHelper(context);
        if (datePickerHelper.checkDateRange(start, end)) {
            String citySummary = "";
            for (int i = 0; i < cityCodeArray.size(); i++) {
                if (i == cityCodeArray.size() - 1) {
                    citySummary += cityCodeArray.get(i);
                } else {
                    citySummary += cityCodeArray.get(i) + ",";
                }
            }
            return citySummary;
        }
        return null;
    }

    /**
     * Looks only at direct children and keeps each Button's tag in child order, skipping buttons
     * without a tag. A view that is not a ViewGroup yields an empty list. A non-String tag would
     * throw ClassCastException.
     */
    public ArrayList<String> collectCityCodes(View view) {
        ArrayList<String> cityCodeArray = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof Button) {
                    Button cityBtn = (Button) layout.getChildAt(i);
                    if (cityBtn.getTag() != null) {
                        cityCodeArray.add((String) cityBtn.getTag());
                    }
                }
            }
        }
        return cityCodeArray;
    }

    /**
     * Makes a 35dp-high, wrap-width button with 10dp top, right and bottom margins and 5dp side
     * padding. The code stored as its tag is what collectCityCodes later reads.
     */
    public Button createCityButton(String name, String code) {
        Button cityButton = new Button(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dipToPx(context, 35));
        params.topMargin = DisplayUtil.dipToPx(context, 10);
        params.rightMargin = DisplayUtil.dipToPx(context, 10);
        params.bottomMargin = DisplayUtil.dipToPx(context, 10);
        params.gravity= Gravity.CENTER_VERTICAL;

        cityButton.setPadding(
                DisplayUtil.dipToPx(context, 5),
                0,
                DisplayUtil.dipToPx(context, 5),
                0
        );
        cityButton.setLayoutParams(params);
        cityButton.setText(name);
        cityButton.setTag(code);
        cityButton.setTextSize(14);
        cityButton.setGravity(Gravity.CENTER);
        cityButton.setTextColor(context.getResources().getColor(R.color.black_gray60));
        cityButton.setBackgroundResource(R.drawable.city_button);

        return cityButton;
    }

    public void setListener(PanelListener listener) {
        this.listener = listener;
    }

    public void showLoading(){
        ProgressHelper.show(context);
    }

    public void hideLoading() {
        ProgressHelper.dismiss();
    }

    /**
     * Progress is dismissed before the toast so the message is not left behind a loading dialog.
     */
    public void showError(String msg) {
        ProgressHelper.dismiss();
        ToastHelper.INSTANCE.showToast(msg);
    }

    public abstract BitmapDescriptor getMarkerIcon();

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady(){ }

    public int getHeight() { return height;}
}

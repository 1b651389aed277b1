/*
 * Shows a company's base information in a web view for a given company id, with no list or chart
 * state. createView loads the page with the id and the user's last known latitude and longitude as
 * query parameters, then reports a fixed 140dp height to the callback. The marker icon is the
 * company drawable.
 */
package app.air.cityindex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;

import app.databinding2.CompanyWebBinding;
import app.citymap.CityWaterCallback;
import app.util.DisplayUtil;

public class CompanyInfoPanel extends CityIndexPanelBase {
    private int companyId;

    private CompanyWebBinding binding;

    public CompanyInfoPanel(Context context, int companyId) {
        super(context);
        this.companyId = companyId;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_point_company_detail, null, false);

        height = DisplayUtil.dipToPx(context, 140);
    }
    @Override
    public BitmapDescriptor getMarkerIcon() {
        // Decodes the drawable again on every call.
        Bitmap bm= BitmapFactory.decodeResource(context.getResources(), R.drawable.marker_company);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * 点元素面板
     */
    @Override
    public View createView() {
        String lat = "";
        String lng = "";
        // With no known location both coordinates stay empty strings, so the page is requested
        // with blank lat and lng values.
        if (EnvApplication.Companion.getState().getLocation() != null) {
            lat = "" + EnvApplication.Companion.getState().getLocation().getLatitude();
            lng = "" + EnvApplication.Companion.getState().getLocation().getLongitude();
        }
        // The page is reloaded on each createView call; the null second argument sends no extra
        // HTTP headers.
        binding.webView.loadUrl("https://api.mapservice.example/api/v1/company_map/points/baseinfo?" +
                "companyid=" + this.companyId +
                "&lat=" + lat +
                "&lng=" + lng, null);

        // listener must implement CityWaterCallback for this cast to succeed.
        if(listener!=null){
            ((CityWaterCallback)listener).onPanelHeightChanged(height);}
        return binding.getRoot();
    }

    @Override
    public void refresh() {

    }
}

/*
 * Builds the detail sheet for a black-water point carried by a map marker. Its name, level, repair
 * status, an update time and the distance from the user's current location go into a string map
 * for the data-bound layout, and the panel height is reported to the callback. The marker icon is
 * a text badge. There is no remote data, so refresh does nothing.
 */
package app.air.cityindex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BlackWaterPoint;

import app.databinding2.DetailDataBinding3;
import app.citymap.CityWaterCallback;
import app.util.CommonUtil;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;

import java.util.HashMap;

public class BlackWaterPanel extends CityIndexPanelBase {
    private Marker marker;
    private BlackWaterPoint point;
    private DetailDataBinding3 binding;

    public BlackWaterPanel(Context context, Marker marker) {
        super(context);
        this.marker = marker;
        // The marker's object must be a BlackWaterPoint, or this cast throws ClassCastException.
        this.point = (BlackWaterPoint) marker.getObject();

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_point_blackwater_index, null, false);


        setupSize();
        initMarkerStyle();
        initExtras();
    }

    private void setupSize() {
        // Height in pixels for 150dp, reported from createView.
        height = DisplayUtil.dipToPx(context, 150);
    }

    private void initMarkerStyle() {
    }

    private void initExtras() {
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        Bitmap bmpMarker = CommonUtil.createTextBadge15(context.getString(R.string.dot), R.drawable.bg_marker_air_point);
        return BitmapDescriptorFactory.fromBitmap(bmpMarker);
    }

    @Override
    public void refresh() {
    }

    @Override
    public View createView() {
        HashMap<String, String> data = new HashMap<>();
        data.put("name", this.point.name);
        data.put("levelName", this.point.levelName);
        // Concatenating with an empty string turns a null status into the text "null" instead of
        // failing.
        data.put("repairStatus", ""+this.point.repairStatusName);
        // updateTime 为空则使用 dataDate
        if (this.point.updateTime == null) {
            if (this.point.dataDate == 0) {
                data.put("updateTime", "");
            } else {
                data.put("updateTime", ""+this.point.dataDate);
            }
        } else {
            data.put("updateTime", this.point.updateTime);
        }
        data.put("distance", FormatUtil.formatDistanceKm(GeoUtils.distanceFromLocationToMarker(EnvApplication.Companion.getState().getLocation(), marker)));
        binding.setDetailData(data);
        // listener must implement CityWaterCallback for this cast to succeed.
        if(listener!=null){
            ((CityWaterCallback)listener).onPanelHeightChanged(height);}
        return binding.getRoot();
    }
}

/*
 * Builds the detail sheet for a soil pollution site from its map marker. The name, address, main
 * pollutant, scope, first repair-progress entry and distance from the user go into a string map
 * for the data-bound layout. The panel reports a fixed 340dp height to the callback, uses a static
 * pollute icon, and has no remote data to refresh.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.SoilPollutePoint;

import app.databinding2.CreditRatingBinding;
import app.citymap.CityWaterCallback;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;

import java.util.HashMap;

public class SoilPollutePanel extends CityIndexPanelBase {
    private CreditRatingBinding binding;
    private Marker marker;

    public SoilPollutePanel(Context context, Marker marker) {
        super(context);
        this.marker = marker;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_point_soil, null, false);

        initVisuals();
        initBehavior();
        initMarkers();
        height = DisplayUtil.dipToPx(context, 340);

    }

    private void initVisuals() {
    }

    private void initBehavior() {
    }

    private void initMarkers() {
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.pollute);
    }

    @Override
    public void refresh() {

    }

    @Override
    public View createView() {
        HashMap<String, String> data = new HashMap<>();

        // A marker carrying any other object leaves the map empty, and the layout is bound with no
        // values.
        if (marker.getObject() instanceof SoilPollutePoint) {
            SoilPollutePoint p = (SoilPollutePoint) marker.getObject();
            data.put("name", p.name);
            data.put("address", FormatUtil.nullToDash(p.address));
            data.put("mainPollutant", FormatUtil.nullToDash(p.mainPollutant));
            data.put("scope", FormatUtil.nullToDash(p.scope));
            // Only the first progress entry is shown, with its time trimmed to minutes.
            // repairProgress must not be null, and an empty list leaves both repairProgress and
            // updateTime unset.
            if (p.repairProgress.size() > 0) {
                data.put("repairProgress", p.repairProgress.get(0).des);

                String updateTime = p.repairProgress.get(0).updateTime;
                data.put("updateTime", FormatUtil.trimTimeToMinutes(updateTime));
            }
            data.put("distance", FormatUtil.formatDistanceKm(GeoUtils.distanceFromLocationToMarker(EnvApplication.Companion.getState().getLocation(), marker)));
        }
        binding.setCreditRatings(data);
        // listener must implement CityWaterCallback for this cast to succeed.
        if(listener!=null){
            ((CityWaterCallback)listener).onPanelHeightChanged(height);}
        return binding.getRoot();
    }
}

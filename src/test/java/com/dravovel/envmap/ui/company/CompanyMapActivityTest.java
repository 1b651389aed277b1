package com.dravovel.envmap.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MultiPointItem;
import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.MapScreenTest;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.databinding2.EnvMapDrawerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyMapActivityTest extends MapScreenTest {

    @Test
    public void aPlateColourChosenInTheDrawerNarrowsThePoints() throws Exception {
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.itemList.size() == 2));

        activity.binding.tvPlateYellow.performClick();
        activity.binding.tvOk.performClick();

        assertTrue(idleUntil(() -> activity.itemList.size() == 1));
        assertEquals(2f, ((java.util.List<?>) activity.itemList.get(0).getObject()).get(0));
    }

    @Test
    public void aTappedPointOpensItsCompanyInTheBottomSheet() throws Exception {
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.itemList.size() == 2));
        MultiPointItem point = activity.itemList.get(1);

        tap(activity.mapView, activity.aMap, point);

        assertEquals(MyBottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        WebView page = activity.binding.nsvSoilDetail.findViewById(R.id.wv_company);
        int id = ((List<Float>) point.getObject()).get(0).intValue();
        assertEquals("https://api.mapservice.example/api/v1/company_map/points/baseinfo?companyid=" + id + "&lat=&lng=", page.getUrl());
    }

    @Test
    public void creditModeShowsTheCitysCreditCompaniesAndTheirCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyMapActivity.class)
                .putExtra("source", "EnvMapActivity").putExtra("cityCode", "110100");
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class, intent).setup().get();

        assertTrue(idleUntil(() -> ((EnvMapDrawerBinding) activity.binding).totalText.getText().toString().contains("3")));
        activity.aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        assertEquals(3, activity.aMap.getMapScreenMarkers().size());
    }
}

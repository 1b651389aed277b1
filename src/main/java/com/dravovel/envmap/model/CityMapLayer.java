/*
 * Groups the AMap objects drawn for one city (point markers, a city marker and a Polygon) under
 * cityCode, which only the constructor sets.
 */
package com.dravovel.envmap.model;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;

import java.util.List;

/**
 * Map图层Model
 */
public class CityMapLayer {
    public String cityCode;
    public String cityName;
    public List<Marker> pointMarkers;
    public Marker cityMarker;
    public Polygon cityPolygon;

    public CityMapLayer(String code){
        cityCode = code;
    }
}

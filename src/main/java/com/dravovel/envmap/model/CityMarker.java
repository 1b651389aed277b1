/*
 * Pairs a Rank with an arbitrary data object, both set by the constructor.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.Rank;

/**
 * 城市Marker Model
 */

public class CityMarker {
    public Rank rank;
    public Object data;

    public CityMarker(Rank r, Object d){
        data = d;
        rank = r;
    }
}

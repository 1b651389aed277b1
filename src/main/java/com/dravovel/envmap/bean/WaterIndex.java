package com.dravovel.envmap.bean;

/**
 * Water index of a city for a year; index fields are read by name (R.array.water_index_names,
 * gl_water_index_en): compIndex overall, drinkIndex drinking-water sources (point type 3),
 * riverIndex (type 1) and lakeIndex (type 2).
 */
public class WaterIndex {
    public String cityCode;
    public String dataYear;
    public String compIndex;
    public String drinkIndex;
    public String riverIndex;
    public String lakeIndex;
}

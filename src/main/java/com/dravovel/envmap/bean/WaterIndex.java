package com.dravovel.envmap.bean;

/**
 * Water index of a city for a year; index fields are read by name (R.array.water_index_names,
 * gl_water_index_en): compIndex overall, codmn, nh3n and tp.
 */
public class WaterIndex {
    public String cityCode;
    public String dataYear;
    public String compIndex;
    public String codmn;
    public String nh3n;
    public String tp;
}

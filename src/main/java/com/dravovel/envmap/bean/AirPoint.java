/*
 * Describes one air monitoring station and its latest reading; lat and lng are strings that
 * AirMapActivity parses with Double.parseDouble to place the badge.
 */
package com.dravovel.envmap.bean;

/**
 * Air monitoring point with its latest values; index fields are read by name.
 */
public class AirPoint {
    public int id;
    public String name;
    public String cityCode;
    public String lat;
    public String lng;
    public String firstPollutant;
    public String updateTime;
    public String aqi;
    public String pm25;
    public String pm10;
    public String o3;
    public String so2;
    public String no2;
    public String co;
}

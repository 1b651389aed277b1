/*
 * Carries one city's air-quality reading, with every value, the AQI included, held as a string.
 */
package com.dravovel.envmap.bean;

/**
 * Air quality of a city; index fields are read by name.
 */
public class AirIndex {
    public String cityCode;
    public String updateTime;
    public String firstPollutant;
    public String aqi;
    public String pm25;
    public String pm10;
    public String o3;
    public String so2;
    public String no2;
    public String co;
}

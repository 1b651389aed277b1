/*
 * One dated reading of a monitoring point, with the same pollutant fields as AirPoint.
 */
package com.dravovel.envmap.bean;

/**
 * One history entry of an air point; index fields are read by name.
 */
public class AirPointHistory {
    public String data_date;
    public String aqi;
    public String pm25;
    public String pm10;
    public String o3;
    public String so2;
    public String no2;
    public String co;
}

/*
 * One day's weather as eight public string fields, with no parsing, defaults or checks.
 */
package com.dravovel.envmap.bean;

/**
 * Weather of one day.
 */
public class Weather {
    public String date;
    public String des;
    public String icon;
    public String temperature;
    public String tempScope;
    public String humidity;
    public String windDirection;
    public String windLevel;
}

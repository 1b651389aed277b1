/*
 * A city's yearly environment indexes plus its aqiGoodRate, all kept as strings.
 */
package com.dravovel.envmap.bean;

/**
 * Environment index of a city for a year; cei, eqi, pli and ri are read by name.
 */
public class EnvIndex {
    public String cityCode;
    public String dataDate;
    public String aqiGoodRate;
    public String cei;
    public String eqi;
    public String pli;
    public String ri;
}

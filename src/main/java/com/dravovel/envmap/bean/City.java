/*
 * One entry of the city list; the centre coordinates are strings that AirMapActivity parses with
 * Double.valueOf.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * City of the city list: code, name, pinyin initial and full pinyin, and map centre.
 */
public class City implements Serializable {
    public String cityCode;
    public String cityName;
    public String cityPinyin;
    public String cityPinyinAll;
    public String centerLat;
    public String centerLng;
}

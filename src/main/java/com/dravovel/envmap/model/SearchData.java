/*
 * One search hit: index and title text plus a city name; the constructor takes index, title, city
 * in that order.
 */
package com.dravovel.envmap.model;

/**
 * 搜索结果数据Model
 */
public class SearchData {
    public String cityName;
    public String index;
    public String title;

    public SearchData(String indx, String title, String city){
        index = indx;
        this.title = title;
        cityName = city;
    }
}

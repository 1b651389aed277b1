/*
 * Gathers one city's home-screen data: top news, a list of weather entries, rank and index objects
 * for air, environment and water, and soil and rubbish indexes. WeatherActivity reads cityWeather
 * at positions 0 to 2 and cityAirIndex.aqi, so it needs at least three weather entries and a
 * non-null air index.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.WaterIndex;
import com.dravovel.envmap.bean.Weather;

import java.util.List;

/**
 * 首页数据
 */
public class HomePageData {
    public List<Article> topNews;
    public List<Weather> cityWeather;
    public Rank cityAirRank;
    public AirIndex cityAirIndex;
    public Rank cityEnvRank;
    public EnvIndex cityEnvIndex;
    public Rank cityWaterRank;
    public WaterIndex cityWaterIndex;
    public SoilIndex citySoilIndex;
    public RubbishIndex cityRubbishIndex;
}

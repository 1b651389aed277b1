/*
 * A city's soil figures as strings: the green soil rate and its year, and the unrepaired area and
 * count.
 */
package com.dravovel.envmap.bean;

/**
 * Soil index of a city.
 */
public class SoilIndex {
    public String cityCode;
    public String greenRateYear;
    public String greenSoilRate;
    public String unRepairArea;
    public String unRepairNum;
    public String updateTime;
}

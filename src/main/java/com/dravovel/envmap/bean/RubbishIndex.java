/*
 * Groups a city's three waste reports under one data date and update time.
 */
package com.dravovel.envmap.bean;

/**
 * Waste indexes of a city: domestic, hazardous and industrial.
 */
public class RubbishIndex {
    public RubbishLive live;
    public RubbishDanger danger;
    public RubbishIndustry industry;
    public String dataDate;
    public String updateTime;
}

/*
 * Industrial solid waste totals for one city, kept as strings, from production through handling,
 * storage, discharge and use, with its producing companies.
 */
package com.dravovel.envmap.bean;

import java.util.List;

/**
 * Industrial solid waste of a city with its producing companies.
 */
public class RubbishIndustry {
    public String cityCode;
    public String dataDate;
    public String updateTime;
    public String produceNum;
    public String handleNum;
    public String saveNum;
    public String dischargeNum;
    public String compUseNum;
    public String handleRate;
    public List<ProduceCompany> produceCompany;
}

/*
 * Hazardous waste totals for one city, all as strings and including the hospital figures, plus the
 * title and list of the companies that produce it.
 */
package com.dravovel.envmap.bean;

import java.util.List;

/**
 * Hazardous waste of a city with its producing companies.
 */
public class RubbishDanger {
    public String cityCode;
    public String dataDate;
    public String updateTime;
    public String produceNum;
    public String handleNum;
    public String saveNum;
    public String dischargeNum;
    public String compUseNum;
    public String handleRate;
    public String hospitalNum;
    public String hospitalHandleRate;
    public String companyListTitle;
    public List<ProduceCompany> produceCompany;
}

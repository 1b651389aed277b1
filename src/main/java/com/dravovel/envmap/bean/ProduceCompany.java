/*
 * One producing company, with its waste amount and coordinates as strings, plus an int appClass.
 */
package com.dravovel.envmap.bean;

/**
 * Waste producing company.
 */
public class ProduceCompany {
    public int companyId;
    public String name;
    public String type;
    public String produceNum;
    public String lat;
    public String lng;
    public int appClass;
}

/*
 * Holds a company's registration details and its double coordinates; other maps string keys to
 * realtime pollutant values, also as strings.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Company base information; other holds the realtime pollutant values.
 */
public class CompanyBase implements Serializable {
    public int id;
    public double lat;
    public double lng;
    public String name;
    public String address;
    public String industry;
    public String legalPerson;
    public String orgCode;
    public String registerOrg;
    public String businessScope;
    public int type;
    public HashMap<String, String> other;
}

/*
 * Every value is a string, so the no-value marker "-1" has to be checked before any value is
 * parsed as a number.
 */
package com.dravovel.envmap.bean;

/**
 * Domestic waste of a city ("-1" = no value).
 */
public class RubbishLive {
    public String cityCode;
    public String clearNum;
    public String recycleNum;
    public String recycleRate;
    public String mainBuryMethod;
    public String dataDate;
    public String updateTime;
}

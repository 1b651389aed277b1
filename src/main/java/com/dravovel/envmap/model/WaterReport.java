/*
 * Holds a city's code and name together with a dangerVal string.
 */
package com.dravovel.envmap.model;

/**
 * 水环境监测详情数据模型
 */
public class WaterReport {
    public String cityCode;
    public String cityName;
    public String dangerVal;
}

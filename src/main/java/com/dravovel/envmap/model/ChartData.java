/*
 * One chart point: an int color plus x and xValue strings.
 */
package com.dravovel.envmap.model;

/**
 * 图表数据模型
 */
public class ChartData {
    public int color;
    public String x;
    public String xValue;
}

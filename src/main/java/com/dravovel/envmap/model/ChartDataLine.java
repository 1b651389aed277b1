/*
 * A labelled chart series whose LineData list holds its ChartData points.
 */
package com.dravovel.envmap.model;

import java.util.List;

/**
 * 图表数据模型
 */
public class ChartDataLine {
    public String Label;
    public List<ChartData> LineData;
}

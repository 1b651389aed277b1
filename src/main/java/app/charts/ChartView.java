/*
 * Sets up MPAndroidChart bar and line charts and fills them from ChartData and ChartDataLine
 * lists. setBarChart and setLineChart attach a chart and apply its fixed look at once. Each show
 * method then clears the chart, builds data sets with list indices as x positions and text x
 * labels, and sets the x-axis window and the left-axis range. The y-axis fields (axisMin, axisMax,
 * axisOffset, axisStep, axisLabels) are shared by all show methods, and most of those methods
 * rewrite axisMax. setUseStackedRenderer must run before setBarChart, and a chart must be attached
 * before its show methods are called.
 */
package app.charts;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChartView {

    public BarChart barChart;
    public LineChart lineChart;

    /**
     * Both start at -1, so the fixed-range branch (axisMin >= 0 && axisMax > 0) stays off until
     * setAxisConfig gives a non-negative minimum. The line methods, and the single bar method when
     * axisOffset > 0, overwrite axisMax on every call.
     */
    public float axisMin = -1;
    public float axisMax = -1;
    /**
     * Headroom added on top of roundAxisMax of the largest value. At 0 or below,
     * showSingleBarSeries keeps the axisMax from setAxisConfig instead of recomputing it.
     */
    public float axisOffset = 20;

    /**
     * Only the bar methods use this, as the left-axis granularity.
     */
    public float axisStep = 1;
    /**
     * When set, the left axis shows these strings instead of numbers. Each tick value is truncated
     * to an int and used as an index.
     */
    public String[] axisLabels;
    public String noDataColor = "#AEAEAE";
    public String highlightColor = "#FFC51A";

    /**
     * The multi-series methods index this by series position, so they accept at most six series
     * before the index runs past the end.
     */
    public String[] seriesColors = new String[] { "#FFC51A", "#FF8E50", "#63DB26", "#0BC3E4", "#ABB1C9", "#07AF16" } ;
    /**
     * Read only inside initBarChart, so it must be set before setBarChart for it to pick the
     * renderer.
     */
    public boolean useStackedRenderer = false;

    public ChartView(Context context) {
    }

    /**
     * Attaching applies the fixed setup at once. initBarChart has no null check, so a null chart
     * fails there.
     */
    public void setBarChart(BarChart barChart) {
        this.barChart = barChart;
        this.initBarChart();
    }

    public void setLineChart(LineChart lineChart) {
        this.lineChart = lineChart;
        this.initLineChart();
    }

    /**
     * noDataColor is read at call time, so a change to the field affects later calls only.
     */
    public void setNoDataText(Chart chart, String noDataText) {
        chart.setNoDataTextColor(Color.parseColor(noDataColor));
        chart.setNoDataText(noDataText);
    }

    public void setUseStackedRenderer(boolean useStackedRenderer) {
        this.useStackedRenderer = useStackedRenderer;
    }

    public final void initLineChart() {
        // A null line chart is skipped here, but the show methods still dereference lineChart.
        if(this.lineChart == null) return;
        Logger.logInfo("ChatView", "lineChartInit");

        // 设置右侧ylabel 是否可视
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setDrawAxisLine(false);

        //不设置，在坐标原点19000下面有一个英文描述
        lineChart.getDescription().setEnabled(false);
        // 设置图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // The extra bottom offset leaves room for the legend drawn at the bottom.
        lineChart.setExtraBottomOffset(10f);
        legend.setYOffset(0f);
        lineChart.setExtraLeftOffset(0f);

        // 设置可触摸
        lineChart.setTouchEnabled(true);
        // 设置拖动减速摩擦系数
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // 设置可拖动
        lineChart.setDragEnabled(true);
        // 设置不可缩放
        lineChart.setScaleEnabled(false);

        //不设置，横向表格线，变成两条，上下各一条
        lineChart.setDrawGridBackground(false);

        // Dragging scrolls the data without moving a highlight, which matches the drag-on,
        // zoom-off setup.
        lineChart.setHighlightPerDragEnabled(false);
        // 关闭双指缩放
        lineChart.setPinchZoom(false);
    }

    /**
     * The legend starts off for bar charts; showGroupedBarSeries turns it back on.
     */
    public final void initBarChart() {
        barChart.setExtraTopOffset(0f);
        barChart.setExtraBottomOffset(10f);

        // 设置右侧ylabel 是否可视
        barChart.getAxisRight().setEnabled(false);

        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(true);
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.getAxisLeft().setDrawAxisLine(false);

        //不设置，在坐标原点19000下面有一个英文描述
        barChart.getDescription().setEnabled(false);
        // 设置图例
        barChart.getLegend().setEnabled(false);

        // enable touch gestures
        barChart.setTouchEnabled(true);
        // 设置拖动减速摩擦系数
        barChart.setDragDecelerationFrictionCoef(0.9f);
        // 设置可拖动
        barChart.setDragEnabled(true);
        // 设置不可缩放
        barChart.setScaleEnabled(false);

        //不设置，横向表格线，变成两条，上下各一条
        barChart.setDrawGridBackground(false);

        barChart.setHighlightPerDragEnabled(false);
        barChart.setPinchZoom(false);

        // The renderer is chosen from the flag as it is at this moment. Changing the flag later
        // has no effect until setBarChart runs again.
        if(useStackedRenderer) {
            barChart.setRenderer(new WaterLevelRenderer(barChart, barChart.getAnimator(),
                    barChart.getViewPortHandler()));
        } else {
            barChart.setRenderer(new RoundedBarRenderer(barChart, barChart.getAnimator(),
                    barChart.getViewPortHandler()));
        }
    }

    /**
     * The values are only stored here; they take effect on the next show call. The line methods,
     * and usually the single bar method, replace axisMax anyway.
     */
    public void setAxisConfig(float axisMin, float axisMax, float axisOffset, float axisStep, String[] axisValueLabels) {
        this.axisMin = axisMin;
        this.axisMax = axisMax;
        this.axisLabels = axisValueLabels;
        this.axisOffset = axisOffset;
        this.axisStep = axisStep;
    }

    public void showSingleLineSeries(List<ChartData> datas, String indexName) {
        // Clearing comes before the empty check, so an empty list leaves a blank chart with its
        // no-data text rather than the old series.
        lineChart.clear();
        lineChart.invalidate();
        if(datas.size() == 0) return;

        List<Entry> valsComp1 = new ArrayList<>();
        ArrayList<String> xData = new ArrayList<>();

        // This starts at 0, so data that is all negative gives a maximum of 0.
        float max_value = 0;

        for (int i = 0; i < datas.size(); i++) {
            xData.add(datas.get(i).x);
            float date = Float.valueOf(i);
            // Float.valueOf throws NumberFormatException on a non-numeric xValue, and nothing here
            // catches it.
            float val = Float.valueOf(datas.get(i).xValue);
            valsComp1.add(new Entry(date, val));
            if(val > max_value) max_value = val;
        }

        LineDataSet setComp1 = new LineDataSet(valsComp1, indexName);
        setComp1.setCircleColor(Color.parseColor(highlightColor));
        setComp1.setCircleRadius(4.0f);
        setComp1.setDrawCircleHole(true);
        setComp1.setLineWidth(3f);
        setComp1.setValueTextSize(10f);
        setComp1.setColor(Color.parseColor(highlightColor));
        //最外侧双层原点的颜色，如果drawValues，会和文字颜色重叠
        setComp1.setDrawValues(false);

        lineChart.getXAxis().setGranularity(1);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis ends at the last index. With fewer than 6 points the window spans all n-1
        // units. Otherwise it spans 6 units (7 points), and the rest is reached by dragging. A
        // single point gives an axis maximum of 0.
        lineChart.getXAxis().setAxisMaximum(datas.size() - 1);
        if(datas.size() < 6)
            lineChart.setVisibleXRange(0f, datas.size() - 1);
        else
            lineChart.setVisibleXRange(0f, 6f);
        lineChart.setClickable(false);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                Logger.logInfo("value:", "" + value);

                // Any tick whose index falls outside the label list gets empty text, which covers
                // ticks placed beyond the data.
                if (((int) value) >= xData.size() || ((int) value) < 0) {
                    return "";
                } else {
                    return xData.get((int) value);
                }
            }
        });

        // 动态调整Y轴范围
        this.axisMax = (float)(this.roundAxisMax(max_value)) + this.axisOffset;

        YAxis leftYAxis = lineChart.getAxisLeft();

        // Example: a max of 37.6 gives roundAxisMax 48, plus offset 20, so axisMax is 68. Because
        // axisMax is always recomputed, the branch really depends on axisMin >= 0. Otherwise the
        // range falls back to 0 through ceil(max).
        if(this.axisMin >=0 && this.axisMax > 0) {
            leftYAxis.setAxisMinimum(this.axisMin);
            leftYAxis.setAxisMaximum(this.axisMax);
            if(this.axisLabels != null) {
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Labels are indexed by the axis value; values past the label list show
                        // empty text.
                        int index = (int) value;
                        if (index <= ChartView.this.axisLabels.length - 1) {
                            return ChartView.this.axisLabels[index];
                        } else
                            return "";
                    }
                });
            }
        } else {
            leftYAxis.setAxisMinimum(0);
            // For example, a max of 12.1 gives a top of 13, with no headroom.
            leftYAxis.setAxisMaximum(this.ceilAxisMax(max_value));
        }

        LineData setDatas = new LineData(setComp1);
        // Values are hidden both on the data set and on the LineData.
        setDatas.setDrawValues(false);
        lineChart.setData(setDatas);
        lineChart.invalidate();

    }

    /**
     * Each ChartDataLine becomes one colored line. The x labels come from the longest series, and
     * the y scale from the largest value across all series.
     */
    public void showMultiLineSeries(List<ChartDataLine> dataList) {
        lineChart.clear();
        lineChart.invalidate();

        if(dataList.size() ==0) return;

        lineChart.getLegend().setWordWrapEnabled(true);

        List<ILineDataSet> allLines = new ArrayList<>();
        ArrayList<String> xData = new ArrayList<String>();

        int xMaxCount = 0;
        // The largest value across every series, starting from 0.
        float yMax = 0;

        for(int loop=0; loop<dataList.size(); loop++)
        {
            List<Entry> valsComp = new ArrayList<>();
            for (int i = 0; i < dataList.get(loop).LineData.size(); i++) {
                float date = Float.valueOf(i);
                float val = Float.valueOf(dataList.get(loop).LineData.get(i).xValue);
                valsComp.add(new Entry(date, val));
                if(val > yMax) {
                    yMax = val;
                }
            }

            // 每一条线的定义放在循环这里
            LineDataSet setComp = new LineDataSet(valsComp, dataList.get(loop).Label);

            // The color is picked by series position, not by label.
            int color = Color.parseColor(this.seriesColors[loop]);

            Logger.logInfo("color:", "" + color);
            setComp.setLineWidth(3f);
            setComp.setValueTextSize(10f);
            setComp.setColor(color);
            setComp.setCircleRadius(4f);
            setComp.setCircleColor(color);
            setComp.setDrawCircleHole(true);
            //最外侧双层原点的颜色，如果drawValues，会和文字颜色重叠
            setComp.setDrawValues(false);

            allLines.add(setComp);

            // A strictly longer series replaces the labels, so on equal lengths the earlier series
            // keeps them. For example, lengths 5, 7 and 7 take their labels from the second
            // series.
            if(dataList.get(loop).LineData.size() > xMaxCount) {
                xMaxCount  = dataList.get(loop).LineData.size();
                xData.clear();

                for(int j=0; j<xMaxCount; j++) {
                    xData.add(dataList.get(loop).LineData.get(j).x);
                }
            }
        }

        Logger.logInfo("Max", xMaxCount + "," + yMax);

        lineChart.getXAxis().setGranularity(1);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setAxisMinimum(0);
        // The axis spans 0 to xMaxCount-1, so shorter series simply end early.
        lineChart.getXAxis().setAxisMaximum(xMaxCount-1);

        if(xMaxCount < 6)
            lineChart.setVisibleXRange(0f, xMaxCount-1);
        else
            lineChart.setVisibleXRange(0f, 6f);

        lineChart.setClickable(false);

        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                Logger.logInfo("value:", "" + value);
                if (((int) value) >= xData.size() || ((int) value) < 0) {
                    return "";
                } else {
                    return xData.get((int) value);
                }
            }
        });

        // 动态调整Y轴范围
        this.axisMax = (float)(this.roundAxisMax(yMax)) + this.axisOffset;

        // There is no else branch here. When axisMin < 0, the left-axis range is not set at all,
        // unlike the 0-to-ceil fallback in showSingleLineSeries.
        if(this.axisMin >=0 && this.axisMax > 0) {
            YAxis leftYAxis = lineChart.getAxisLeft();
            leftYAxis.setAxisMinimum(this.axisMin);
            leftYAxis.setAxisMaximum(this.axisMax);
            Logger.logInfo("YMax", "" + this.axisMax);

            if(this.axisLabels != null) {
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        int index = (int) value;
                        if (index <= ChartView.this.axisLabels.length - 1) {
                            return ChartView.this.axisLabels[index];
                        } else
                            return "";
                    }
                });
            }
        }

        LineData setDatas = new LineData(allLines);
        setDatas.setDrawValues(false);
        lineChart.setData(setDatas);
        lineChart.invalidate();
    }

    public final int roundAxisMax(float fValue) {
        // 四舍五入取整，个位数不小于5时再加10
        int intValue = Math.round(fValue);
        int extValue = intValue % 10;
        if (extValue < 5)
            return intValue;
        else
            return intValue + 10;
    }

    public final int ceilAxisMax(float fValue) {
        // Example: 12.1 gives 13, and a whole number stays as it is.
        return  (int)Math.ceil(fValue);
    }

    /**
     * Draws one bar per ChartData, colored by its own color field, labelled by x, with height
     * parsed from xValue.
     */
    public void showSingleBarSeries(List<ChartData> datas, String indexName) {
        Logger.logInfo("BarChart", "start");
        this.barChart.clear();
        this.barChart.invalidate();

        if(datas.size() == 0) return;

        // 设置一个Description大标题
        this.barChart.getDescription().setText(indexName);
        // 设置图例
        this.barChart.getLegend().setWordWrapEnabled(true);

        List<BarEntry> valsComp1 = new ArrayList<>();
        ArrayList<String> xData = new ArrayList<>();

        float max_value = 0;

        // Each bar takes its color from its ChartData, so bars in one series can differ.
        int[] mColors = new int[datas.size()];

        for (int i = 0; i < datas.size(); i++) {
            xData.add(datas.get(i).x);
            float date = Float.valueOf(i);

            float val = Float.valueOf(datas.get(i).xValue);
            if(val > max_value) max_value = val;
            Logger.logInfo("xValue", "" + val);

            valsComp1.add(new BarEntry(date, val));
            mColors[i] = datas.get(i).color;
        }

        BarDataSet setComp1 = new BarDataSet(valsComp1, indexName);
        setComp1.setColors(mColors);
        setComp1.setBarBorderWidth(0f);
        setComp1.setValueTextSize(10f);
        setComp1.setDrawValues(false);

        this.barChart.getXAxis().setGranularity(1f);
        // The extra 0.5 keeps the last bar, centered on n-1 with width 0.3, from being cut at the
        // right edge.
        this.barChart.getXAxis().setAxisMaximum(datas.size() - 1 + 0.5f);
        // A 9-unit window is shown; more bars are reached by dragging.
        this.barChart.setVisibleXRange(0f, 9f);
        this.barChart.getXAxis().setLabelCount(datas.size() - 1);

        // X轴标签显示在底部
        this.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        this.barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Logger.logInfo("value", "" + value);
                if (((int) value) >= xData.size() || ((int) value) < 0) {
                    return "";
                } else {
                    return xData.get((int) value);
                }
            }
        });

        // 动态调整Y轴范围
        if(this.axisOffset > 0)
        {
             // axisMax is recomputed only when axisOffset is positive. Otherwise the value from
             // setAxisConfig or an earlier call is used unchanged.
             this.axisMax = (float)(this.roundAxisMax(max_value)) + this.axisOffset;
        }

        if(this.axisMin >=0 && this.axisMax > 0) {
            YAxis leftYAxis = this.barChart.getAxisLeft();
            leftYAxis.setAxisMinimum(this.axisMin);
            leftYAxis.setAxisMaximum(this.axisMax);
            // Left-axis ticks are kept at least axisStep apart.
            leftYAxis.setGranularity(this.axisStep);

            if(this.axisLabels != null) {
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        Logger.logInfo("YLabel", "" + value);
                        int index = (int) value;
                        // Indexes past the label list show empty text instead of throwing.
                        if (index <= ChartView.this.axisLabels.length - 1) {
                            return ChartView.this.axisLabels[index];
                        } else
                            return "";
                    }
                });
            }
        }

        BarData setDatas = new BarData(setComp1);
        // Each bar takes 0.3 of one x unit.
        setDatas.setBarWidth(0.3f);
        setDatas.setDrawValues(false);
        this.barChart.setData(setDatas);
        this.barChart.invalidate();
    }

    /**
     * Draws each ChartDataLine as one bar series, placed side by side per x position, with x
     * labels from the first series.
     */
    public void showGroupedBarSeries(final List<ChartDataLine> cols) {
        this.barChart.clear();
        this.barChart.invalidate();
        this.barChart.setData(null);

        if(cols.size() == 0) return;

        // 设置图例
        this.barChart.getLegend().setEnabled(true);

        // Each series shows its Label in the legend, wrapping when long.
        this.barChart.getLegend().setWordWrapEnabled(true);

        // 如果只有一列，就设置一列空值，显示坐标轴
        if(cols.get(0).LineData.size() == 1) {
            // Only the first series' size is checked. A "0" entry with an empty label is appended
            // to every caller list, which changes the lists passed in. A repeat call on the same
            // lists adds no more, since their size is then 2.
            for(int i=0; i<cols.size(); i++) {
                ChartData chartData = new ChartData();
                chartData.x = "";
                chartData.xValue = "0";
                cols.get(i).LineData.add(chartData);
            }
        }

        // The group count and labels come from the first series. Each other series adds entries up
        // to its own length.
        int groupNum = cols.get(0).LineData.size();
        int dataNum = cols.size();

        Logger.logInfo("groupNum", "" + groupNum);
        Logger.logInfo("dataNum", "" + dataNum);

        List<IBarDataSet> dataSets = new ArrayList<>();
        for(int i=0; i<dataNum; i++) {
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int j = 0; j < cols.get(i).LineData.size(); j++) {
                // Float.parseFloat throws on a non-numeric xValue, and nothing here catches it.
                yVals1.add(new BarEntry(j, Float.parseFloat(cols.get(i).LineData.get(j).xValue)));
            }

            BarDataSet barDataSet = new BarDataSet(yVals1, cols.get(i).Label);

            int color = Color.parseColor(this.seriesColors[i]);

            barDataSet.setColor(color);
            barDataSet.setBarBorderWidth(0f);
            barDataSet.setDrawValues(false);
            dataSets.add(barDataSet);
        }

        this.barChart.setData(new BarData(dataSets));
        this.barChart.getBarData().setDrawValues(false);

        // The formatter reads cols at draw time, so later edits to the caller's first list change
        // the labels.
        ValueFormatter xAxisFormatter = new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                Logger.logInfo("value", "" + value);
                int iValue = (int) value;

                if(iValue >= 0 && iValue < groupNum) {
                    Logger.logInfo("x_label", iValue + "," + cols.get(0).LineData.get(iValue).x);
                    return cols.get(0).LineData.get(iValue).x;
                }
                else
                    return "";
            }
        };
        this.barChart.getXAxis().setValueFormatter(xAxisFormatter);

        // Each bar plus its space takes 1/7, and groupSpace takes what is left of 7 slots. The
        // group width is dataNum/7 + (7-dataNum)/7 = 1. Example: with 3 series, groupSpace is 4/7
        // and the bars take 3/7, so each group fills exactly one x unit.
        float groupSpace = (7-dataNum)*(1f/7f);
        // 一根柱子不能够超过X轴指定的最大范围，也就是X轴范围产总数，也就是说一根柱子要在一个机会等分内
        float barSpace = 0.02f;
        float barWidth = (1f/7f) - barSpace;

        this.barChart.getBarData().setBarWidth(barWidth);
        // getGroupWidth returns groupSpace + dataNum*(barWidth+barSpace), which is 1. Scaled by
        // groupNum, it is only logged.
        float groupWidth = this.barChart.getBarData().getGroupWidth(groupSpace, barSpace);

        groupWidth = groupWidth * groupNum;
        Logger.logInfo("groupWidth", "" + groupWidth);

        this.barChart.getXAxis().setGranularity(1f);
        // With several series, groupBars from 0 packs group i into [i, i+1). The axis runs 0 to
        // groupNum, and labels are centered under each group.
        if (dataNum > 1) {
            this.barChart.getXAxis().setGranularity(1f);
            // 所以X轴的范围是0-柱子总数
            this.barChart.getXAxis().setAxisMinimum(0);
            this.barChart.getXAxis().setAxisMaximum(groupNum);

            this.barChart.setVisibleXRange(0f, 4f);
            this.barChart.groupBars(0f, groupSpace, barSpace);
            this.barChart.getXAxis().setCenterAxisLabels(true);

            this.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        } else {
            // 每个x轴刻度有一个标签（中间所以不放柱子），设置x轴总数，一个数一个柱子
            this.barChart.getXAxis().setGranularity(1f);
            // A single series is not grouped, so bars sit centered on integers. The axis starts at
            // -0.5 so the first bar is not cut off, and labels stay uncentered.
            this.barChart.getXAxis().setAxisMinimum(-0.5f);
            this.barChart.getXAxis().setAxisMaximum(groupNum);
            // A 4-unit window is shown; dragging reaches the rest.
            this.barChart.setVisibleXRange(0f, 4f);

            this.barChart.getXAxis().setCenterAxisLabels(false);
            this.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        }

        // Unlike the other show methods, axisMax is not recomputed here. It uses whatever
        // setAxisConfig or the last show call left behind.
        if(this.axisMin >=0 && this.axisMax > 0) {
            YAxis leftYAxis = this.barChart.getAxisLeft();
            leftYAxis.setAxisMinimum(this.axisMin);
            leftYAxis.setAxisMaximum(this.axisMax);
            leftYAxis.setGranularity(this.axisStep);

            if(this.axisLabels != null) {
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        Logger.logInfo("YLabel", "" + value);
                        int index = (int) value;
                        if (index <= ChartView.this.axisLabels.length - 1) {
                            return ChartView.this.axisLabels[index];
                        } else
                            return "";
                    }
                });
            }
        }

        this.barChart.invalidate();
    }

    // The names CityIndexPanel and the waste panels call, each running the method above of the same role.
    public void initChart(Chart chart, String noDataText) {
        setNoDataText(chart, noDataText);
    }

    public void setupBarChart(BarChart barChart) {
        setBarChart(barChart);
    }

    public void setupLineChart(LineChart lineChart) {
        setLineChart(lineChart);
    }

    public void setYAxis(float axisMin, float axisMax, float axisOffset, float axisStep, String[] axisValueLabels) {
        setAxisConfig(axisMin, axisMax, axisOffset, axisStep, axisValueLabels);
    }

    public void setBarData(List<ChartData> datas, String indexName) {
        // Routes to the single-series bar path.
        showSingleBarSeries(datas, indexName);
    }

    public void setLineData(List<ChartDataLine> dataList) {
        // Routes to the multi-series line path, so even one series gets seriesColors[0] and the
        // longest-series label rule.
        showMultiLineSeries(dataList);
    }

}

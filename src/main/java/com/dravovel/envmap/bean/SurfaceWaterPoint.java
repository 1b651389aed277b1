/*
 * A surface water monitoring point; level, problemCount and dataDate are ints, while the
 * coordinates and levelName are strings.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Surface water monitoring point; type 3 is a drinking-water source.
 */
public class SurfaceWaterPoint implements Serializable {
    public int id;
    public String name;
    public String cityCode;
    public String lat;
    public String lng;
    public int level;
    public String levelName;
    public int type;
    public int problemCount;
    public int dataDate;
    public String dateUnit;
    public String updateTime;
}

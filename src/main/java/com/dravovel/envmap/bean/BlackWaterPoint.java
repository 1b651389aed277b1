/*
 * Describes a black and odorous water body; dataDate is an int while updateTime and the
 * coordinates are strings.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Black and odorous water body with its repair status.
 */
public class BlackWaterPoint implements Serializable {
    public int id;
    public String name;
    public String cityCode;
    public String lat;
    public String lng;
    public String levelName;
    public String repairStatusName;
    public int dataDate;
    public String updateTime;
}

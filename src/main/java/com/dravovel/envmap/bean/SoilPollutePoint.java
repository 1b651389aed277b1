/*
 * A polluted soil site; areaLnglats holds its outline as one string, and repairProgress lists its
 * repair steps.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Polluted soil site with its repair progress.
 */
public class SoilPollutePoint implements Serializable {
    public int id;
    public String name;
    public String address;
    public String mainPollutant;
    public String scope;
    public String areaLnglats;
    public List<RepairProgress> repairProgress;

    /**
     * One step of the repair progress.
     */
    public static class RepairProgress implements Serializable {
        public String des;
        public String updateTime;
    }
}

/*
 * One report: id, title, digest, and its compile time and organization as strings.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Report.
 */
public class EnvReportItem implements Serializable {
    public int id;
    public String title;
    public String digest;
    public String Compile_time;
    public String Compile_organization;
}

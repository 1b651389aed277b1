/*
 * One patent with its applicant, inventor, and application and notice codes and dates, all as
 * strings.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Patent.
 */
public class EnvPatentItem implements Serializable {
    public int id;
    public String name;
    public String applicant;
    public String inventor;
    public String apply_code;
    public String apply_date;
    public String notice_code;
    public String notice_date;
}

/*
 * One encyclopedia entry: an id, two names and a brief introduction.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Encyclopedia entry.
 */
public class EnvBaikeItem implements Serializable {
    public int id;
    public String chName;
    public String enName;
    public String briefIntroduction;
}

/*
 * The band's bounds are floats so they can be compared with index values; its colour is a string.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Level band of one index type: name, colour and value range.
 */
public class IndexLevel implements Serializable {
    public String typeName;
    public String levelName;
    public String levelColor;
    public float levelBottomVal;
    public float levelTopVal;
}

/*
 * City ranking; rank and total are strings, and each ranked city is a string map.
 */
package com.dravovel.envmap.bean;

import java.util.HashMap;
import java.util.List;

/**
 * City rank of one or more indexes (comma lists) with the ranked city list.
 */
public class Rank {
    public String name;
    public String rank;
    public String total;
    public List<HashMap<String, String>> citylist;
}

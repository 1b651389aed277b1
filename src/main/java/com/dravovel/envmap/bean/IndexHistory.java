/*
 * Both parts are string maps, so each row's columns are read by key rather than by field.
 */
package com.dravovel.envmap.bean;

import java.util.HashMap;
import java.util.List;

/**
 * Index history: the year range and the rows of the query.
 */
public class IndexHistory {
    public HashMap<String, String> dataScope;
    public List<HashMap<String, String>> queryResult;
}

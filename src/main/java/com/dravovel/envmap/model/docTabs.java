/*
 * Holds a field string, a name, and the NewsCategory values listed under them.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.NewsCategory;

import java.util.List;

/**
 * Doc刊期查询
 */
public class docTabs {
    public String field;
    public String name;
    public List<NewsCategory> values;
}

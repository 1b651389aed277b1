/*
 * Holds two NewsCategory lists, class_ifi and years, used to pick issue categories.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.NewsCategory;

import java.util.List;

/**
 * 刊期分类
 */
public class JournalCategorys {
    public List<NewsCategory> class_ifi;
    public List<NewsCategory> years;
}

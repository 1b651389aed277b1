/*
 * One category with its id, display name and source tag.
 */
package com.dravovel.envmap.bean;

/**
 * News or document category; source "user" marks the user-post category.
 */
public class NewsCategory {
    public int id;
    public String name;
    public String source;
}

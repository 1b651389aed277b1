/*
 * Holds one news article or user post with its media, location, author and counters; coordinates
 * stay strings, while ids, counts and style are ints.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * News article or user post; style selects the list layout.
 */
public class Article implements Serializable {
    public int id;
    public int categoryId;
    public String title;
    public String content;
    public String address;
    public String lng;
    public String lat;
    public String pics;
    public String video;
    public String cover;
    public String author;
    public String avatar;
    public String publishTime;
    public int commentCount;
    public int likeCount;
    public int style;
}

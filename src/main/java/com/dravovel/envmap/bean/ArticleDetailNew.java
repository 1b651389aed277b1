/*
 * Bundles an article with the user's like and favourite maps and its comment list into one detail
 * payload.
 */
package com.dravovel.envmap.bean;

import java.util.HashMap;
import java.util.List;

/**
 * Article view: the article, the user's like and favourite of it ("status", "count") and its comments.
 */
public class ArticleDetailNew {
    public Article article;
    public HashMap<String, Integer> like;
    public HashMap<String, Integer> fav;
    public List<Comment> comments;
}

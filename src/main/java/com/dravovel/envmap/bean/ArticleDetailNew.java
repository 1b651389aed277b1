package com.dravovel.envmap.bean;

import java.util.List;

/**
 * Article view: the article and its comments.
 */
public class ArticleDetailNew {
    public Article article;
    public List<Comment> comments;
}

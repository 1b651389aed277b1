/*
 * Article detail payload: content, a page URL, two string-to-integer maps named like and fav, and
 * the list of comments.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.Comment;

import java.util.HashMap;
import java.util.List;

/**
 * 文章详情返回实体
 */
public class ArticleDetail {
    public String content;
    public String pageurl;
    public HashMap<String, Integer> like;
    public HashMap<String, Integer> fav;
    public List<Comment> comments;
}

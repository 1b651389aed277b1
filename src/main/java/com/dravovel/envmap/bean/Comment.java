/*
 * One comment on an article: the author's nickname and avatar, plus the text.
 */
package com.dravovel.envmap.bean;

/**
 * Comment of an article.
 */
public class Comment {
    public int id;
    public String nickname;
    public String avatar;
    public String content;
}

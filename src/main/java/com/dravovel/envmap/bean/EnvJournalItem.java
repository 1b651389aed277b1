/*
 * One journal article: id, title, author and full content text.
 */
package com.dravovel.envmap.bean;

import java.io.Serializable;

/**
 * Journal article.
 */
public class EnvJournalItem implements Serializable {
    public int id;
    public String title;
    public String author;
    public String content;
}

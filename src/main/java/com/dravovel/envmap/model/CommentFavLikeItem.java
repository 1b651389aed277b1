/*
 * One row of a comment, favourite or like list: ids, status, title, content, update time and
 * counters.
 */
package com.dravovel.envmap.model;

/*
评论/收藏/点赞item
*/
public class CommentFavLikeItem {
    public int id;
    public int articleId;
    public int categoryId;
    public int status;
    public String title;
    public String content;
    public String updateTime;
    public int commentCount;
    public int likeCount;
    public int favCount;
    public int readCount;
}

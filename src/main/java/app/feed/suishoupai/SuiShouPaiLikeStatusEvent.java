package app.feed.suishoupai;

import java.io.Serializable;

/**
 * Posted when a like is toggled elsewhere; count is the server's like count after it, and position
 * indexes the feed list of the matching category.
 */
public class SuiShouPaiLikeStatusEvent implements Serializable {

    public int status;

    public int position;

    public int categoryId;

    public int count;

    public SuiShouPaiLikeStatusEvent(int status, int position, int categoryId, int count) {
        this.status = status;
        this.position = position;
        this.categoryId = categoryId;
        this.count = count;
    }
}

package app.feed.suishoupai;

import java.io.Serializable;

/**
 * Posted when a like is toggled elsewhere; status 1 adds a like, 0 removes one, and position
 * indexes the feed list of the matching category.
 */
public class SuiShouPaiLikeStatusEvent implements Serializable {

    public int status;

    public int position;

    public int categoryId;

    public SuiShouPaiLikeStatusEvent(int status, int position, int categoryId) {
        this.status = status;
        this.position = position;
        this.categoryId = categoryId;
    }
}

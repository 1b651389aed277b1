package app.feed.wenda;

/**
 * Posted when a like is toggled on the Q&A detail screen; status 1 adds a like, 0 removes one,
 * and position indexes the Q&A list row.
 */
public class VideoLikeEvent {
    private int status;
    private int position;

    public VideoLikeEvent(int status, int position) {
        this.status = status;
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }
}

/*
 * Carries three values fixed in the constructor and exposed only through getters. No receiver can
 * change the event that other receivers see.
 */
package app.feed.wenda;

/**
 * Posted when a like is toggled on the Q&A detail screen; count is the server's like count after
 * it, and position indexes the Q&A list row.
 */
public class VideoLikeEvent {
    private int status;
    private int position;
    private int count;

    public VideoLikeEvent(int status, int position, int count) {
        this.status = status;
        this.position = position;
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}

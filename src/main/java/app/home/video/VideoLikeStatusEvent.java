/*
 * Carries a new like count for a video row, addressed only by its position in the list.
 */
package app.home.video;

public class VideoLikeStatusEvent {
    public int status;
    public int position;
    public int count;

    public VideoLikeStatusEvent(int status, int position, int count) {
        this.status = status;
        this.position = position;
        this.count = count;
    }
}

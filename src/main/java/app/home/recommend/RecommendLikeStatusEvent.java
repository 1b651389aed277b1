/*
 * Carries a new like count for one recommend row, addressed by category and row position, for
 * RecommendFragment to apply.
 */
package app.home.recommend;

public class RecommendLikeStatusEvent {
    public int status;
    public int position;
    public int categoryId;
    public int count;

    public RecommendLikeStatusEvent(int status, int position, int categoryId, int count) {
        this.status = status;
        this.position = position;
        this.categoryId = categoryId;
        this.count = count;
    }
}

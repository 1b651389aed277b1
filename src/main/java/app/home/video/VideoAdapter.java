/*
 * Binds each Article to a video row showing the author's avatar and name, the title, the counts
 * and a player with the cover. Taps on the player's start button go to a callback the fragment
 * sets.
 */
package app.home.video;

import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    /**
     * While this is null, play taps are ignored.
     */
    private VideoPlayCallback playCallback;

    public void setPlayCallback(VideoPlayCallback callback) {
        this.playCallback = callback;
    }

    public VideoAdapter(List<Article> data) {
        super(R.layout.item_shipin_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Article article) {
        baseViewHolder.setText(R.id.user_name, article.author);
        baseViewHolder.setText(R.id.article_title, article.title.trim());
        // Counts become strings so they are not taken as resource ids.
        baseViewHolder.setText(R.id.article_like_count, article.likeCount + "");
        baseViewHolder.setText(R.id.article_comment_count, article.commentCount + "");
        ImageLoader.loadAvatar((CircleImageView) baseViewHolder.getView(R.id.user_logo), article.avatar);
        if (!TextUtils.isEmpty(article.cover)) {
            ImageLoader.loadVideoCover((JzvdStd) baseViewHolder.getView(R.id.player), article.cover);
        }

        String layoutPosition = "baseViewHolder.getLayoutPosition() == " + baseViewHolder.getLayoutPosition();
        ((JzvdStd) baseViewHolder.getView(R.id.player)).startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, and it reads the layout position at tap
                // time, so the reported index follows rows inserted or removed above it.
                if (playCallback != null) {
                    playCallback.onPlayClick(baseViewHolder.getView(R.id.player), article, baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Gets the tapped row's player, article and position; the receiver decides whether to pause,
     * resume or fetch a play URL.
     */
    public interface VideoPlayCallback {
        void onPlayClick(JzvdStd player, Article article, int position);
    }
}

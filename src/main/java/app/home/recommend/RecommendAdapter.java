/*
 * Binds each Article to one recommend row with its title, author and publish time, comment and
 * like counts, and an optional cover picture. The list belongs to the fragment, which changes it
 * and then notifies this adapter.
 */
package app.home.recommend;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import app.util.ImageLoader;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public RecommendAdapter(List<Article> data) {
        super(R.layout.item_recommend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.article_title, item.title.trim());
        helper.setText(R.id.article_info, item.author + "  " + item.publishTime);
        // Counts are joined with an empty string so the text overload is called; a bare int would
        // be read as a string resource id.
        helper.setText(R.id.article_comment_count, item.commentCount + "");
        helper.setText(R.id.article_like_count, item.likeCount + "");
        // Rows are recycled, so both branches set the picture's visibility; otherwise a row
        // without a cover would keep the previous item's picture.
        if (!TextUtils.isEmpty(item.cover)) {
            helper.setGone(R.id.article_pic, false);
            ImageLoader.loadImage((ImageView) helper.getView(R.id.article_pic), item.cover);
        } else {
            helper.setGone(R.id.article_pic, true);
        }
    }
}

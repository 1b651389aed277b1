/*
 * Binds each Article to a text card with author, publish time, title, like and comment counts, and
 * a round avatar loaded from its URL.
 */
package app.feed.wenda;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader;

import java.util.List;

public class WenDaAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public WenDaAdapter(@Nullable List<Article> data) {
        super(R.layout.item_layout_wenda, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.tvUserName, item.author);
        helper.setText(R.id.tvPublishTime, item.publishTime);
        helper.setText(R.id.tvTitle, item.title);
        // The counts are joined to "" so setText shows them as text instead of reading them as
        // string resource ids.
        helper.setText(R.id.tvLikeCount, item.likeCount + "");
        helper.setText(R.id.tvCommentCount, item.commentCount + "");

        CircleImageView ivUserPhoto = helper.getView(R.id.ivUserPhoto);
        ImageLoader.loadAvatar(ivUserPhoto, item.avatar);
    }
}

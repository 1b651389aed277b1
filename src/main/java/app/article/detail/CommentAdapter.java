/*
 * Shows Comment objects as rows of the item_comment layout, one row per list element.
 */
package app.article.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public CommentAdapter(List<Comment> datas) {
        super(R.layout.item_comment, datas);
    }

    /**
     * For each row, sets the nickname and content text and has ImageLoader.loadAvatar fill the
     * avatar. The avatar must be a CircleImageView in the layout.
     */
    @Override
    public void convert(BaseViewHolder helper, Comment item) {

        helper.setText(R.id.nickname, item.nickname);
        helper.setText(R.id.content, item.content);

        CircleImageView imageView = helper.getView(R.id.avatar);

        ImageLoader.loadAvatar(imageView, item.avatar);

    }

}

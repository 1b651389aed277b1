/*
 * Binds each Article to a feed card with author, title, like count, round avatar and a cover image
 * sized for a two-column grid. The cover view's width and height are set on every bind before the
 * image loads, so the slot has its size before the picture arrives.
 */
package app.feed.suishoupai;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nirvana.tools.core.AppUtils;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DisplayUtil;
import app.util.ImageLoader;

import java.util.List;

public class SuiShouPaiAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public SuiShouPaiAdapter(@Nullable List<Article> data) {
        super(R.layout.item_layout_sui_shou_pai, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.tvUserName, item.author);
        helper.setText(R.id.tvArticleTitle, item.title);
        // The int is joined to "" so setText shows it as text instead of reading it as a string
        // resource id.
        helper.setText(R.id.tvLikeCount, item.likeCount + "");

        CircleImageView ivUserPhoto = helper.getView(R.id.ivUserPhoto);
        ImageLoader.loadAvatar(ivUserPhoto, item.avatar);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)helper.getView(R.id.ivArticleCover).getLayoutParams();
        // Half the screen width less a 4dp gap, minus 2dp more; on a 1080px screen at 3px per dp
        // that is (1080 - 12) / 2 - 6 = 528px.
        float width = (DisplayUtil.getScreenWidth(getContext()) - AppUtils.dp2px(getContext(), 4)) / 2 - AppUtils.dp2px(getContext(), 2);
        layoutParams.width = (int) width;
        float wtorh = 200;
        float htorw = 250;

        // With the fixed 250 / 200 = 1.25, which is above 1.1, the cover takes the taller 4:3
        // shape, for example 704px high for a 528px width.
        if (htorw / wtorh > 1.1) {
            layoutParams.height = (int) (4 / 3f * width);
        } else {
            layoutParams.height = (int) width;
        }

        helper.getView(R.id.ivArticleCover).setLayoutParams(layoutParams);

        ImageView ivArticleCover = helper.getView(R.id.ivArticleCover);
        // the cover may list several comma-separated images; only the first is shown
        String cover = "";
        if (!TextUtils.isEmpty(item.cover)) {
            if (item.cover.contains(","))
                cover = item.cover.split(",")[0];
            else
                cover = item.cover;
        }
        ImageLoader.loadImageSimple(ivArticleCover, cover);
    }
}

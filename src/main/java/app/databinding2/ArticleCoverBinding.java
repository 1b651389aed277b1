/*
 * Binds one Article to a three-image cover row with title, like count, comment count and publish
 * time. setArticle sets dirty bit 1, invalidateAll writes bit 2, and executeBindings acts when
 * either bit under the 0x3 mask is set. The comma-separated cover string is split and its first
 * three entries feed the three image views, with getFromArray giving null for indexes past the end
 * of the array.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

public class ArticleCoverBinding extends ArticleImagesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means a new article, bit 2 a full refresh; executeBindings snapshots and zeroes this
     * under the lock.
     */
    public long mDirtyFlags = -1L;

    // UI heriachy

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView likeCountView;
    public final TextView commentCountView;
    public final TextView publishTimeView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is found by this view id, while slots 0 to 7 come from tags in the layout.
        sViewsWithIds.put(R.id.linearLayout17, 8);
    }

    public ArticleCoverBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 title, 2 to 4 images, 5 likes, 6 comments, 7 publish time, 8 the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ArticleCoverBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[8]);
        this.imgCover1.setTag(null);
        this.imgCover2.setTag(null);
        this.imgCover3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.likeCountView = (TextView) bindings[5];
        this.likeCountView.setTag(null);
        this.commentCountView = (TextView) bindings[6];
        this.commentCountView.setTag(null);
        this.publishTimeView = (TextView) bindings[7];
        this.publishTimeView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long l;

        Article article;
        String publishTime;
        String cover;
        String title;
        int mLikeCount, mCommentCount;
        String likeCount, commentCount;
        String[] covers;
        String cover2, cover3, cover1;

        synchronized (this) {

            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;

            publishTime = null;
            cover = null;
            title = null;
            mLikeCount = 0;
            mCommentCount = 0;
            likeCount = null;
            commentCount = null;
            covers = null;
            cover2 = null;
            cover3 = null;
            cover1 = null;
        }
        article = this.article;

        if ((l & 0x3) != 0L) {

            if (article != null) {

                publishTime = article.publishTime;
                cover = article.cover;
                title = article.title;

                mLikeCount = article.likeCount;
                mCommentCount = article.commentCount;
            }

            // A null article or cover leaves covers null, so all three image loads get null; an
            // empty cover string splits into one empty entry.
            if (cover != null) covers = cover.split(",");

            // A null article leaves both counts at 0, so both views show "0".
            likeCount = String.valueOf(mLikeCount);
            commentCount = String.valueOf(mCommentCount);

            if (covers != null) {
                // Example: cover "a,b" gives covers [a, b], so cover3 is a, cover1 is b and cover2
                // is null; with the crossed arguments below, imgCover1 shows a, imgCover2 shows b
                // and imgCover3 gets null.
                cover1 = getFromArray(covers, 1);
                cover2 = getFromArray(covers, 2);
                cover3 = getFromArray(covers, 0);
            }
        }

        if ((l & 0x3) != 0L) {

            ImageLoader.loadImage(this.imgCover1, cover3);
            ImageLoader.loadImage(this.imgCover2, cover1);
            ImageLoader.loadImage(this.imgCover3, cover2);

            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.likeCountView, likeCount);
            TextViewBindingAdapter.setText(this.commentCountView, commentCount);
            TextViewBindingAdapter.setText(this.publishTimeView, publishTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bool = true;
        // Only variable id 4 routes to setArticle; any other id returns false.
        if (4 == variableId) {
            setArticle((Article) value);
        } else {
            bool = false;
        }

        return bool;
    }

    public void setArticle(Article article) {
        this.article = article;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear property 4 before requestRebind schedules executeBindings, so the views
        // are not updated inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

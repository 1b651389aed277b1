/*
 * Binds an article object to a list row: cover image, title, publish time and the like and comment
 * counts. setArticle, or setVariable with id 4, stores the article, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags
 * under the lock, reads the article's fields once and writes them into the views. The delete text
 * view is found through its resource id in sViewsWithIds, and the other views come from the slots
 * that mapBindings fills.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;

import com.dravovel.envmap.R;

public class ArticleItemBinding5 extends ArticleItemBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_delete to slot 6; that view goes to the parent as its second view and
     * executeBindings never writes to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView tvCommentCount;
    public final TextView tvLikeCount;
    public final TextView tvPublishTime;
    public final TextView tvTitle;

    public ArticleItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the delete text at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ArticleItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // coverImage is a parent field that the super call sets from slot 5, so its tag can only
        // be cleared after super returns.
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentCount = (TextView) bindings[3];
        this.tvCommentCount.setTag(null);
        this.tvLikeCount = (TextView) bindings[2];
        this.tvLikeCount.setTag(null);
        this.tvPublishTime = (TextView) bindings[4];
        this.tvPublishTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Registers this binding on the root and then schedules a first full pass, which runs even
        // when no article has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits instead of adding to them, which is enough
                // here because executeBindings acts the same on 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setArticle((com.dravovel.envmap.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(com.dravovel.envmap.bean.Article Article) {
        this.article = Article;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // this change cannot be dropped between its snapshot and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same id that setVariable accepts, so observers and setVariable callers refer
        // to one variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together; a setArticle call that arrives after this
            // point sets bit 0x1 again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articlePublishTime = null;
        java.lang.String articleCover = null;
        com.dravovel.envmap.bean.Article article = this.article;
        java.lang.String stringValueOfArticleLikeCount = null;
        int articleLikeCount = 0;
        int articleCommentCount = 0;
        java.lang.String articleTitle = null;
        java.lang.String stringValueOfArticleCommentCount = null;

        // 0x3 covers both the article bit and the full refresh bit, so either one rereads every
        // field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article the strings stay null and both counts stay 0, so the count
                // views show "0". A likeCount of 12, for example, becomes "12".
                if (article != null) {
                    // read article.publishTime
                    articlePublishTime = article.publishTime;
                    // read article.cover
                    articleCover = article.cover;
                    // read article.title
                    articleTitle = article.title;
                    // read article.likeCount
                    articleLikeCount = article.likeCount;
                    // read article.commentCount
                    articleCommentCount = article.commentCount;
                }


                // read String.valueOf(article.likeCount)
                stringValueOfArticleLikeCount = String.valueOf(articleLikeCount);
                // read String.valueOf(article.commentCount)
                stringValueOfArticleCommentCount = String.valueOf(articleCommentCount);
        }
        // The writes use the same mask as the reads. The cover goes through ImageLoader, and the
        // four texts go through the standard TextView adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.coverImage, articleCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, stringValueOfArticleCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringValueOfArticleLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, articlePublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

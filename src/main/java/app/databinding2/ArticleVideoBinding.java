/*
 * Binds one Article to a row layout holding a title, like and comment counts, a publish time and a
 * JzvdStd player. Setting the article raises bit 0x1 and a full invalidation sets 0x2, and either
 * one schedules a rebind. executeBindings takes and clears the flags under the object's lock,
 * copies the article's fields into the views and passes the cover to ImageLoader. The constructor
 * ends with invalidateAll so that the first pass binds everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jzvd.JzvdStd;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import app.util.ImageLoader;

public class ArticleVideoBinding extends VideoArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only tv_delete is found by id, in slot 6. The other slots come from view tags.
        VIEWS_WITH_IDS.put(R.id.tv_delete, 6);
    }

    public final LinearLayout layoutRoot;
    public final TextView tvTitle;
    public final TextView tvLikeCount;
    public final TextView tvCommentCount;
    public final TextView tvPublishTime;

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x2; any nonzero value
     * means the views are out of date.
     */
    public long dirtyFlags = -1;

    public ArticleVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root into a 7-slot array. Slot 0 is the root, slots 1 to
        // 5 come from binding tags and slot 6 from the tv_delete id, and the other constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public ArticleVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (JzvdStd) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been taken, so the binding tags are not seen
        // again; setRootTag then ties this binding to the root.
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvLikeCount = (TextView) bindings[3];
        this.tvLikeCount.setTag(null);
        this.tvCommentCount = (TextView) bindings[4];
        this.tvCommentCount.setTag(null);
        this.tvPublishTime = (TextView) bindings[5];
        this.tvPublishTime.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than ORing it in, so a pending article bit is folded into one
                // full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the article, belongs to this layout; any other id returns false so
        // the caller knows the value was not used.
        if (4 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(Article Article) {
        this.article = Article;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // the flags, so a change made during a rebind is kept and triggers another pass.
            dirtyFlags |= 0x1L;
        }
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
            // Takes a snapshot and then clears the field, so any bit set after this point waits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int articleLikeCount = 0;
        java.lang.String tvLikeCountjavaLangStringValueOfArticleLikeCount = null;
        java.lang.String articlePublishTime = null;
        java.lang.String articleCover = null;
        java.lang.String tvCommentCountjavaLangStringValueOfArticleCommentCount = null;
        java.lang.String articleTitle = null;
        Article article = this.article;
        int articleCommentCount = 0;
        // Mask 0x3 covers both the article bit and the full-invalidation bit, so either one
        // rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null article the strings stay null and both counts stay 0, so the count views
            // show "0".
            if (article != null) {
                articlePublishTime = article.publishTime;
                articleCover = article.cover;
                articleTitle = article.title;
                articleLikeCount = article.likeCount;
                articleCommentCount = article.commentCount;
            }
            // String.valueOf turns the int counts into text; for example, likeCount 12 becomes
            // "12".
            tvLikeCountjavaLangStringValueOfArticleLikeCount = String.valueOf(articleLikeCount);
            tvCommentCountjavaLangStringValueOfArticleCommentCount = String.valueOf(articleCommentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
            TextViewBindingAdapter.setText(this.tvLikeCount, tvLikeCountjavaLangStringValueOfArticleLikeCount);
            TextViewBindingAdapter.setText(this.tvCommentCount, tvCommentCountjavaLangStringValueOfArticleCommentCount);
            TextViewBindingAdapter.setText(this.tvPublishTime, articlePublishTime);
            ImageLoader.loadVideoCover(this.videoPlayer, articleCover);
        }
    }
}

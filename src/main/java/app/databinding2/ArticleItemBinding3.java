/*
 * Binds one Article to a list row that shows a cover image, a title, like and comment counts, and
 * a publish time. The constructor finds seven views through mapBindings, passes the cover image
 * and the tv_delete text view to the parent, and marks everything dirty. setArticle, or
 * setVariable with id 4, stores the article and sets flag 0x1, and invalidateAll sets flag 0x2;
 * both then request a rebind. executeBindings later reads and clears the flags under the object's
 * lock, and it rewrites all five views whenever either flag is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;
import com.dravovel.envmap.R;

public class ArticleItemBinding3 extends ArticleItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ArticleItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: tagged views fill indexes 0 to 5, and tv_delete, which has
        // only an id, fills index 6 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public ArticleItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer once the super constructor returns, so this call
        // replaces the all-ones start value with 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending article flag is dropped, but 0x2 alone
                // is enough for executeBindings to rewrite all five views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 4 is handled; any other id leaves the binding unchanged and returns
            // false, which tells the caller the variable does not belong to this layout.
            if (4 == variableId) {
                setArticle((com.dravovel.envmap.bean.Article) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.dravovel.envmap.bean.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it reads and clears the flags,
            // so a change made during a bind is either seen by that bind or left for the next one.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articlePublishTime = null;
        java.lang.String articleCommentCountJavaLangStringValueOfArticleCommentCount = null;
        java.lang.String articleCover = null;
        java.lang.String articleTitle = null;
        java.lang.String articleLikeCountJavaLangStringValueOfArticleLikeCount = null;
        // Read once into a local so that every view in this pass shows the same article, even if
        // setArticle runs meanwhile.
        com.dravovel.envmap.bean.Article article = mArticle;
        int articleLikeCount = 0;
        int articleCommentCount = 0;

        // 0x3 covers both the article flag and the full-invalidate flag; after setArticle alone,
        // 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article the strings stay null and both counts stay 0, so the count
                // views show 0 while the title, time and cover receive null.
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

                // String.valueOf turns an int like count of 12 into "12"; a missing article gives
                // "0".
                articleLikeCountJavaLangStringValueOfArticleLikeCount = String.valueOf(articleLikeCount);
                articleCommentCountJavaLangStringValueOfArticleCommentCount = String.valueOf(articleCommentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tests the same mask as the read block, so values are always read before they are
            // written; the cover path is handed to ImageLoader, which does the loading.
            ImageLoader.loadImage(this.imgCover, articleCover);
            TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
            TextViewBindingAdapter.setText(this.mboundView3, articleLikeCountJavaLangStringValueOfArticleLikeCount);
            TextViewBindingAdapter.setText(this.mboundView4, articleCommentCountJavaLangStringValueOfArticleCommentCount);
            TextViewBindingAdapter.setText(this.mboundView5, articlePublishTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}

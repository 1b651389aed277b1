/*
 * Binds one article list row to an Article, copying its title, author, publish time, like count
 * and comment count into five TextViews. tv_delete is the one view found by id and is handed to
 * the superclass. setArticle (variable id 4) stores the model and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings clears the flags under the lock and rewrites all five texts when
 * either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.R;

public class ArticleItemBinding extends ItemArticleBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_delete is found by id, at slot 6; slots 0 to 5 hold the root and the five text
        // views read in the constructor.
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView publishTimeText;
    public final TextView likeCountText;
    public final TextView commentCountText;
    /**
     * Bit 1 marks a new article and bit 2 a full refresh; invalidateAll in the constructor
     * overwrites the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.publishTimeText = (TextView) bindings[3];
        this.publishTimeText.setTag(null);
        this.likeCountText = (TextView) bindings[4];
        this.likeCountText.setTag(null);
        this.commentCountText = (TextView) bindings[5];
        this.commentCountText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the article variable id; any other id returns false so the caller knows it was not
        // applied.
        if (4 == variableId) {
            this.setArticle((Article) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setArticle(Article Article) {
        this.article = Article;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets a setArticle call made during this pass schedule a new
            // pass rather than be dropped.
            this.mDirtyFlags = 0L;
        }

        String publishTime = null;
        Article Article = this.article;
        String author = null;
        String commentCountString = null;
        String title = null;
        int likeCount = 0;
        String likeCountString = null;
        int commentCount = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if (Article != null) {
                publishTime = Article.publishTime;
                author = Article.author;
                title = Article.title;
                likeCount = Article.likeCount;
                commentCount = Article.commentCount;
            }

            // Both counts are turned into digit strings. A null article leaves them at 0, so each
            // view shows "0".
            likeCountString = String.valueOf(likeCount);
            commentCountString = String.valueOf(commentCount);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Title, author and publish time stay null when the article is null, and null is what
            // these views receive.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.authorText, author);
            TextViewBindingAdapter.setText(this.publishTimeText, publishTime);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
            TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
        }

    }
}

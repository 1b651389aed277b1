/*
 * Binds one Article to an author row: avatar, cover image, author name, like count and title.
 * setArticle stores the article in the inherited field, sets dirty bit 1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the article and
 * pushes its values into the views. invalidateAll sets bit 2 so the first pass from the
 * constructor also runs, and both bits fall under the 0x3 mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;

import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleAuthorBinding extends ArticleHeaderBinding {

    // UI hierarchy

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ArticleAuthorBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so mapBindings fills all six slots from tagged views in the
        // layout; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ArticleAuthorBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot order from the layout: 1 cover image, 2 title, 3 avatar, 4 name, 5 like count.
        super(bindingComponent, rootView, 0, (CircleImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);

        // The tags mapBindings used for lookup are cleared, so the views carry no binding tag
        // afterwards.
        this.civHeader.setTag(null);
        this.ivImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvTitle.setTag(null);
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
        String title;
        String avatar;
        int mLikeCount;
        String author;
        String likeCount;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            title = null;
            avatar = null;
            mLikeCount = 0;
            author = null;
            likeCount = null;
        }
        article = this.article;

        if ((l & 0x3) != 0L) {

            if (article != null) {
                title = article.title;
                avatar = article.avatar;
                author = article.author;
                mLikeCount = article.likeCount;
            }

            // With a null article the count stays 0, so the praise text becomes "0" while name and
            // title are set to null.
            likeCount = String.valueOf(mLikeCount);
        }

        if ((l & 0x3) != 0L) {

            ImageLoader.loadAvatar(civHeader,avatar);
            ImageLoader.loadArticleCover(ivImage,article);

            TextViewBindingAdapter.setText(this.tvName, author);
            TextViewBindingAdapter.setText(this.tvPraise, likeCount);
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setArticle((Article) value);
        } else {
            bool = false;
        }

        return bool;
    }

    public void setArticle(Article articleData) {
        this.article = articleData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}

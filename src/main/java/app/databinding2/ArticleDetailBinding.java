/*
 * Binds an article detail screen to an ArticleDetail. The only bound text is the comment-section
 * heading, built from the number of comments. The constructor places the inflated views into a
 * 14-slot array, passes most of them to the superclass, then calls invalidateAll so a first pass
 * is scheduled. setArticleDetail stores the model and sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under the lock, then rewrites the heading when
 * either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.model.ArticleDetail;
import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

import java.util.List;
import com.dravovel.envmap.R;

public class ArticleDetailBinding extends ActivityArticleDetailBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view found by id its slot in the bindings array. Slots 0 and 1 are not listed
     * here; they hold the root and tvCommentTitle.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.nsv_middle, 5);
        sViewsWithIds.put(R.id.wb_article, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
        sViewsWithIds.put(R.id.area_comment, 9);
        sViewsWithIds.put(R.id.edt_comment, 10);
        sViewsWithIds.put(R.id.img_like, 11);
        sViewsWithIds.put(R.id.img_fav, 12);
        sViewsWithIds.put(R.id.img_share, 13);
    }

    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the article changed and bit 2 means a full refresh was requested. The
     * constructor replaces the initial -1 with 2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size, one slot for each index from 0 to 13 that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[2], (ImageView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[13], (LinearLayout) bindings[7], (NestedScrollView) bindings[5], (ProgressBar) bindings[4], (RecyclerView) bindings[8], (TitleBar) bindings[3], (TextView) bindings[1], (EnvWebView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentTitle.setTag(null);
        this.setRootTag(root);
        // Makes the first executeBindings run even before any article is set, so the heading then
        // shows a count of 0.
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
        // 6 is the variable id this layout uses for the article; any other id is left unhandled
        // and reported by returning false.
        if (6 == variableId) {
            this.setArticleDetail((ArticleDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setArticleDetail(ArticleDetail ArticleDetail) {
        this.article = ArticleDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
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
            // Copying and then clearing under the lock means a setter called during this pass sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ArticleDetail ArticleDetail = this.article;
        List<Comment> comments = null;
        String title = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (ArticleDetail != null) {
                comments = ArticleDetail.comments;
            }
            int count = 0;
            if (comments != null) {
                count = comments.size();
            }
            // Example: an article with 3 comments gives the comment_title string, a space and "3".
            // A null article or a null comment list gives a count of 0.
            title = this.tvCommentTitle.getResources().getString(R.string.comment_title) + " " + count;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCommentTitle, title);
        }

    }
}

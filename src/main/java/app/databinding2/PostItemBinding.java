/*
 * Looks up and holds the views of the article post item layout, turning a root view into a typed
 * holder. inflate creates the layout and hands its root to bind, which checks each required view
 * in turn and builds the holder only when all eleven are found. A missing view stops the search at
 * the first gap and raises an exception naming that view's resource id. Nothing here sets any
 * content on the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.youth.banner.Banner;
import com.dravovel.envmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostItemBinding {
    /**
     * The layout's root, which bind casts to ConstraintLayout; getRootView returns this same
     * object.
     */
    public final ConstraintLayout rootView;

    public final Banner banner;

    public final CircleImageView civHeader;

    public final LinearLayout llLocation;

    public final RelativeLayout rlTopContent;

    public final TextView tvCommentTotal;

    public final TextView tvLocation;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final JzvdStd videoplayer;

    public final View vline;

    public PostItemBinding(ConstraintLayout rootView, Banner banner, CircleImageView civHeader,
                           LinearLayout llLocation, RelativeLayout rlTopContent, TextView tvCommentTotal,
                           TextView tvLocation, TextView tvName, TextView tvTime, TextView tvTitle,
                           JzvdStd videoplayer, View vline) {
        this.rootView = rootView;
        this.banner = banner;
        this.civHeader = civHeader;
        this.llLocation = llLocation;
        this.rlTopContent = rlTopContent;
        this.tvCommentTotal = tvCommentTotal;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.videoplayer = videoplayer;
        this.vline = vline;
    }

    /**
     * Returns the stored root instead of doing a lookup, so it is always the view that bind
     * received.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * are not resolved against any container.
     */
    public static PostItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards, so the parent
        // only resolves layout params; when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_article_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that contains the item's views, not only one produced by inflate, because
     * each findViewById searches the root's whole subtree.
     */
    public static PostItemBinding bind(View rootView) {
        // A failed lookup leaves its id in `id` for the error message below.
        int id;
        // Each null check breaks out of this block to the shared error path below; the return
        // inside is the only way past it without throwing.
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.civ_header;
            CircleImageView civHeader = (CircleImageView) rootView.findViewById(id);
            if (civHeader == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.rl_top_content;
            RelativeLayout rlTopContent = (RelativeLayout) rootView.findViewById(id);
            if (rlTopContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_total;
            TextView tvCommentTotal = (TextView) rootView.findViewById(id);
            if (tvCommentTotal == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            JzvdStd videoplayer = (JzvdStd) rootView.findViewById(id);
            if (videoplayer == null) {
                break missingId;
            }

            id = R.id.vline;
            // vline is fetched as a plain View, so any view type under that id is accepted.
            View vline = rootView.findViewById(id);
            if (vline == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PostItemBinding((ConstraintLayout) rootView, banner, civHeader, llLocation,
                    rlTopContent, tvCommentTotal, tvLocation, tvName, tvTime, tvTitle, videoplayer,
                    vline);
        }
        // getResourceName turns the numeric id into its full package:type/name string, so a
        // missing title view, for example, reports a name ending in "id/tv_title" rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception goes to the caller; no partly filled holder is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

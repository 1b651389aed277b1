/*
 * Holds direct references to the views of an article video detail layout: a banner, a round header
 * image, a top container, four text views and a JzvdStd video player, under a ConstraintLayout
 * root. inflate builds the layout and hands it to bind. bind looks up each required view by id in
 * a fixed order and builds the holder only if all of them exist. Otherwise it throws
 * NullPointerException, naming the missing id. There is no dirty tracking or rebind; callers set
 * the view contents themselves through the public fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.youth.banner.Banner;
import com.dravovel.envmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoDetailBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CircleImageView civHeader;

    @NonNull
    public final RelativeLayout rlTopContent;

    @NonNull
    public final ConstraintLayout topCon;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final JzvdStd videoPlayer;

    /**
     * The constructor only stores references. Checks for missing views happen in bind before this
     * is reached.
     */
    public VideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull CircleImageView civHeader, @NonNull RelativeLayout rlTopContent,
            @NonNull ConstraintLayout topCon, @NonNull TextView tvCommentCount,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull JzvdStd videoPlayer) {
        this.rootView = rootView;
        this.banner = banner;
        this.civHeader = civHeader;
        this.rlTopContent = rlTopContent;
        this.topCon = topCon;
        this.tvCommentCount = tvCommentCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and the view is never attached here. A null
        // parent is fine only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_article_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups run in a fixed order, so the message names the first id missing in that
        // order. For example, if both tv_name and tv_time were absent, tv_name would be reported.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.civ_header;
            CircleImageView civHeader = rootView.findViewById(id);
            if (civHeader == null) {
                break missingId;
            }

            id = R.id.rl_top_content;
            RelativeLayout rlTopContent = rootView.findViewById(id);
            if (rlTopContent == null) {
                break missingId;
            }

            id = R.id.top_con;
            ConstraintLayout topCon = rootView.findViewById(id);
            if (topCon == null) {
                break missingId;
            }

            // The id tv_commnet_cnt is used exactly as it is declared in the layout, and the field
            // that holds it is tvCommentCount.
            id = R.id.tv_commnet_cnt;
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            JzvdStd videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A different root type throws
            // ClassCastException even when all nine views were found.
            return new VideoDetailBinding((ConstraintLayout) rootView, banner, civHeader,
                    rlTopContent, topCon, tvCommentCount, tvName, tvTime, tvTitle, videoPlayer);
        }
        // id still holds the last id tried, which is the missing one, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

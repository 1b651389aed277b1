/*
 * View binding for the publish list fragment layout: a ConstraintLayout root with a publish
 * ImageView, a RecyclerView, a refresh layout and a no-data TextView. inflate creates the tree and
 * hands it to bind. bind finds each child by ID in declaration order and builds the binding only
 * when all four exist; otherwise it throws, naming the first one missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravovel.envmap.R;

public final class PublishListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvNoData;

    public PublishListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPublish,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivPublish = ivPublish;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's root, which bind
        // casts; adding it to the parent happens afterwards, and only if requested.
        View root = inflater.inflate(R.layout.fragment_publish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID before the lookup and breaks out of this labeled block on a null
        // result, which skips the constructor call.
        missingId: {
            id = R.id.iv_publish;
            ImageView ivPublish = rootView.findViewById(id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; a root that is not a ConstraintLayout
            // fails this cast.
            return new PublishListBinding((ConstraintLayout) rootView, ivPublish, rvList,
                    srlRefresh, tvNoData);
        }
        // Example: with iv_publish present but rv_list absent, id still holds R.id.rv_list, so
        // that resource's name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
